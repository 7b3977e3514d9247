package pro.caldedex.androidapp.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The short vibration that answers a long press (drag to reorder, multi-select).
 */
public class SystemUtils {
    private static final long VIBRATE_MS = 30;

    /**
     * A null context or a device without a vibrator does nothing.
     */
    public static void vibrate(Context context) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
