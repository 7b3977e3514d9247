package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * {@link PorterDuffColorFilter} with the blending mode set to {@link PorterDuff.Mode#SRC_ATOP}.
 *
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {
    /**
     * Tints with the given color while keeping each pixel's original alpha.
     */
    public SrcAtopColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
