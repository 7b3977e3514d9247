/*
 * Shows a NotificationCard on an Activity, in the default style or the Error style, with text
 * given as a string resource id or as a string; one overload also sets a duration. Each call
 * builds a new card, sets its style and text, then calls show(). Only the resource-id overload
 * posts its work to the UI thread with runOnUiThread, so the other overloads must be called on
 * that thread.
 */
package com.box.notification;

import android.app.Activity;

public class ShowNotificationUtils {

    public static void showNotification(final Activity context, final int res_id) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard card = new NotificationCard(context);
                card.setText(res_id);
                card.show();
            }
        });
    }

    public static void showNotification(Activity context, String notificationText) {
        NotificationCard card = new NotificationCard(context);
        card.setText(notificationText);
        card.show();
    }

    public static void showNotification(Activity context, String notificationText, int duration) {
        NotificationCard card = new NotificationCard(context);
        card.setText(notificationText);
        card.setDuration(duration);
        card.show();
    }

    public static void showErrorNotification(Activity context, int res_id) {
        NotificationCard card = new NotificationCard(context);
        card.setToastStyle(NotificationCard.ToastStyle.Error);
        card.setText(res_id);
        card.show();
    }

    public static void showErrorNotification(Activity context, String notificationText) {
        NotificationCard card = new NotificationCard(context);
        card.setToastStyle(NotificationCard.ToastStyle.Error);
        card.setText(notificationText);
        card.show();
    }

}
