/*
 * Launches coroutines on scope that run a block under the context from ContextProvider;
 * evaluateWebScript hands the block's script to the WebView, and the callback applies the result
 * only while the fragment is still attached.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleSyncHelper {

    fun launchScript(script: String) {
        scope.launch {
            withContext(ContextProvider.context()) {
                scriptBlock(this@ArticleSyncHelper, script)
            }
        }
    }

    fun clearPending() {
        pending.clear()
    }

    fun hasPending(): Boolean {
        return pendingFlag
    }

    fun evaluateWebScript() {
        scope.launch {
            val script = withContext(ContextProvider.context()) {
                evaluationBlock()
            }

            // This call runs after withContext returns, so it is on the scope's dispatcher rather
            // than the provided context.
            binding.webView.evaluateJavascript(script) {
                onScriptResult(this@ArticleSyncHelper, it)
            }
        }
    }

    // Only reacts while the fragment is still attached and not being removed.
    private fun onScriptResult(helper: ArticleSyncHelper, script: String) {
        if (helper.fragment.isAdded && !helper.fragment.isDetached && !helper.fragment.isRemoving) {
            applyResult(helper)
        }
    }

}
