/*
 * Starts third-party sign-in from an activity. Weibo and WeChat go through SDK clients that are
 * created and registered once, on first use. Apple, and WeChat when its app is missing, instead
 * open a login web page with encodedParams as the state query. Google sign-in asks Credential
 * Manager for a Google ID credential in a lifecycle coroutine. When the host is StartActivity, it
 * also posts Boolean-and-message pairs to its view model's loadingState around that request.
 */
package unnamed

import android.app.Activity
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.ui.login.StartActivity

object SocialLoginHelper {
    // State parameter handed to the web login pages
    val encodedParams = Base64.encodeToString(
        mapOf(
            "redirectUrl" to AppConstants.LOGIN_CALLBACK_URL,
            "redirectToWeb" to false
        ).let { toJson(it) }.toByteArray(Charsets.UTF_8),
        Base64.NO_WRAP
    )
    /**
     * Lazy, so the client is built and registered with the key, redirect URL and "all" scope only
     * on first access, and later calls reuse that same registered instance.
     */
    val weiboApi: IWBAPI by lazy {
        WBAPIFactory.createWBAPI(App.context).apply {
            val authInfo = AuthInfo(
                App.context,
                "YOUR_WEIBO_APP_KEY",
                "https://service.example/c/weibo/bind",
                "all"
            )
            registerApp(App.context, authInfo)
        }
    }
    /**
     * Also lazy: the client is created and then registered under the same app id once, the first
     * time loginWithWechat reads it.
     */
    val wechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            App.context,
            "YOUR_WECHAT_APP_ID",
            false
        ).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    private suspend inline fun collectLoginState(
        isLocked: () -> Boolean,
        host: ComponentActivity,
        crossinline action: () -> Unit,
        crossinline other: () -> Unit
    ) {
        // Runs other only when the lock flag is set and the host is still alive; every other case,
        // including a finishing or destroyed activity, falls through to action.
        if (isLocked() && !host.isFinishing && !host.isDestroyed) {
            other()
        } else {
            action()
        }
    }

    private suspend inline fun googleSignIn(
        host: ComponentActivity,
        client: CredentialManager,
        request: GetCredentialRequest,
        crossinline block: () -> Unit
    ) {
        // block runs in finally after both success and failure; a failure shows its localized
        // message, or the fixed fallback text when that message is null.
        try {
            // The credential the sign-in returns is handed on as a ThirdCodeEvent.
            handleGoogleCredential(host, client.getCredential(host, request))
        } catch (e: Exception) {
            ToastUtils.showToastIfNotEmpty(
                host,
                false,
                e.localizedMessage ?: "Google Login Fail"
            )
        } finally {
            block()
        }
    }

    fun loginWithWeibo(host: ComponentActivity) {
        // The listener receives both the weak reference and the host, and authorize gets the
        // activity read back from that reference at once.
        val activityWeak = WeakReference(host)
        val weiboAuthListener = WeiboAuthListener(activityWeak, host)
        weiboApi.authorize(activityWeak.get(), weiboAuthListener)
    }

    fun loginWithWechat(activity: Activity) {
        // Without the WeChat app, the same login goes through the web page, carrying encodedParams
        // as state instead of the fixed SDK state string.
        if (wechatApi.isWXAppInstalled) {
            wechatApi.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "diandi_wx_login"
            })
        } else {
            val url =
                AppConstants.LOGIN_WECHAT_URL + "?state=" + encodedParams
            NavigationHelper.openLoginWeb(activity, url)
        }
    }

    fun loginWithApple(activity: Activity) {
        val url = AppConstants.LOGIN_APPLE_URL + "?state=" + encodedParams
        NavigationHelper.openLoginWeb(activity, url)
    }

    const val CODE: Int = 8

    fun loginWithGoogle(host: ComponentActivity) {
        // Any result other than SUCCESS ends in a toast, and no credential request is made.
        val res = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(host)
        if (res == ConnectionResult.SUCCESS) {
            // Offers every Google account on the device, not only ones used before, and never
            // signs in automatically.
            val googleIdOption = GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).setAutoSelectEnabled(false).setServerClientId("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .build()
            val beginSignInRequest = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
            val identity = CredentialManager.create(host)
            // For any host that is not StartActivity, locked is null, so both lambdas skip their
            // postValue and only loginLocked changes.
            val startActivity = host as? StartActivity
            val locked = startActivity?.viewModel?.loadingState
            var loginLocked = false
            // unlockLogin posts (true, "") and lockLogin posts (false, "") after setting
            // loginLocked; lockLogin is the block googleSignIn runs in finally.
            val unlockLogin = { locked?.postValue(true to ""); Unit }
            val lockLogin = {
                loginLocked = true
                locked?.postValue(false to "")
                Unit
            }
            // loginLocked turns true only inside lockLogin, so this check picks unlockLogin unless
            // the sign-in coroutine has already finished when it runs.
            host.lifecycleScope.launch {
                collectLoginState(
                    { loginLocked },
                    host,
                    action = unlockLogin,
                    other = lockLogin
                )
            }

            // The sign-in runs in its own coroutine, so its suspension does not hold up the state
            // check above.
            host.lifecycleScope.launch {
                googleSignIn(host, identity, beginSignInRequest, lockLogin)
            }
        } else {
            ToastUtils.showToastIfNotEmpty(
                host,
                false,
                getAppString(R.string.phone_no_support_google_service)
            )
        }
    }
}
