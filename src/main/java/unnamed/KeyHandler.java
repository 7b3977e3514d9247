/*
 * Listener2 extension adding two boolean callbacks for Android KeyEvents.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyHandler extends Listener2 {

    boolean handleKeyEvent(KeyEvent keyEvent);

    boolean consumeKey(KeyEvent keyEvent);

}
