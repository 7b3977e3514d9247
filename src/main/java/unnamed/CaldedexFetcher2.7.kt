/*
 * Runs one API call in a suspend function and converts the outcome: success goes through
 * mapResponse, while each failure type becomes toResult with a State.fail message and null data,
 * so callers receive a result instead of an exception, except when the coroutine is cancelled.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

// A suspend request that calls the API and turns each kind of failure into a State.fail result.
class CaldedexFetcher2 {
    suspend fun request() = try {
        api.call()
            .mapResponse()
    } catch (e: HttpException) {
        // HttpException（RESTful API请求错误）
        e.printStackTrace()
        // e.message() is Retrofit's HTTP status message, placed before the generic failure text.
        toResult(State.fail(e.message() + " " + StringResources2.getString(R.string.request_failed)), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        toResult(State.fail(StringResources2.getString(R.string.request_failed)), null)
    } catch (e: UnknownHostException) {
        // UnknownHostException 请检查网络
        e.printStackTrace()
        toResult(State.fail(StringResources2.getString(R.string.error_no_connection)), null)
    } catch (e: SocketTimeoutException) {
        // 超时
        e.printStackTrace()
        toResult(State.fail(StringResources2.getString(R.string.error_timeout)), null)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates; this clause must come before the
        // Throwable clause, which would otherwise swallow it.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        // This catch-all must stay last, since any clause after it would be unreachable.
        toResult(State.fail(StringResources2.getString(R.string.request_failed)), null)
    }
}
