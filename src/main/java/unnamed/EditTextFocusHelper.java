/*
 * Gives an EditText focus, makes it focusable by touch and shows its cursor before opening the
 * soft keyboard.
 */
package unnamed;

import android.widget.EditText;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class EditTextFocusHelper {
	public static final void focus(EditText input) {
        input.requestFocus();
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.setCursorVisible(true);
        
        // Runs last, once the field is focusable and focused.
        KeyboardUtils.showSoftInput(input);
    }
}
