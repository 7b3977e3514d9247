// Stands in for com.box.notification.OnClickListener, the missing core of the vendored
// NotificationCard library: told of a click on a view of a shown card.
package com.box.notification;

import android.view.View;

public interface OnClickListener {
    void onClick(NotificationCard card, View view);
}
