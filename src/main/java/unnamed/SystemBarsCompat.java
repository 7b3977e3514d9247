/*
 * Sets system bar colors and light or dark bar appearance on a Window, using the insets APIs from
 * level R and the older visibility flags below it. setSystemBarColors picks the colors and whether
 * content lays out behind the bars; setLightSystemBars toggles the light-bar appearance.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowInsetsController;

public abstract class SystemBarsCompat {
    public static final void setSystemBarColors(Window window, boolean isDark) {
        // Dark makes both bars transparent; otherwise the status bar is white and the navigation
        // bar black.
        window.setStatusBarColor(isDark ? Color.TRANSPARENT : Color.WHITE);
        window.setNavigationBarColor(isDark ? Color.TRANSPARENT : Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R, dark stops the decor fitting system windows, so content extends under the
            // bars.
            window.setDecorFitsSystemWindows(!isDark);
        } else if (isDark) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with a stable, fullscreen, hide-navigation layout
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }

    public static final void setLightSystemBars(Window window, final boolean value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            View decorView = window.getDecorView();
            // The change is queued on the decor view's message queue and applied later instead of
            // during this call.
            decorView.post(() -> applyInsetsAppearance(window, value));
            return;
        }

        View decorView = window.getDecorView();
        // Below R only the light status bar bit is set or cleared, keeping the other visibility
        // bits as they were.
        decorView.setSystemUiVisibility(value ? (window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    public static final void applyInsetsAppearance(Window window, boolean value) {
        // The controller may be null, and then that bar is left unchanged.
        WindowInsetsController insetsController = window.getInsetsController();
        if (insetsController != null) {
            insetsController.setSystemBarsAppearance(value ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        // The second call uses its own mask, so it changes only the navigation bar flag and leaves
        // the status bar setting above untouched.
        insetsController = window.getInsetsController();
        if (insetsController != null) {
            insetsController.setSystemBarsAppearance(value ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }
}
