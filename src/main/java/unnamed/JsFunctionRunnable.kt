/*
 * Runs caldedex.<functionName> with the parseJson output of arguments in the fragment's WebView,
 * and hands the result to a ScriptResultCallback.
 */
package unnamed

class JsFunctionRunnable(
    val functionName: String,
    val arguments: Map<String, Any>,
    val extras: ArticleSyncHelper,
    val host: Map<String, Any>,
    val continuation: ClickCallback<Unit>
) : Runnable {
    override fun run() {
        val script = "caldedex.$functionName(${parseJson(arguments)})"
        StringBuilder().append("executeJSFunction script:\n").append(script)
        // The callback gets the host map, not arguments, as its argument map.
        extras.fragment().webView.evaluateJavascript(
            script,
            ScriptResultCallback(functionName, host, continuation)
        )
    }

}
