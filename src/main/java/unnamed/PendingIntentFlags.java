/*
 * Re-exposes the platform's immutable pending-intent flag as a shared constant.
 */
package unnamed;

import android.app.PendingIntent;

public abstract class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;
}
