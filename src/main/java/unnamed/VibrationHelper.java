/*
 * Plays haptic feedback through the system Vibrator. All overloads funnel into vibrate(Context,
 * int), which drops calls made within 200 ms of the last accepted one. On Android Q and later the
 * strength selects a predefined effect, while older versions vibrate for strength milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import pro.caldedex.androidapp.App;

public abstract class VibrationHelper {
    public static int VIBRATION_MODE = 0;
    public static int MEDIUM_STRENGTH = 20;
    public static int LIGHT_STRENGTH = 10;
    public static int HEAVY_STRENGTH = 30;
    /**
     * Shared by every caller and written only when a vibration is accepted, so throttling spans
     * all overloads.
     */
    public static long lastVibrationTime=0;

    public static void vibrate(Context context) {
        vibrate(context, VIBRATION_MODE);
    }

    public static void vibrate(int strength) {
        vibrate(App.getActivityRef(), strength);
    }

    public static void setVibrationEnabled(boolean enabled) {
        vibrate(App.getActivityRef(), enabled ? LIGHT_STRENGTH : MEDIUM_STRENGTH);
    }
    public static void vibrate(Context context, int strength) {
        long currentTimeMillis=System.currentTimeMillis();
        // Ignore requests that come within 200 ms of the previous vibration
        if (currentTimeMillis-lastVibrationTime<200){
            return;
        }
        new StringBuilder().append(strength).append("");
        lastVibrationTime=currentTimeMillis;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Matched by value against the static fields: 0 gives a heavy click, 20 a click, and
            // 30 or any other value a tick.
            if (strength == VIBRATION_MODE) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
            } else if (strength == HEAVY_STRENGTH) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            } else if (strength == MEDIUM_STRENGTH) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
            } else {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            }
        } else {
            // The int widens to a duration in milliseconds, so LIGHT_STRENGTH buzzes for 10 ms.
            vibrator.vibrate(strength);
        }
    }
}
