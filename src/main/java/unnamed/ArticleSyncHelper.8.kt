/*
 * Routes JSON messages from a WebView's JavaScript bridge by type. Invalid translation selections
 * become a reader task that notifies every client, coroutine results resume the matching pending
 * suspended task, and other messages are dispatched on the UI thread. launchCoroutine runs runSync
 * for a key in the shared scope.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.caldedex.framework.utils.JsonTools
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

class ArticleSyncHelper() {

    // --- WebView --- //

    @JavascriptInterface
    fun onMessage(message: String) {
        StringBuilder().append("onMessage result:\n").append(message)
        // Messages that fail to parse into JSMessage are dropped here.
        val jsMessage = JsonTools.json2BeanObject(message, JSMessage::class.java) ?: return
        val payload = AppUtils.parseJsonObject(message).opt("data")
        // The raw "data" entry is re-serialized, so the payload is its JSON text rather than a
        // parsed object.
        jsMessage.payload = payload?.toString()
        if (jsMessage.type == "onInvalidTranslationSelection") {
            val readerActivity = currentReaderActivity() ?: return
            // Bridge calls arrive off the main thread, so the task is queued on the UI thread.
            readerActivity.runOnUiThread {
                readerActivity.addReaderTask(object : ArticleSyncTask("onInvalidTranslationSelection") {

                    override suspend fun runSync() {
                        clients.forEach { client ->
                            runCatching {
                                client.onInvalidTranslationSelection()
                            }.onFailure {
                                it.printThrowable()
                            }
                        }
                    }
                })
            }
            return
        }
        if (jsMessage.isCoroutineResult()) {
            // Hand the result to the pending task whose key matches the message key or the "coroutineKey" entry
            val extraData = jsMessage.getMap()
            val additionalKey = extraData?.get("coroutineKey")?.toString()
            val task = pendingTasks.firstOrNull { task ->
                task.key == jsMessage.key || task.key == additionalKey
            }
            if (task == null) {
                return
            }
            // Removing before resuming ensures a continuation is never resumed twice.
            pendingTasks.remove(task)
            task.continuation.resume(jsMessage)
        } else {
            currentActivity()?.runOnUiThread {
                // Only messages without an asyncTask are dispatched.
                if (jsMessage.asyncTask == null) {
                    dispatchMessage(jsMessage, this)
                }
            }
        }
    }

    fun launchCoroutine(key: String) {
        scope.launch {
            withContext(ContextProvider.getContext()) {
                runSync(key, this@ArticleSyncHelper)
            }
        }
    }

}
