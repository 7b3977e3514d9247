package com.caldedex.framework.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The system's day/night mode: getSystemThemeMode gives 1 for day and 2 for night.
 */
public class ThemeModeUtil extends DarkModeUtil {

    public static boolean isDarkMode(Context context) {
        return getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
