/*
 * Runs api.fetchPage through responseMapper and turns each failure type into State.fail with a
 * matching app string, passed to wrapResult with null, while coroutine cancellation is rethrown.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2 {
    suspend fun fetch() = try {
        val result = api.fetchPage()
        responseMapper(result)
    } catch (e: HttpException) {
        e.printStackTrace()
        val message = getAppString(R.string.error_fetching_page)
        // HttpException.message() gives the HTTP status text, which goes in front of the generic
        // error string.
        wrapResult(State.fail("${e.message()} $message"), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        val message = getAppString(R.string.error_fetching_page)
        wrapResult(State.fail(message), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        wrapResult(State.fail(getAppString(R.string.no_internet_connection)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        wrapResult(State.fail(getAppString(R.string.slow_internet_connection)), null)
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate. This catch must stay above the
        // Throwable catch, which would otherwise swallow it.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        wrapResult(State.fail(getAppString(R.string.error_fetching_page)), null)
    }
}
