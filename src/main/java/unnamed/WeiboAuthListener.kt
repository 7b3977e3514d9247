package unnamed

import androidx.lifecycle.lifecycleScope
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class WeiboAuthListener(
    private val activityRef: WeakReference<HostActivity>,
    private val activity: HostActivity
) : WbAuthListener {
    override fun onComplete(token: Oauth2AccessToken?) {
        // Work runs only while the weakly held activity still exists and is not destroyed; a token
        // without a uid is dropped silently.
        this.activityRef.get()?.takeIf {
            !it.isDestroyed
        }?.let { hostActivity ->
            token?.uid?.let { uid ->
                val accessToken = token.accessToken
                activity.lifecycleScope.launch(
                    block = WeiboBindCoroutine(hostActivity, uid, accessToken)
                )
            }
        }
    }

    override fun onError(error: UiError?) {
        // A missing error message falls back to the generic request-failure string.
        this.activityRef.get()?.let { activity ->
            if (!activity.isDestroyed) ToastUtils.showToastIfNotEmpty(
                activity,
                false,
                errorMessage = error?.errorMessage ?: R.string.others_request_fail.stringRes
            )
        }
    }

    override fun onCancel() = Unit
}
