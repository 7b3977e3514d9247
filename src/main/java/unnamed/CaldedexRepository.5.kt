/*
 * Turns one remote fetch into a ResponseWrapper so that no exception reaches the caller: success
 * goes through toStateResult, and each failure becomes a failed State whose message is chosen by
 * the exception type, with null data.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexRepository () {
    val userAccountApi = UserAccountApi.getService()
    suspend fun fetchResponse(type: String, second: String?, third: String?): ResponseWrapper<CaldedexResponse>? {
        return try {
            val tmp = userAccountApi.fetch(type, second, third)
            tmp.toStateResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // HTTP errors put the exception's own message before the generic error text, so the
            // status detail stays visible.
            ResponseWrapper.wrap(State.fail(e.message + " " + getStringRes(R.string.err_throw_msg)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResponseWrapper.wrap(State.fail(getStringRes(R.string.err_throw_msg)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // A host that cannot be resolved and a timeout get separate connection messages.
            ResponseWrapper.wrap(State.fail(getStringRes(R.string.caldedex_tip_cannot_connect_to_server)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResponseWrapper.wrap(State.fail(getStringRes(R.string.caldedex_tip_cannot_connect_to_server_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            ResponseWrapper.wrap(State.fail(getStringRes(R.string.err_throw_msg)), null)
        }
    }
}
