/*
 * Runs one request through the injected service and maps its result to a State, turning each
 * thrown exception into a failed State whose message is chosen by the exception type.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2(
    private val requestService: CaldedexRequestService
) {

    // Any failure of the request or of the mapping becomes a failed state with a user-facing message.
    suspend fun fetch() =
        try {
            requestService.prepare().toState()
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP exception's own message is kept ahead of the generic error text, joined by
            // one space.
            failure(State.fail(e.message + " " + getStringRes(R.string.common_error_message)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            failure(State.fail(getStringRes(R.string.common_error_message)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            failure(State.fail(getStringRes(R.string.network_error_message)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            failure(State.fail(getStringRes(R.string.network_timeout_error_message)), null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of becoming a failed
            // state; it must stay ahead of the Throwable catch.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            failure(State.fail(getStringRes(R.string.common_error_message)), null)
        }
}
