/*
 * Calls api with a link and returns the mapped response, or a Results.wrap of a failed State and
 * null when the call throws. Each exception kind picks its message, and CancellationException is
 * rethrown so coroutine cancellation still propagates.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class LinkFetcher {

    /**
     * Every exception except cancellation is turned into a failed State wrapped with null instead of being thrown.
     */
    suspend fun fetch(link: String): Any? {
        return try {
            val response: CaldedexResponse = api.fetch(link)
            // The mapped value and the wrapped failure share one Any? return type, so callers must
            // tell them apart.
            response.map()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only this branch adds the exception's own text, placed before the message id also
            // used by the argument and catch-all branches.
            Results.wrap(
                State.fail("${e.message()} ${getString(2131952233)}"),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(2131952233)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(2131952254)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(2131952258)), null)
        } catch (e: CancellationException) {
            // This branch must stay ahead of the Throwable branch, or cancellation would be caught
            // and reported as a failure.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(2131952233)), null)
        }
    }

}
