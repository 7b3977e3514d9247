package pro.caldedex.androidapp.helper

import android.webkit.JavascriptInterface

/**
 * WebView JS Interface: parseResult(html) 回调，传递 HTML 页面源码
 */
class CaldedexWebArchiveObj(val onResult: (String) -> Unit) {

    /**
     * Invoked from page JavaScript on a background thread, not the main thread.
     */
    @JavascriptInterface
    fun parseResult(html: String) {
        onResult(html)
    }
}
