/*
 * Runs an article sync for the toggle key outside the WebView.
 */
package unnamed

suspend fun parseToggleCoroutine(host: ArticleSyncHelper) {
    host.syncArticle(
        ToggleParser.ToggleParseResult.toggleKey(),
        inWebView = false,
    )
}
