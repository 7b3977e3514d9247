package unnamed;

import android.widget.EditText;

public abstract class EditTextFocusHelper {
	public static final void focus(EditText input) {
        input.requestFocus();
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.setCursorVisible(true);
        
        // The keyboard is requested last, after the field is focusable and shows its cursor.
        KeyboardHelper.helper.showSoftInput(input);
    }
}
