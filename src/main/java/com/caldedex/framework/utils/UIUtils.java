/*
 * Applies status bar settings through the ImmersionBar builder and reads the screen width from the
 * system display metrics.
 */
package com.caldedex.framework.utils;

import android.app.Activity;
import android.content.res.Resources;

import com.gyf.immersionbar.ImmersionBar;

public class UIUtils {

    public static void systemStatusBar(Activity activity, boolean fitsSystemWindows, int color, boolean darkFont) {
        // init() comes last so the chained window-fitting, dark-font and colour settings are
        // applied together to this activity.
        ImmersionBar.with(activity)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarDarkFont(darkFont)
                .statusBarColor(color)
                .init();
    }

    /** The screen's width in pixels, for callers without a context at hand. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
