/*
 * Callbacks through which whitelist logic drives its screen: loading state, item removal, tab
 * refresh and the host Activity.
 */
package pro.caldedex.androidapp.ui.whitelist;

import android.app.Activity;

public interface WhiteListNavigator {
    void showLoading(boolean isShow);
    void notifyItemRemove(int position, int action);
    void updateTab();
    Activity getContext();
}
