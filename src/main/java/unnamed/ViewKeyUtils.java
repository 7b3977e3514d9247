/*
 * Classifies key events as Enter-like key-downs or key-ups, and decides whether a view's pressed
 * feedback should be delayed by asking each ancestor ViewGroup.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewKeyUtils {
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final static boolean isPressKey(KeyEvent keyEvent) {
        // Key-down counterpart of isPressConfirmKey; both check the action type before the key
        // code.
        return KeyActionTypes.isSameType(KeyEventInfo.getType(keyEvent), KeyActionTypes.Companion.getKeyDown()) && isEnterLikeKey(keyEvent);
    }

    // 23 = DPAD_CENTER, 66 = ENTER, 160 = NUMPAD_ENTER
    public final static boolean isEnterLikeKey(KeyEvent keyEvent) {
        int keyCode = KeyCodes.getKeyCode(KeyEventInfo.getKey(keyEvent));
        return keyCode == 23 || keyCode == 66 || keyCode == 160;
    }

    public final static boolean isPressConfirmKey(KeyEvent keyEvent) {
        return KeyActionTypes.isSameType(KeyEventInfo.getType(keyEvent), KeyActionTypes.Companion.getKeyUp()) && isEnterLikeKey(keyEvent);
    }

    public final static boolean shouldDelayPressedState(View view) {
        // Climbs while parents are ViewGroups; the first that delays child pressed state gives
        // true, and reaching the root or a non-ViewGroup parent gives false.
        for(ViewParent parent = view.getParent(); parent != null && parent instanceof ViewGroup; parent = ((ViewGroup)parent).getParent()) {
            if(((ViewGroup)parent).shouldDelayChildPressedState())
                return true;
        }
        return false;
    }

    public final static boolean isViewRefDelayed(ViewRef viewRef) {
        // Resolves the view through ViewRefLocals with the default LocalViews, then runs the same
        // ancestor walk.
        return shouldDelayPressedState((View)ViewRefLocals.getView(viewRef, LocalViews.getDefault()));
    }

    public final static long getTapTimeout() {
        return TAP_TIMEOUT;
    }
}
