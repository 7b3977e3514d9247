/*
 * Runs the bind on the IO dispatcher, then shows a failure toast or posts a ThirdCodeEvent with
 * the account's identifiers.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.caldedex.data.bean.ThirdAccount
import pro.caldedex.androidapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ThirdCodeEvent
import pro.caldedex.androidapp.data.WeiboAccount

class WeiboBindCoroutine(
    private val host: ComponentActivity,
    private val code: String,
    private val state: String?,
) {

    suspend operator fun invoke() {
        // Only the bind runs on IO; the branch below resumes on the caller's dispatcher.
        val bindResult = withContext(Dispatchers.IO) {
            BindFallbackCoroutine(code, state).invoke()
        }
        val account = bindResult.second
        // Failure means a null account or a null or empty idstr; the returned State is not
        // checked.
        if (account?.idstr.isNullOrEmpty()) {
            ToastUtils.showToastIfNotEmpty(host, false, getAppString(R.string.third_party_weibo_bind_failed))
        } else {
            EventBus.post(
                event = ThirdCodeEvent(
                    platform = ThirdAccount.PlatformWeibo,
                    extras = mapOf(
                        "uid" to account?.idstr,
                        "screenName" to account?.screen_name,
                    ).filterValues { it != null }.mapValues { it.value as Any },
                ),
            )
        }
    }
}
