/*
 * Sets the launcher icon badge count by a method chosen by device manufacturer. The last count and
 * the detected manufacturer are cached in static fields, so repeated calls with an unchanged count
 * do nothing and Build.MANUFACTURER is read once. Huawei devices get the count through a launcher
 * content-provider call, and Samsung devices through a broadcast naming the app's launcher
 * activity. Every other recognised or unknown manufacturer is a no-op.
 */
package pro.caldedex.androidapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

public class BadgeUtil {

    private static final String TAG = "BadgeUtil";

    public static final String IC_LAUNCHER = "ic_launcher";

    public static final String HUAWEI_KEY = "huawei";
    public static final int HUAWEI_VALUE = 1;
    public static final String XIAOMI_KEY = "Xiaomi";
    public static final int XIAOMI_VALUE = 2;
    public static final String SAMSUNG_KEY = "samsung";
    public static final int SAMSUNG_VALUE = 3;
    public static final String SINOSUN_KEY = "sinosun";
    public static final int SINOSUN_VALUE = 4;
    public static final int OTHER_VALUE = 0;
    private static final String OPPO_KEY = "oppo";
    private static final String VIVO_KEY = "vivo";

    public static final int OPPP_VALUE = 6;
    public static final int VIVO_VALUE = 5;
    public static final int UNINITED = -1;

    /**
     * Starts at -1 so the first call always proceeds: counts are clamped to at least 0 and can
     * never match it.
     */
    private static int allCount = -1;
    private static int phoneTypeValue = UNINITED;

    /**
     * Negative counts become 0. A count equal to the previous one returns before any device work,
     * so a failed Huawei or Samsung update is not retried until the count changes.
     */
    public static void setBadgeCount(Context context, int count) {
        if(count <= 0) count = 0;
        if(allCount == count) return;
        allCount = count;

        switch (getPhoneTypeParameter()) {
        case OTHER_VALUE:
        case OPPP_VALUE:
        case VIVO_VALUE:
            break;
        case HUAWEI_VALUE:
            setBadgeNum(context, count);
            break;
        case XIAOMI_VALUE:
            break;
        case SAMSUNG_VALUE:
            sendToSamsumg(context, count);
            break;
        case SINOSUN_VALUE:
            break;
        default:
            break;
        }
    }


    /**
     * Compares Build.MANUFACTURER with each key ignoring case, so "HUAWEI" and "huawei" both map
     * to HUAWEI_VALUE. The result is stored in phoneTypeValue, so detection runs once per process.
     */
    public static int getPhoneTypeParameter() {
        if(phoneTypeValue != UNINITED) return phoneTypeValue;
        String manufacturer = Build.MANUFACTURER;
        if(manufacturer.equalsIgnoreCase(HUAWEI_KEY)) phoneTypeValue = HUAWEI_VALUE;
        else if(manufacturer.equalsIgnoreCase(XIAOMI_KEY)) phoneTypeValue = XIAOMI_VALUE;
        else if(manufacturer.equalsIgnoreCase(SAMSUNG_KEY)) phoneTypeValue = SAMSUNG_VALUE;
        else if(manufacturer.equalsIgnoreCase(SINOSUN_KEY)) phoneTypeValue = SINOSUN_VALUE;
        else if(manufacturer.equalsIgnoreCase(VIVO_KEY)) phoneTypeValue = VIVO_VALUE;
        else if(manufacturer.equalsIgnoreCase(OPPO_KEY)) phoneTypeValue = OPPP_VALUE;
        else phoneTypeValue = OTHER_VALUE;
        return phoneTypeValue;
    }

    /**
     * Returns without sending when no launcher class name is found. The broadcast carries the
     * count, the package name and the launcher activity class.
     */
    private static void sendToSamsumg(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) return;

        android.content.Intent intent = new android.content.Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Cached from the first Context passed in; later contexts are ignored.
     */
    private static ContentResolver contentResolver;
    public static ContentResolver getContentResolverBundle(Context context) {
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
        return contentResolver;
    }

    /**
     * Passes the package name, launcher class and count to the Huawei launcher provider's
     * change_badge call. Any exception is swallowed, so on launchers without that provider the
     * call fails silently.
     */
    public static void setBadgeNum(Context context, int num) {
        String appClassName = getLauncherClassName(context);
        if (TextUtils.isEmpty(appClassName)) return;

        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            bundle.putString("class", appClassName);
            bundle.putInt("badgenumber", num);
            BadgeUtil.getContentResolverBundle(context)
                    .call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Finds this package's MAIN/LAUNCHER activity; if none matches with MATCH_DEFAULT_ONLY, it
     * retries with no flags before reading the activity's class name.
     */
    private static String getLauncherClassName(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if(info == null) info = packageManager.resolveActivity(intent, 0);
        return info.activityInfo.name;
    }

}
