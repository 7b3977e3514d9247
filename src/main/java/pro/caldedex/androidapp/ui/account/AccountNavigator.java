package pro.caldedex.androidapp.ui.account;

import android.app.Activity;

/**
 * What AccountViewModel asks of the account screen: the screen itself, a loading state, a redraw
 * once the user's data changed, and the end of a redeem or a log-out.
 */
public interface AccountNavigator{

    Activity getActivity();

    void  setLoading(boolean show);

    void  updateUsageViews();

    void  dismissActionSheet();

    void  onLogout();

}
