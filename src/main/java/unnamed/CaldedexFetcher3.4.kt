/*
 * Makes one API request and returns its finished response, or a failure result whose message
 * depends on the exception type.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher3 {
    // Requests the data and turns every failure into a failed state
    suspend fun fetch(): Any? {
        try {
            val response: CaldedexResponse<*> = api.requestRaw()
            return response.finish()
        } catch (e: HttpException) {
            e.printStackTrace()
            // HTTP errors join the exception's message and the parameter-error hint with one
            // space.
            return errorResult(State.fail(e.message() + " " + getStringRes(R.string.hint_request_param_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return errorResult(State.fail(getStringRes(R.string.hint_request_param_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // An unresolvable host and a timeout each get their own network message.
            return errorResult(State.fail(getStringRes(R.string.error_http_failure)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return errorResult(State.fail(getStringRes(R.string.error_http_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            return errorResult(State.fail(getStringRes(R.string.hint_request_param_error)), null)
        }
    }
}
