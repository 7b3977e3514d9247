package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SyncData
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.ResourceUtils
import retrofit2.HttpException

/**
 * The sync's pages from client/data/sync. Each call returns its State with the page, or a failed
 * State (the server's message and code) with null; no exception leaves fetchPage.
 */
class SyncRepository {
    private val api: CaldedexApi by lazy { caldedexRetrofit.create(CaldedexApi::class.java) }

    /**
     * A null clientUpdateTime asks for everything; a null syncId starts a new sync, a given one
     * asks for that sync's next page.
     */
    suspend fun fetchPage(clientUpdateTime: String?, syncId: String?): Pair<State, SyncData?> {
        return try {
            api.syncData(clientUpdateTime ?: "", syncId ?: "", null).asState()
        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail("${e.message()} ${ResourceUtils.getString(R.string.fetch_failed)}") to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.error_network)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.error_network)) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.fetch_failed)) to null
        }
    }

    companion object {
        private val repository: SyncRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SyncRepository() }

        @JvmStatic
        fun getInstance(): SyncRepository = repository
    }
}
