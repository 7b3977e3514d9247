/*
 * Shows a ConfirmPopup over a freshly set up FragmentActivity in setUp, then checks the three ways
 * it closes: the confirm button, the cancel button and destruction of the activity. The listener
 * bumps one of the two counters on each call, and every test checks both counters so a close is
 * reported exactly once and as the right kind. Closing is checked only after the after helper
 * moves the main looper past the popup's dismiss delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pro.caldedex.androidapp.R;

/** A project popup on BasePopup (ConfirmPopup) shown over its activity, then dismissed. */
@RunWith(RobolectricTestRunner.class)
public class BasePopupTest {
    /**
     * Kept so a test can walk the activity on to destroyed after setup() has already resumed it.
     */
    private ActivityController<FragmentActivity> controller;
    /**
     * The confirm test expects the popup to be attached directly to this window decor view.
     */
    private ViewGroup decor;
    /**
     * Counters bumped by the listener; JUnit builds a new test instance per test, so each test
     * starts from zero.
     */
    private final int[] confirms = {0};
    private final int[] cancels = {0};
    private ConfirmPopup popup;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        decor = (ViewGroup) controller.get().getWindow().getDecorView();
        // The title string set here is read back from titleView in the confirm test.
        popup = new ConfirmPopup(controller.get(), true, "Delete?", "It cannot be undone.", null,
                null, new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirms[0]++;
                    }

                    @Override
                    public void onCancel() {
                        cancels[0]++;
                    }
                });
        // Shown in setUp so every test starts from a popup that is already attached and showing.
        popup.showDefault();
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due, so
     * delayed dismiss posts run without real waiting.
     */
    private void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void confirmClosesThePopupAfterItsDelay() {
        assertTrue(popup.isShow());
        assertSame(decor, popup.getParent());
        assertEquals("Delete?", popup.titleView.getText().toString());

        // performClick runs the click listener synchronously, so the counters can be checked
        // before the looper moves on.
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, confirms[0]);
        assertEquals(0, cancels[0]);
        // dismissDelayed closes the popup only after its 50 ms delay
        assertTrue(popup.isShow());
        // 60 ms is past the 50 ms delay, so the posted dismiss has run.
        after(60);
        assertFalse(popup.isShow());
        assertNull(popup.getParent());
        // A finished dismiss is expected to have disposed the popup's subscriptions as well as
        // detaching it.
        assertTrue(popup.disposables.isDisposed());
    }

    @Test
    public void cancelIsReportedOnceAndClosesThePopup() {
        popup.findViewById(R.id.tv_cancel).performClick();
        after(60);
        assertFalse(popup.isShow());
        assertEquals(1, cancels[0]);
        assertEquals(0, confirms[0]);
    }

    @Test
    public void destroyingTheActivityDismissesThePopupAsACancel() {
        // The test expects destruction to close the popup as one cancel and no confirm, and the
        // popup's own lifecycle to end in DESTROYED.
        controller.pause().stop().destroy();
        after(60);
        assertFalse(popup.isShow());
        assertEquals(1, cancels[0]);
        assertEquals(0, confirms[0]);
        assertEquals(Lifecycle.State.DESTROYED, popup.getLifecycle().getCurrentState());
    }
}
