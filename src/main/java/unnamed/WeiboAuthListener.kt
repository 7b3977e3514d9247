/*
 * Receives the Weibo SDK login result and starts account binding only while the weakly referenced
 * activity still exists and is not destroyed. A successful login with a user id launches
 * WeiboBindCoroutine with that id and the access token, a failure shows a toast with the SDK's
 * message or a generic failure string, and a cancel does nothing.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import pro.caldedex.androidapp.R
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class WeiboAuthListener(
    private val activityRef: WeakReference<ComponentActivity>,
    private val activity: ComponentActivity
) : WbAuthListener {
    override fun onComplete(token: Oauth2AccessToken?) {
        this.activityRef.get()?.takeIf {
            !it.isDestroyed
        }?.let { hostActivity ->
            token?.uid?.let { uid ->
                val accessToken = token.accessToken
                // The coroutine runs in the strongly held activity's lifecycleScope, while the
                // binding receives the activity taken from the weak reference; a token without a
                // uid starts nothing.
                activity.lifecycleScope.launch {
                    WeiboBindCoroutine(hostActivity, uid, accessToken).invoke()
                }
            }
        }
    }

    override fun onError(error: UiError?) {
        this.activityRef.get()?.let { activity ->
            if (!activity.isDestroyed) ToastUtils.showToastIfNotEmpty(
                activity,
                false,
                error?.errorMessage ?: getAppString(R.string.others_request_fail)
            )
        }
    }

    override fun onCancel() = Unit
}
