/*
 * Lets a WebView page's JavaScript hand an HTML string to onResource through getSource.
 */
package pro.caldedex.androidapp.helper

import android.webkit.JavascriptInterface

class InJavaScriptLocalObj(val onResource: (String?) -> Unit) {
    @JavascriptInterface
    fun getSource(html: String?) {
        onResource(html)
    }
}
