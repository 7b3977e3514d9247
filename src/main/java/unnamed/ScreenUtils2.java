package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes for the modal cards: the framework's screen width, and the status bar's height as
 * the system gives it (0 where the system names none).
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
}
