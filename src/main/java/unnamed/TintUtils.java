/*
 * Tints a drawable with one color, picking the color-filter API by platform level.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class TintUtils {

    public static final void applyTint(Drawable drawable, int color) {
        // API 29 and newer use BlendModeColorFilter, older levels use the PorterDuff overload;
        // SRC_IN keeps the drawable's shape and replaces its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

    }
}
