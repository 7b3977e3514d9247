package pro.caldedex.androidapp.ui.supersetting;

/**
 * Lets the settings logic toggle a loading state and ask the view to apply a language change.
 */
public interface SuperSettingNavigator {

    void showLoading();

    void finishLoading();

    void updateLanguage();
}
