package com.box.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

/** Notification cards shown by the vendored ShowNotificationUtils over an activity's window. */
@RunWith(RobolectricTestRunner.class)
public class ShowNotificationUtilsTest {
    private Activity activity;
    private ShadowWindowManagerImpl windowManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        windowManager = Shadow.extract(activity.getWindowManager());
    }

    /** The root of the shown card whose message reads text, or null. */
    private View card(String text) {
        for (View view : windowManager.getViews()) {
            TextView message = view.findViewById(android.R.id.message);
            if (message != null && text.equals(message.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void cardShowsItsTextAndGoesAfterItsDuration() {
        ShowNotificationUtils.showNotification(activity, "Saved to your cards", 1500);
        assertNotNull(card("Saved to your cards"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(card("Saved to your cards"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(card("Saved to your cards"));
    }

    @Test
    public void cardSwipedUpIsDismissedAndOneDraggedDownStays() {
        ShowNotificationUtils.showErrorNotification(activity, "Could not save");
        View view = card("Could not save");
        assertNotNull(view);

        // the card sits 48px below the top: a top card ignores a drag downwards
        touch(view, MotionEvent.ACTION_DOWN, 40, 88);
        touch(view, MotionEvent.ACTION_MOVE, 60, 108);
        touch(view, MotionEvent.ACTION_UP, 60, 108);
        assertNotNull(card("Could not save"));

        // pulled up past half its offset from the top, it goes away
        touch(view, MotionEvent.ACTION_DOWN, 40, 88);
        touch(view, MotionEvent.ACTION_MOVE, 10, 58);
        assertNull(card("Could not save"));
        assertFalse(view.isAttachedToWindow());
    }

    /** A touch at y within the card and rawY on the screen. */
    private static void touch(View view, int action, float y, float rawY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, rawY, 0);
        event.setLocation(10, y);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
