/*
 * Tests whether a runtime permission is already granted and asks an activity to request missing
 * ones, through the AndroidX compat helpers. The outcome of a request arrives in that activity's
 * permission-result callback, carrying the given request code.
 */
package pro.caldedex.androidapp.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查工具类
 */
public class PermissionChecker {

    public static final int REQUEST_PERMISSIONS_CODE = 1001;

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissionArray, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
    }
}
