package unnamed;

import pro.caldedex.androidapp.ui.webview.WebviewActivity;

/**
 * Implementations receive the WebviewActivity instance for each page event.
 */
public interface WebviewEventListener {

    void onPageEvent(WebviewActivity webviewActivity);
}
