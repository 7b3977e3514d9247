package unnamed;

import pro.caldedex.androidapp.ui.webview.WebviewActivity;

/**
 * Implemented by the activity component: fills the members that WebviewActivity declares for
 * injection.
 */
public interface WebviewEventListener {

    void injectWebviewActivity(WebviewActivity webviewActivity);
}
