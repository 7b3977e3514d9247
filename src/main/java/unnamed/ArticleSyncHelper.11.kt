/*
 * Reads a padding value from the fragment's page by running a script and parsing its reply, and
 * exposes the owning fragment's view model and lifecycle scope so work can be tied to that
 * fragment.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.tts.SentenceInfo
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

/**
 * 文章阅读页 Helper
 *
 * 负责：
 * - 执行脚本读取 padding
 * - 在后台上下文处理 TTS 句子
 */
class ArticleSyncHelper(
    private val owner: ArticleFragment,
    val speechContext: SpeechContext
) {

    suspend fun readPadding(): Int? {
        val script = JsScript.IncreasePadding.getScript()
        // A null result gives null padding, while a non-null result that is not a JSMessage makes
        // this cast throw.
        val msg = evaluateScript(script) as JSMessage?
        val json = msg?.payload?.let { parseJson(it) }
        // Null whenever the message or its payload is null.
        return json?.optInt("padding")
    }

    val viewModel: ArticleFragmentViewModel get() = owner.viewModel
    val lifecycleScope: LifecycleCoroutineScope get() = owner.lifecycleScope

    fun speakSentence(info: SentenceInfo) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

}
