/*
 * Runs a remote request and turns each caught failure into a failed state with a message chosen by
 * exception type.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class DataRepository {

    /**
     * Requests the response for the given url and maps it to a result.
     * HTTP, argument and network failures are returned as a failed state.
     */
    suspend fun fetch(url: String, force: Boolean): Any? {
        return try {
            service.getResponse(url, force).toResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status message from Retrofit goes before the generic note, so the user sees
            // which status came back.
            wrap(State.fail(e.message() + " " + getString(R.string.note_do_not_reply)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            wrap(State.fail(getString(R.string.note_do_not_reply)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // These two specific network catches come before the final Throwable catch, so each
            // gets its own message.
            wrap(State.fail(getString(R.string.note_no_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            wrap(State.fail(getString(R.string.note_bad_network)), null)
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown so the calling scope stops; caught here, it would
            // become a failed state.
            if (e is CancellationException) throw e
            e.printStackTrace()
            wrap(State.fail(getString(R.string.note_do_not_reply)), null)
        }
    }
}
