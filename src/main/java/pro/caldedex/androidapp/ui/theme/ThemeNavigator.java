/*
 * Callbacks that let theme logic reapply the theme mode, refresh the view and obtain a Context.
 */
package pro.caldedex.androidapp.ui.theme;

import android.content.Context;

public interface ThemeNavigator {

    void updateThemeMode();

    void updateView();

    Context getContext();
}
