/*
 * Static pass-throughs to the platform Gravity methods, resolving relative gravity against a
 * layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityHelper {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }

    /**
     * Places a w by h box inside container and writes the result into outRect.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }
}
