/*
 * Gives web view logic the Activity it runs in.
 */
package pro.caldedex.androidapp.ui.webview;

import android.app.Activity;

public interface WebviewNavigator {

    Activity getContext();
}
