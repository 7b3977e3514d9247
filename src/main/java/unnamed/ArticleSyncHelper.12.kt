/*
 * Fetches an article outline from the page script by sending a named message through callJs, which
 * caps each exchange at five seconds, and parses the reply data as a list of ArticleOutline.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.withTimeoutOrNull
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.databinding.FragmentReaderArticleBinding
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage
import pro.caldedex.androidapp.ui.reader.fragment.ReaderArticleFragment

class ArticleSyncHelper(private val fragment: ReaderArticleFragment) {
    val binding: FragmentReaderArticleBinding get() = fragment.requireBinding()
    /**
     * Evaluated on every access; yields null when the hosting activity is not a ReaderActivity.
     */
    val reader: ReaderActivity? get() = fragment.requireActivity() as? ReaderActivity

    /** 加载文章大纲 */
    suspend fun loadOutline(): List<ArticleOutline>? {
        val outlineScript = JsMethod.GetArticleOutline.methodName
        val message = callJs(outlineScript)
        // After a timeout the message is null, so null data reaches the parser.
        return JsonTools.jsonToList(message?.data, ArticleOutline::class.java)
    }

    /** Sends a message to the page script; gives up after five seconds. */
    suspend fun callJs(
        method: String,
        params: Map<*, *>? = null,
        options: Map<*, *>? = null,
        callbackId: String? = null,
        awaitResult: Boolean = false
    ): JSMessage? {
        // When five seconds pass, the block is cancelled and null is returned instead of throwing.
        return withTimeoutOrNull(5000L) {
            postJsMessage(method, params, options, callbackId, awaitResult)
        }
    }
}
