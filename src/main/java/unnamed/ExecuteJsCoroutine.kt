/*
 * Suspends until a JavaScript event run in the host's WebView yields a result. One branch hands
 * the continuation straight to a posted JsFunctionRunnable. The other stores it as a pending task
 * under a coroutine key, and the script's context carries that key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import pro.caldedex.androidapp.ui.reader.fragment.ArticleCoroutineTask

suspend fun CoroutineScope.executeJs(
    inWebView: Boolean,
    host: ArticleSyncHelper,
    coroutineKey: String?,
    contextMap: MutableMap<String, Any?>,
    payloadMap: MutableMap<String, Any?>,
    eventName: String,
): Any? {
    return suspendCancellableCoroutine { continuation ->
        if (inWebView) {
            host.webViewHandler().webView.post(
                JsFunctionRunnable(
                    eventName,
                    payloadMap,
                    host,
                    contextMap,
                    continuation,
                )
            )
        } else {
            // Without a given key, the current timestamp plus a generated id names the pending
            // task.
            val key = coroutineKey ?: (System.currentTimeMillis().toString() + IdGenerator.nextId())
            val contextCopy = JsonEncoder.mutableCopy(contextMap)
            contextCopy["coroutineKey"] = key
            val payloadCopy = JsonEncoder.mutableCopy(payloadMap)
            payloadCopy["context"] = contextCopy
            // The task is registered before the script is posted, under the same key placed in the
            // script's context.
            host.pendingTasks().add(ArticleCoroutineTask(key, continuation))
            val script = "caldedex.$eventName(${toJson(payloadCopy)})"
            "executeJSFunction script:\n$script"
            host.webViewHandler().webView.post(ScriptPostRunnable(host, script))
        }
    }
}
