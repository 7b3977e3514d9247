/*
 * Hands popup navigation and load progress to a WebViewCallback, calling CallbackBinder.attach
 * before each use. Each popup gets a new WebView whose client blocks every load. A URL the
 * callback doesn't claim goes to LinkRouter while dispatch is enabled. The callback and the flag
 * are public fields, read when each event fires.
 */
package unnamed;

import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserChromeClient
  extends WebChromeClient
{

  public static final WebViewCallback getCallback (BrowserChromeClient client) {
    return client.callback;
  }

  @Override 
  public boolean onCreateWindow (WebView view, boolean dialog, boolean gesture, Message resultMsg) {

    WebView wv = new WebView(view.getContext());
    // This client exists to catch the URL the popup tries to open, not to display it.
    wv.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView childView, String url) {

        if (callback != null) {
          WebViewCallback cb = callback;
          CallbackBinder.attach(cb);
          // the opener's WebView is handed on, not the popup's
          cb.shouldOverrideUrl(view, url);
        }

        // The popup never loads the URL itself, whatever the callback returns.
        return true;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        String url = request.getUrl().toString();

        if (callback != null) {
          WebViewCallback cb = callback;
          CallbackBinder.attach(cb);
          // True means the callback handled the URL, so LinkRouter is skipped.
          if (cb.shouldOverrideUrl(view, url))
            return true;
        }

        // With dispatch off, an unclaimed URL is simply dropped.
        if (isDispatchEnabled())
          LinkRouter.handler
                   .openUrl(view.getContext(), url, UrlCodec.encode(url), null);
        return true;
      }

    });

    // WebView supplies a WebViewTransport here; giving it wv and sending the message completes the
    // popup creation.
    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
    transport.setWebView(wv);
    resultMsg.sendToTarget();

    return true;
  }

  @Override
  public boolean onJsPrompt (WebView view, String url, String message, String defVal, JsPromptResult result) {

    return super.onJsPrompt(view, url, message, defVal, result);
  }

  @Override
  public boolean onJsConfirm (WebView view, String url, String message, JsResult result) {

    return super.onJsConfirm(view, url, message, result);
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {

    super.onProgressChanged(view, progress);

    if (callback != null) {
      WebViewCallback cb = callback;
      CallbackBinder.attach(cb);
      cb.updateProgress(progress);
    }
  }

  public BrowserChromeClient (WebViewCallback callback) {
    this.callback = callback;
  }

  public WebViewCallback callback = null;

  public final void setDispatchEnabled (boolean flag) {
    dispatchEnabled = flag;
  }

  public final boolean isDispatchEnabled () {
    return dispatchEnabled;
  }
  /**
   * Starts true, so popup links are routed until it is switched off.
   */
  public boolean dispatchEnabled = true;
}
