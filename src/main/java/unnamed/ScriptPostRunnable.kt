/*
 * Runs a fixed script string in the helper's binding web view.
 */
package unnamed

class ScriptPostRunnable(
    private val articleSyncHelper: ArticleSyncHelper,
    private val script: String,
) : Runnable {
    override fun run() {
        // The null callback means the script's result is dropped.
        articleSyncHelper.binding.webView.evaluateJavascript(script, null)
    }
}
