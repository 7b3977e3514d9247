package pro.caldedex.androidapp.ui.supersetting;

import com.caldedex.data.bean.UpgradeBean;

/**
 * Lets the settings logic toggle a loading state and ask the view to apply a language change.
 */
public interface SuperSettingNavigator {

    void showLoading();

    void finishLoading();

    void updateLanguage();

    /**
     * The update check's answer: 1 a newer build (upgrade given), 0 up to date, 2 the check failed.
     */
    void onUpgradeCheck(int flag, UpgradeBean upgrade);
}
