/*
 * Callbacks the more-tab fragment provides once registered through setNavigator: showing the
 * outcome of an update check, selected by an int flag, and handing out the host Context.
 */
package pro.caldedex.androidapp.ui.main.setting;

import android.content.Context;

import com.caldedex.data.bean.UpgradeBean;

public interface MoreNavigator {

    void showUpdateView(int flag, UpgradeBean mUpgrade);

    Context getActivityContext();
}
