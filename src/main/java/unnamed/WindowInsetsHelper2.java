package unnamed;

import android.view.WindowInsets;

/**
 * Helper class for creating {@link WindowInsets.Builder} instances.
 * <p>
 * 用于创建 {@link WindowInsets.Builder} 实例的帮助类。
 */
public abstract class WindowInsetsHelper2 {
    /**
     * Returns a new {@link android.view.WindowInsets.Builder Builder} instance.
     * <p>
     * 返回一个新的 {@link android.view.WindowInsets.Builder Builder} 实例。
     */
    public static WindowInsets.Builder newBuilder ( ) {
        // WindowInsets.Builder exists only from API level 29, so callers must check the SDK
        // version first.
        return new WindowInsets.Builder( );
    }
}
