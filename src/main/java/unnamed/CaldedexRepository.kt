package unnamed

import com.caldedex.data.bean.ThirdAccount
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.LoginData
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.WeiboAccount
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.codeToErrorString

import retrofit2.HttpException

// Holds the account API service and suspend requests that call the server and map
// network and parsing failures to a failed State.
class CaldedexRepository {
    val api: UserAccountApi = caldedexRetrofit.create(UserAccountApi::class.java)

    /**
     * No exception leaves this call: every failure becomes a failed State with null data, while a
     * response goes through mapResponse.
     */
    private suspend fun <T> requestWithErrorHandling(request: suspend () -> CaldedexResponse<T>): Pair<State, T?> {
        try {
            // Perform the request and get the response
            val response: CaldedexResponse<T> = request()
            return mapResponse(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP failure message puts the exception's value, then one space, then the
            // generic retry text.
            return State.fail("${e.message()} ${getAppString(R.string.failed_to_get_data_try_again_later)}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Argument errors get the same generic text as unclassified failures.
            return State.fail(getAppString(R.string.failed_to_get_data_try_again_later)) to null
        } catch (e: UnknownHostException) {
            // The server host could not be resolved
            e.printStackTrace()
            return State.fail(getAppString(R.string.unable_to_connect_to_the_server)) to null
        } catch (e: SocketTimeoutException) {
            // The server did not respond in time
            e.printStackTrace()
            return State.fail(getAppString(R.string.time_connect_server)) to null
        } catch (e: Throwable) {
            // Handle any other failure
            e.printStackTrace()
            // This catch must stay last, or it would take every failure before the specific
            // messages above.
            return State.fail(getAppString(R.string.failed_to_get_data_try_again_later)) to null
        }
    }

    // A 200 response is a success with its data; any other code fails with the code's message.
    private fun <T> mapResponse(response: CaldedexResponse<T>): Pair<State, T?> {
        return if (response.success()) {
            State.success() to response.data
        } else {
            State.fail(response.code.codeToErrorString(), response.code) to null
        }
    }

    /** Asks the server to send a sign-in code to the e-mail or the phone number. */
    suspend fun requestCode(email: String?, phone: String?, ticket: String?, randstr: String?) =
        requestWithErrorHandling { api.requestQuickLoginCode(email, phone, ticket, randstr) }

    /** Signs in with the code the server sent. */
    suspend fun quickLogin(email: String?, phone: String?, code: String) =
        requestWithErrorHandling { api.quickLogin(email, phone, code) }

    /** Signs in with user name and password. */
    suspend fun login(userName: String, password: String) =
        requestWithErrorHandling { api.login(userName, password) }

    /** Asks the server to send the account a code for resetting its password. */
    suspend fun forgetPassword(userName: String) =
        requestWithErrorHandling { api.forgetPassword(userName) }

    /** Checks the code sent for a forgotten password. */
    suspend fun checkCode(email: String?, phone: String?, code: String) =
        requestWithErrorHandling { api.checkCodeForForget(email, phone, code) }

    /** Sets a new password for the account, with the code checked before. */
    suspend fun resetPassword(account: String, code: String, password: String) =
        requestWithErrorHandling { api.resetPassword(account, code, password) }

    /**
     * Third-party account login. It picks the platform (Weibo, WeChat, Google or other) and sends
     * the credential that platform uses.
     */
    suspend fun thirdPartyLogin(
        platform: String,
        token: String?,
        userInfo: Map<*, *>?
    ): Pair<State, LoginData?> {
        return requestWithErrorHandling {
            when (platform) {
                ThirdAccount.PlatformWeibo -> {
                    // A missing entry is sent as the text "null"
                    val uid = userInfo?.get("uid").toString()
                    // A null userInfo also sends both uid and screenName as "null".
                    val screenName = userInfo?.get("screenName").toString()
                    api.loginByThirdCode(platform, uid = uid, screenName = screenName)
                }

                ThirdAccount.PlatformWechat -> api.loginV2ByPlatformCode(platform, token ?: "")

                // Google passes the token as idToken rather than as the code used by the other
                // platforms.
                ThirdAccount.PlatformGoogle -> api.loginByThirdCode(platform, idToken = token)

                else -> api.loginByThirdCode(platform, code = token)
            }
        }
    }

    /**
     * Reads the Weibo account of the authorized uid; a failure or an account without idstr comes
     * back as a failed State.
     */
    suspend fun bindWeibo(uid: String, accessToken: String): Pair<State, WeiboAccount?> {
        return try {
            val account = api.getWeiboAccountInfo(uid = uid, accessToken = accessToken)
            if (account?.idstr.isNullOrEmpty()) {
                State.fail(getAppString(R.string.third_party_weibo_bind_failed)) to null
            } else {
                State.success() to account
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(getAppString(R.string.third_party_weibo_bind_failed)) to null
        }
    }
}
