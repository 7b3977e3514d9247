package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns each remote call into a wrapped State, so network errors come back as a failed result
 * instead of escaping to callers.
 */
class ApiResultHelper {

    private val api: RemoteApi

    init {
        api = RetrofitProvider
            .instance()
            .create(RemoteApi::class.java)
    }

    companion object

    /**
     * Reports only the outcome: the result always carries null data, even on success.
     */
    suspend fun fetchWithArgs(fetchFile: Boolean?, filename: String?): Any {
        return try {
            val rs: CaldedexResponse = api.fetch(fetchFile, filename)
            // A non-success response maps its code to a message; it does not throw.
            val state = if (rs.success()) State.success()
            else State.fail(errorMessageForCode(rs.code))
            ResultFactory.wrap(state, null)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's message() is the HTTP status text, followed by a space and the refresh
            // tip.
            ResultFactory.wrap(
                state = State.fail(
                    msg = e.message() + " " + getStringRes(R.string.tip_refresh),
                ),
                data = null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tip_refresh)),
                data = null
            )
        } catch (e: UnknownHostException) {
            // No-network and timeout failures get their own messages; the catch-all below only
            // offers the refresh tip.
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tips_no_network)),
                data = null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tips_cuboxfetcher_timeout)),
                data = null
            )
        } catch (e: Throwable) {
            // Must stay last, because Throwable would also catch everything the handlers above are
            // meant to handle.
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tip_refresh)),
                data = null
            )
        }
    }

    suspend fun fetch(): Any {
        return try {
            val rs: CaldedexResponse = api.fetch()

            // Unlike fetchWithArgs, data passes through on success, and a failed response carries
            // no message.
            if (rs.success()) ResultFactory.wrap(State.success(), rs.data)
            else ResultFactory.wrap(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(
                    msg = e.message() + " " + getStringRes(R.string.tip_refresh),
                ),
                data = null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tip_refresh)),
                data = null
            )
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tips_no_network)),
                data = null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tips_cuboxfetcher_timeout)),
                data = null
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            ResultFactory.wrap(
                state = State.fail(msg = getStringRes(R.string.tip_refresh)),
                data = null
            )
        }
    }
}
