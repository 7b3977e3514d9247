package unnamed

import com.caldedex.data.bean.ThirdAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ThirdCodeEvent
import pro.caldedex.androidapp.data.WeiboAccount

class WeiboBindCoroutine(
    private val host: LifecycleHost,
    private val code: String,
    private val state: String?,
) {

    suspend operator fun invoke() {
        // The bind request runs on IO; the toast or event below resumes on the caller's context.
        val rw = withContext(Dispatchers.IO) {
            BindFallbackCoroutine(code, state).invoke()
        }
        // A null account or empty idstr means the bind failed; only a non-empty idstr posts uid
        // and screen name.
        val account = rw.data as WeiboAccount?
        if (account?.idstr.isNullOrEmpty()) {
            host.showToast(false, getStringRes(R.string.third_party_weibo_bind_failed))
        } else {
            EventBus.post(
                event = ThirdCodeEvent(
                    platform = ThirdAccount.PlatformWeibo,
                    args = mapOf(
                        "uid" to account?.idstr,
                        "screenName" to account?.screen_name,
                    ),
                ),
            )
        }
    }
}
