/*
 * Reports whether the device runs API level 33 (Tiramisu) or newer.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersion {
    public static final boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
