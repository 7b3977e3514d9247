package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes for the modal cards: the framework's screen width, the status bar's height as the
 * system gives it (0 where the system names none), and the stored keyboard height.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static int getWidth(Context context) {
        return com.caldedex.framework.utils.ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenWidth(Context context) {
        return getWidth(context);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * The keyboard's last stored height (ReaderSettings' PREF_KEY_KEYBOARD_HEIGHT), which the
     * note cards size themselves above; 0 while none is known.
     */
    public static int maxPopupHeight() {
        return ReaderSettings.INSTANCE.getKeyboardHeight();
    }
}
