/*
 * Receives web view events such as loaded URL, progress, scale change and page close, and decides
 * URL overrides.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewCallback {
    void onUrlLoaded(String str);

    void onProgressChanged(int i);

    boolean shouldOverrideUrl(WebView obj, String str);

    void onScaleChanged(WebView webView, float f, float f2);

    void onPageClosed();
}
