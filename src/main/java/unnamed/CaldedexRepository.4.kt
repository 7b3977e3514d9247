/*
 * Binds a third-party login token to a user account and returns the resulting State. Each API
 * reply is cast to CaldedexResponse before toState runs, so a reply of another type throws
 * ClassCastException and ends in the final catch. Every thrown error becomes a failed State whose
 * message is chosen by the exception type.
 */
package unnamed

import com.caldedex.data.bean.ThirdAccount

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Third-party account login of CaldedexRepository. It picks the platform (Weibo, WeChat,
// Google or other), calls the user account API and maps the response or the failure
// to a State.
class CaldedexRepository(
    private val authApi: AuthApi,
    private val commonApi: CommonApi,
    private val connectorApi: ConnectorApi,
    private val userAccountApi: UserAccountApi,
    private val userDataApi: UserDataApi,
    private val userPrefApi: UserPrefApi,
) {
    suspend fun thirdPartyLogin(
        platform: String,
        token: String,
        userInfo: Map<*, *>?
    ): Any? {
        // The catch clauses are tried in order, so the specific ones must stay above the closing
        // Throwable clause, which would otherwise take them all.
        return try {
            // A platform equal to none of the three constants falls to the last branch, which
            // sends only the token.
            when {
                platform == ThirdAccount.PlatformWeibo -> {
                    // A missing entry is sent as the text "null"
                    val uid = userInfo?.get("uid").toString()
                    val screenName = userInfo?.get("screenName").toString()
                    (userAccountApi.bindAccount(platform, token, uid, screenName) as CaldedexResponse<*>).toState()
                }

                platform == ThirdAccount.PlatformWechat -> {
                    (userAccountApi.bindWechat(platform, token) as CaldedexResponse<*>).toState()
                }

                // Google sends the token as the named idToken argument, not as the second
                // positional argument.
                platform == ThirdAccount.PlatformGoogle -> {
                    (userAccountApi.bindAccount(platform, idToken = token) as CaldedexResponse<*>).toState()
                }

                else -> {
                    (userAccountApi.bindAccount(platform, token) as CaldedexResponse<*>).toState()
                }
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status message is put before the unbound-account text.
            State.fail("${e.message()} ${getAppString(R.string.un_register_or_unbind)}")
                .toErrorState(null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // This gets the same text as an unmatched error.
            State.fail(getAppString(R.string.un_register_or_unbind)).toErrorState(null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // An unknown host and a timeout each get their own network message.
            State.fail(getAppString(R.string.error_network_not_found)).toErrorState(null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(getAppString(R.string.error_network_timeout)).toErrorState(null)
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(getAppString(R.string.un_register_or_unbind)).toErrorState(null)
        }
    }
}
