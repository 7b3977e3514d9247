package pro.caldedex.androidapp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.caldedex.androidapp.R;

/** A bottom modal card shown over its activity through XPopup.Builder, then taken down. */
@RunWith(RobolectricTestRunner.class)
public class CaldedexTestModalCardTest {
    private Activity activity;
    private ViewGroup decor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    private void pressBack() {
        // a frame lays the popup out first, as on a device before the user can press back
        shadowOf(Looper.getMainLooper()).idle();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void cardShowsOverTheWindowAndBackDismissesIt() {
        CaldedexTestModalCard card = new CaldedexTestModalCard(activity);
        int[] dismissed = {0};
        card.setDismissCallback(() -> dismissed[0]++);

        new XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(card)
                .show();

        assertTrue(card.isShow());
        assertSame(decor, card.getParent());
        // onCreate looked up the card's own views in the inflated content
        assertSame(card.getPopupImplView().findViewById(R.id.rootView), card.rootView);
        assertEquals(View.VISIBLE, card.lytNavigator.getVisibility());

        pressBack();
        assertFalse(card.isShow());
        assertNull(card.getParent());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void cardThatIgnoresBackStaysUntilDismissed() {
        CaldedexTestModalCard card = new CaldedexTestModalCard(activity);
        new XPopup.Builder(activity).dismissOnBackPressed(false).asCustom(card).show();

        pressBack();
        assertTrue(card.isShow());

        card.dismiss();
        assertFalse(card.isShow());
        assertNull(card.getParent());
    }
}
