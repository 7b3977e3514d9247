/*
 * Page lifecycle, progress and scale hooks for a WebView host, plus two boolean-returning hooks
 * for URL loading and JavaScript alerts.
 */
package pro.caldedex.androidapp.callback;

import android.webkit.WebView;

public interface IWebViewFunction {

    void onPageStarted(String newUrl);

    void onPageFinished();

    void onProgressChanged(int newProgress);

    void onScaleChanged(WebView view, float oldScale, float newScale);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean onJsAlert(String message);
}
