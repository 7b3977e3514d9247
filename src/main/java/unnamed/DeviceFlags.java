/*
 * Holds a PendingIntent flag: FLAG_MUTABLE on Android S and newer, zero on older releases.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class DeviceFlags {
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
