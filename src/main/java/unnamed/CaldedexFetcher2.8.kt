/*
 * Runs one suspending network fetch and turns its outcome into a result. A successful body goes
 * through toState, while any other thrown error becomes a failure State with a localized message,
 * passed to resultOf along with null. Each error branch prints its stack trace first.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher2 {

    suspend fun fetch(): Any? {
        return try {
            val body = service.fetch()
            toState(body)
        } catch (e: CancellationException) {
            // This catch comes before the Throwable catch, so coroutine cancellation keeps
            // propagating instead of being reported as a read failure.
            throw e
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    e.printStackTrace()
                    // Only the HTTP branch adds detail: Retrofit's status message is placed in
                    // front of the cannot-read text.
                    resultOf(State.fail("${e.message()} ${resString(R.string.cannot_read)}"), null)
                }
                is IllegalArgumentException -> {
                    e.printStackTrace()
                    resultOf(State.fail(resString(R.string.cannot_read)), null)
                }
                is UnknownHostException -> {
                    e.printStackTrace()
                    resultOf(State.fail(resString(R.string.no_network)), null)
                }
                is SocketTimeoutException -> {
                    e.printStackTrace()
                    resultOf(State.fail(resString(R.string.no_server_response)), null)
                }
                else -> {
                    e.printStackTrace()
                    resultOf(State.fail(resString(R.string.cannot_read)), null)
                }
            }
        }
    }
}
