/*
 * Turns one remote fetch into a wrapped State: a response goes through wrapResponse, and each
 * caught failure becomes a failure State carrying a localized message and null data.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class RemoteFetcher {

    // Fetches the entry for the given id and turns the response, or any failure, into a wrapped State.
    suspend fun fetchGroup(id: String) = try {
        api.fetchData(id).run {
            wrapResponse(this)
        }
    } catch (e: HttpException) {
        e.printStackTrace()
        // The HTTP status message is put in front of the generic loading error text.
        wrapState(State.fail(e.message() + " " + getString(R.string.info_error_loading)), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        wrapState(State.fail(getString(R.string.info_error_loading)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        wrapState(State.fail(getString(R.string.tip_save_no_connection)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        wrapState(State.fail(getString(R.string.info_error_loading_timeout)), null)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating, instead of falling into the
        // Throwable branch and being reported as a loading failure.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        wrapState(State.fail(getString(R.string.info_error_loading)), null)
    }
}
