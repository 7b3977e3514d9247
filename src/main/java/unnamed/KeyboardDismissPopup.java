/*
 * A popup whose back control hides the soft keyboard for its container, then runs the base
 * dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

public class KeyboardDismissPopup extends BlurredPopupView {
    public KeyboardDismissPopup(Context context) {
        super(context);
        // Both base flags start false for this popup.
        this.showContent = false;
        this.showRoot = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.center_popup_dismiss_keyboard;
    }

    @Override
    public void setupContent() {
        findViewById(R.id.tv_keyboard_popup_back).setOnClickListener(this::onCloseClick);
    }

    public final void onCloseClick(View v) {
        dismissKeyboard();
    }

    /**
     * The keyboard is hidden before the superclass dismissal runs, while the container is still
     * attached.
     */
    @Override
    public void dismissKeyboard() {
        KeyboardUtils.hideSoftInput(container);
        super.dismissKeyboard();
    }
}
