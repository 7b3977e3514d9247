/*
 * Calls api.fetch with the keyword and refresh flag and returns the mapped response. HTTP,
 * unknown-host, timeout and other failures are logged and returned as State.fail wrapped by
 * ResultWrapper.wrap with null, while cancellation is rethrown.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Runs the remote fetch, maps the response, and turns failures into error states.
class RemoteFetcher {
    suspend fun fetch(keyword: String, refresh: Boolean): Any? {
        try {
            val resp = api.fetch(keyword, refresh)
            return ResponseMapper.map(resp)
        } catch (e: HttpException) {
            e.printStackTrace()
            // message() gives the HTTP status text, which goes before the fetch_failed string, so
            // a "Not Found" reply reads "Not Found " plus that text.
            return ResultWrapper.wrap(State.fail(
                    "${e.message()} ${StringWrapper.getString(R.string.fetch_failed)}"
            ), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ResultWrapper.wrap(State.fail(
                    StringWrapper.getString(R.string.unknow_host)
            ), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ResultWrapper.wrap(State.fail(
                    StringWrapper.getString(R.string.socket_timeout)
            ), null)
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop instead of the cancel
            // becoming a generic fetch_failed state.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return ResultWrapper.wrap(State.fail(
                    StringWrapper.getString(R.string.fetch_failed)
            ), null)
        }
    }
}
