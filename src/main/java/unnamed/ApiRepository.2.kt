/*
 * Wraps a share request so callers get a state-and-data result, turning HTTP and network errors
 * into failed states with a localized message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class ApiRepository {
    // Runs the request, maps the response, and turns each kind of failure into a failed state.
    suspend fun requestShare(token: String?, url: String) = try {
        // On success, the response's own mapping supplies both the state and the data.
        api.share(token, url).toStateResult()
    } catch (e: HttpException) {
        e.printStackTrace()
        // HTTP failures put the response's status message in front of the generic share-failure
        // text.
        stateResult(State.fail(e.message() + " " + getString(R.string.share_fail)), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        stateResult(State.fail(getString(R.string.share_fail)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        stateResult(State.fail(getString(R.string.network_connect_fail)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        stateResult(State.fail(getString(R.string.network_connect_timeout)), null)
    } catch (e: Throwable) {
        // This catch-all must stay last, because placed earlier it would take the specific cases
        // above.
        e.printStackTrace()
        stateResult(State.fail(getString(R.string.share_fail)), null)
    }
}
