/*
 * Bridges a reader web page and native code: the page calls invoke with JSON, which is parsed and
 * handed to the hosting activity on the UI thread, while sentence loading sends a start-reading
 * command to the page and turns its JSON reply into sentences.
 */
package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.webkit.JavascriptInterface
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.tts.Sentence
import pro.caldedex.androidapp.ui.reader.fragment.JSInvocation
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

class ReaderController(
    private val initialBookId: String,
    private val initialUrl: String,
    private val initialMsg: SavedReadingProgress? = null,
    private val initialHighlights: List<RemoteHighlight> = emptyList(),
    private val initialInstructionId: String? = null,
    private val isDarkMode: Boolean = false,
) {
    private var contentWebFragment: ReaderWebFragment? = null

    // Asks the page to start reading and parses the sentences from its JSON reply.
    suspend fun loadSentences(): List<Sentence>? {
        val message: JSMessage? = evaluateJS(JSCommand.StartReading.value())
        return JsonTools.jsonToList(message?.result, Sentence::class.java)
    }

    /**
     * Methods with this annotation are called by the WebView on a background thread, so the
     * handler below switches to the UI thread.
     */
    @JavascriptInterface
    fun invoke(params: String) {
        "invoke params=$params"
        val invocation: JSInvocation? = JsonTools.json2BeanObject(params, JSInvocation::class.java)
        // JSON that does not parse into an invocation yields null and the call is dropped.
        invocation ?: return
        val activity: Activity? = context
        activity?.runOnUiThread {
            context?.invocationCall(this@ReaderController, invocation)
        }
    }

    /**
     * Fire-and-forget load on the IO dispatcher; the parsed list is not kept.
     */
    fun prefetchSentences() {
        scope.launch {
            withContext(Dispatchers.IO) {
                loadSentences()
            }
        }
    }

}
