/*
 * Handles WebView browser-chrome events and forwards them to an optional IWebViewFunction: page
 * load progress, JavaScript alerts, and requests from pages to open a new window. A new window is
 * never shown in the app; its first navigation goes to the callback or to an outside browser. With
 * the no-argument constructor function stays null, so every hook keeps the WebView default.
 */
package pro.caldedex.androidapp.view.widget;

import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.manager.RouterManager;

/**
 * WebChromeClient， WebView加载总会走此函数，可以在此处添加一些webview统一的功能
 */
public class CaldedexWebChromeClient extends WebChromeClient {

    private IWebViewFunction function;

    public CaldedexWebChromeClient(){

    }

    public CaldedexWebChromeClient(IWebViewFunction function) {
        this.function = function;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
            Message resultMsg) {
        // The new WebView only serves as a target for the popup's first navigation; its client
        // returns true for every URL, so it never loads a page itself.
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (function != null && function.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                // Reached when the callback is absent or declines the URL.
                RouterManager.openBrower(view.getContext(), url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 传入的是打开新窗口的原WebView
                if (function != null) {
                    // Passes the WebView that asked for the window, not the new one, and ignores
                    // the callback's answer.
                    function.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;// 用于传递web对象的对象，这里就是往对象里面添加了一个webview,可以利用这个添加一个webview
        transport.setWebView(newWebView); // 传入一个WebView作为载体
        // Hands the new WebView back to the engine, which then starts the popup's navigation in it
        // and so calls the client above.
        resultMsg.sendToTarget(); // 发送消息到目标
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if(function != null){
            function.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (function!=null&&function.onJsAlert(message)) {
            // Cancelling completes the alert so the page's script continues, and returning true
            // stops the default dialog.
            result.cancel();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
            JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

}
