/*
 * Drives a shared pending-load state held by EngineParseHelper.instance from web page events.
 * Progress above 85 or a closed page marks the pending load as loaded, posts a status check and
 * schedules the pending runnable two seconds later. A newly loaded URL clears that flag and
 * cancels the runnable. The status check asks the helper to handle an article error or reload the
 * snapshot, for each flag that is still false.
 */
package unnamed

import android.webkit.WebView

class WebPageCallback : WebViewCallback {
    override fun onUrlLoaded(url: String?) {
        val helper = EngineParseHelper.instance
        val runnable = helper.pendingRunnable()
        if (runnable != null) {
            val pending = helper.pendingState().value
            // Clearing localLoaded lets the next progress event above 85 run resetPending again.
            pending?.localLoaded = false
            val contentView = helper.contentView()
            contentView?.removeCallbacks(runnable)
        }
    }

    override fun onScaleChanged(webView: WebView?, oldScale: Float, newScale: Float) {}

    override fun onProgressChanged(progress: Int) {
        StringBuilder().append("onProgressChanged ").append(progress)
        // For example, progress 86 calls resetPending, while 85 does not.
        if (progress > 85) {
            resetPending()
        }
    }

    // Runs only once per pending load: marks it loaded, then schedules the status check and the pending runnable.
    @Synchronized
    fun resetPending() {
        val helper = EngineParseHelper.instance
        val pending = helper.pendingState().value
        // A missing pending state counts as loaded, so nothing is scheduled.
        val onLoaded = pending?.localLoaded ?: true
        StringBuilder().append("onLoaded ").append(onLoaded)
        if (!onLoaded) {
            val newPending = helper.pendingState().value
            newPending?.localLoaded = true
            helper.postAction { checkPendingStatus() }
            val view = helper.contentView()
            view?.postDelayed(helper.pendingRunnable(), 2000)
        }
    }

    override fun onPageClosed() {
        resetPending()
    }

    // Intercepts every URL that is not http or https.
    override fun shouldOverrideUrl(webView: WebView?, url: String?): Boolean {
        try {
            // A null URL falls through and returns false.
            if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                return true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        @JvmStatic
        fun checkPendingStatus() {
            val helper = EngineParseHelper.instance
            val state = helper.pendingState().value
            if (state != null && !state.articleOk) {
                helper.handleArticleError()
            }
            val state2 = helper.pendingState().value
            if (state2 != null && !state2.snapOk) {
                helper.reloadSnapshot()
            }
        }
    }
}
