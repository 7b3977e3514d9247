/*
 * Reports whether the system uses a dark theme by delegating to PlatformDarkTheme, wrapping the
 * call in Compose trace markers only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class DarkThemeKt {
    public static final boolean isSystemInDarkTheme(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1100791446, i, -1, "androidx.compose.foundation.isSystemInDarkTheme (DarkTheme.kt:40)");
        boolean isDark = PlatformDarkTheme.isSystemInDarkTheme(composer, 0);
        // The trace is closed under the same condition that opened it, so start and end stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return isDark;
    }
}
