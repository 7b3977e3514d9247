/*
 * Static helpers that find the activity behind a Context and report whether exact alarms may be
 * scheduled; both activity lookups go through ContextUtils.INSTANCE.getActivity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.caldedex.framework.utils.ContextUtils;

import pro.caldedex.androidapp.ui.main.MainActivity;

public abstract class AppContexts {
    /**
     * Returns null when no activity is found or when the activity found is not a MainActivity.
     */
    public static final MainActivity getMainActivity(Context context) {
        Activity activity = ContextUtils.INSTANCE.getActivity(context);
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        }
        return null;
    }

    public static final boolean canScheduleExactAlarms(Context context) {
        // Exact alarm permission only exists from Android 12 (API 31) on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
            // If AlarmManager is unavailable, this throws NullPointerException instead of
            // returning a permission result.
            java.util.Objects.requireNonNull(alarmManager);
            return alarmManager.canScheduleExactAlarms();
        }
        // Older releases have nothing to check, so they report true unconditionally.
        return true;
    }

    public static final Activity getActivity(Context context) {
        return ContextUtils.INSTANCE.getActivity(context);
    }
}
