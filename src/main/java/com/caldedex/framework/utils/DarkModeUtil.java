/*
 * Reports whether the current configuration is in night mode, as 2 for night and 1 otherwise,
 * including when no context is given.
 */
package com.caldedex.framework.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtil {
    private static final int MODE_NIGHT_NO = 1;
    private static final int MODE_NIGHT_YES = 2;

    /* 获取系统当前主题 */
    public static int getSystemThemeMode(Context context) {
        if (context == null) {
            return MODE_NIGHT_NO;
        }
        int mode = context.getResources().getConfiguration().uiMode;
        // Only the night bits of uiMode are compared, so an undefined night mode also yields 1.
        return ((mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? MODE_NIGHT_YES : MODE_NIGHT_NO);
    }
}
