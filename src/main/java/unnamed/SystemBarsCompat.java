package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class SystemBarsCompat {
    public static final void setSystemBarColors(Window window, boolean isDark) {
        window.setStatusBarColor(isDark ? 0 : -1);
        window.setNavigationBarColor(isDark ? 0 : -16777216);
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and up, dark mode lets content draw behind the bars and light mode keeps
            // it inside them.
            window.setDecorFitsSystemWindows(!isDark);
        } else if (isDark) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with a stable, fullscreen, hide-navigation layout
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(1792);
        } else {
            window.clearFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(256);
        }

    }

    public static final void setLightSystemBars(Window window, final boolean value) {
        if (Build.VERSION.SDK_INT >= 30) {
            View decorView = window.getDecorView();
            // Posted to the decor view's queue, so it runs later on the UI thread rather than
            // during this call.
            decorView.post(() -> applyInsetsAppearance(window, value));
            return;
        }

        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        View decorView = window.getDecorView();
        // Only the light-status bit changes; every other visibility flag is kept.
        decorView.setSystemUiVisibility(value ? (window.getDecorView().getSystemUiVisibility() | 8192) : (window.getDecorView().getSystemUiVisibility() & -8193));
    }

    public static final void applyInsetsAppearance(Window window, boolean value) {
        // 8: light status bars, 16: light navigation bars
        WindowInsetsController insetsController = window.getInsetsController();
        if (insetsController != null) {
            // Each mask limits its call to its own flag, so status and navigation appearance are
            // set independently.
            insetsController.setSystemBarsAppearance(value ? 8 : 0, 8);
        }

        insetsController = window.getInsetsController();
        if (insetsController != null) {
            insetsController.setSystemBarsAppearance(value ? 16 : 0, 16);
        }
    }
}
