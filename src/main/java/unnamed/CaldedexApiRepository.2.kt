/*
 * Wraps one suspending API fetch so that callers get a result object instead of an exception. A
 * successful response goes through ResponseParser.parse. Each failure becomes a ResultFactory
 * result with a failed State, a message from string resources and a null payload. The specific
 * exception types are caught before the final Throwable catch, so each one keeps its own message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexApiRepository {

    // Requests data through the API, turns the response into its result, and maps
    // each kind of failure to a failed state with a message.
    suspend fun requestData(
        runMode: Int,
        userToken: String?,
        source: String?,
        privacyMode: Boolean,
        forceMode: Boolean,
        allowDuplication: Boolean
    ): BaseResult<Unit>? {
        try {
            val response = uniShareApi.fetch(
                runMode, userToken, source, privacyMode, forceMode, allowDuplication
            )
            return ResponseParser.parse(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // HTTP errors put the exception's message in front of the generic error text, joined
            // by a space.
            return ResultFactory.create<Unit>(
                State.fail(e.message() + " " + getStringRes(R.string.un_share_toast_other_error)), null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return ResultFactory.create<Unit>(
                State.fail(getStringRes(R.string.un_share_toast_other_error)),
                null
            )
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ResultFactory.create<Unit>(
                State.fail(getStringRes(R.string.un_share_toast_host_exception)),
                null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ResultFactory.create<Unit>(
                State.fail(getStringRes(R.string.un_share_toast_timeout_exception)),
                null
            )
        } catch (e: Throwable) {
            // Any other failure gets the same generic message as an IllegalArgumentException.
            e.printStackTrace()
            return ResultFactory.create<Unit>(
                State.fail(getStringRes(R.string.un_share_toast_other_error)),
                null
            )
        }
    }
}
