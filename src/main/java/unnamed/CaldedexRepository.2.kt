/*
 * Logs in through the user account API and returns the outcome as a State of UserInfo: a response
 * goes to ResponseParser, and each exception type becomes a failed State with a localized message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Sends a login request through the user account API, parses the response,
// and maps failures to error states.
class CaldedexRepository(
    private val userAccountApi: UserUserAccountApi) {

    suspend fun login(deviceId: String, utoken: String, userName: String, userPwd: String): State<UserInfo> {
        return try {
            val response = userAccountApi.login(deviceId, utoken, userName, userPwd)
            ResponseParser.parse(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's message() gives the HTTP status text, which is placed before the
            // login-failed string.
            ResultWrapper.wrap(State.fail("${e.message()} ${getAppString(R.string.loginFailed)}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.loginFailed)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_no_internet)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_timeout)), null)
        } catch (t: Throwable) {
            t.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.loginFailed)), null)
        }
    }
}
