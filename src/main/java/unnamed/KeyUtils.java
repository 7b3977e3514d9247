/*
 * Static helpers that read an Android KeyEvent and convert its action and key code into the values
 * that KeyActionType and KeyCodes define.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyUtils {

    public static final boolean isShiftPressed(KeyEvent event) {
        return event.isShiftPressed();
    }

    public static final int getActionCode(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return KeyActionType.Companion.getDownAction();
            case KeyEvent.ACTION_UP: return KeyActionType.Companion.getUpAction();
        }
        // Any action other than ACTION_DOWN or ACTION_UP falls through to here and maps to the
        // other-action code.
        return KeyActionType.Companion.getOtherAction();
    }

    public static final long getKeyCodeLong(KeyEvent event) {
        return KeyCodes.getKeyCodeLong(event.getKeyCode());
    }
}
