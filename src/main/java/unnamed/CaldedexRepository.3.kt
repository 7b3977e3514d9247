/*
 * Sends a token login request and returns its handled response; any exception thrown by the
 * request is turned into a failed State paired with null data.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexRepository {

    /**
     * The authorization value is built from packId, and the return type is Any because success and
     * failure produce different result shapes.
     */
    suspend fun fetchResponse(method: String, username: String, packId: String): Any {
        return try {
            userAccountApi.loginWithToken(
                method,
                username,
                buildAuthorization(packId)
            ).handleResponse()
        } catch (e: HttpException) {
            // HTTP failures alone keep the exception's message, placed before the sync string.
            e.printStackTrace()
            resultOf(
                State.fail("${e.message()} ${getStringRes(R.string.menu_sync)}"),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            resultOf(State.fail(getStringRes(R.string.menu_sync)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            resultOf(State.fail(getStringRes(R.string.error_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            resultOf(State.fail(getStringRes(R.string.error_time_out)), null)
        } catch (e: Throwable) {
            // This catch-all must stay last so the specific network cases above match first.
            e.printStackTrace()
            resultOf(State.fail(getStringRes(R.string.menu_sync)), null)
        }
    }
}
