package com.caldedex.framework.utils;

import android.content.Context;

import com.quaravex.ktx.SizeExtensionKt;

/**
 * Sizes in pixels of the display the context's resources describe.
 */
public class ScreenUtils {

    /**
     * dpValue dp in pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return SizeExtensionKt.getDp(dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
