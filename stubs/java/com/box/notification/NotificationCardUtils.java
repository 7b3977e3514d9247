// Stands in for com.box.notification.NotificationCardUtils, the missing core of the vendored
// NotificationCard library: unit conversion for card offsets.
package com.box.notification;

import android.content.Context;

public final class NotificationCardUtils {
    private NotificationCardUtils() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
