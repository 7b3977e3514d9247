/*
 * Fetches one URL and returns a result value: a successful response goes through ResponseMapper,
 * and each kind of failure becomes a failed State with a string-resource message, wrapped by
 * States.custom. The catch order matters because the specific exception types come before the
 * final Throwable catch.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher3 {

    // Fetches a URL through the API and maps the response to a state; any failure but cancellation becomes a failed state.
    suspend fun fetchResponse(url: String): Any? {
        try {
            val api = caldedexApi
            val response = api.fetch(url = url)

            return ResponseMapper.toState(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only this branch puts the exception's message() in front of the resource text. The
            // other branches use the resource text alone.
            val state = State.fail("${e.message()} ${ResourceUtils.getString(R.string.request_wrong_format_please_try_other_link)}")
            return States.custom(state, null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            val state = State.fail(ResourceUtils.getString(R.string.request_wrong_format_please_try_other_link))
            return States.custom(state, null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // A host that can't be resolved is reported as a network error, not as a bad link.
            val state = State.fail(ResourceUtils.getString(R.string.network_error_please_try_again_later))
            return States.custom(state, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            val state = State.fail(ResourceUtils.getString(R.string.request_timeout_please_try_again_later))
            return States.custom(state, null)
        } catch (e: CancellationException) {
            // This rethrow comes before the Throwable catch so that cancelling the calling
            // coroutine still propagates instead of turning into a failed state.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any other failure gets the same wrong-format message as IllegalArgumentException.
            val state = State.fail(ResourceUtils.getString(R.string.request_wrong_format_please_try_other_link))
            return States.custom(state, null)
        }
    }
}
