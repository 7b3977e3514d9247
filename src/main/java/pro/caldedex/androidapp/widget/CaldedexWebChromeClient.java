/*
 * Forwards WebView page-load progress and JavaScript alerts to an optional IWebViewFunction, and
 * falls back to the default WebChromeClient behaviour otherwise.
 */
package pro.caldedex.androidapp.widget;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pro.caldedex.androidapp.callback.IWebViewFunction;

public class CaldedexWebChromeClient extends WebChromeClient {
    private IWebViewFunction iWebViewFunction;

    public CaldedexWebChromeClient() {
        super();
    }

    public CaldedexWebChromeClient(IWebViewFunction iWebViewFunction) {
        super();
        this.iWebViewFunction = iWebViewFunction;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (this.iWebViewFunction != null) {
            iWebViewFunction.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // When the handler returns true the alert counts as handled: the JS result is cancelled so
        // the page's alert call returns, and no default dialog is shown.
        if (this.iWebViewFunction != null &&
                this.iWebViewFunction.onJsAlert(message)) {
            result.cancel();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * Prompts and confirms are not forwarded and keep the default behaviour.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
