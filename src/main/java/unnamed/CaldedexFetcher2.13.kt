/*
 * Runs one API request and turns every failure except coroutine cancellation into a returned
 * failed value rather than a thrown exception. Known network and HTTP errors each get their own
 * localized message, and anything else gets a generic one.
 */
package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.ResourceUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2(
    private val caldedexApi: CaldedexApi,
) {
    /**
     * Returns the output of mapResponse on success, otherwise Result.toResult of a failed State
     * with null data, so callers must handle both through Any?.
     */
    suspend fun fetchResponse(link: String): Any? =
        try {
            val response: CaldedexResponse<*> = caldedexApi.request(link)

            mapResponse(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's message, holding the HTTP status, is kept ahead of the generic text.
            Result.toResult(State.fail("${e.message} ${ResourceUtils.getString(R.string.error_converting_content)}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Result.toResult(State.fail(ResourceUtils.getString(R.string.error_converting_content)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Result.toResult(State.fail(ResourceUtils.getString(R.string.unable_to_resolve_host)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.toResult(State.fail(ResourceUtils.getString(R.string.connection_timed_out)), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.toResult(State.fail(ResourceUtils.getString(R.string.error_converting_content)), null)
        }
}
