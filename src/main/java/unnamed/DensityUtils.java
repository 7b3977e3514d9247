/*
 * Converts dp to whole pixels by scaling with density and rounding half up.
 */
package unnamed;

import android.content.Context;

public abstract class DensityUtils {
    public static int dpToPx(Context context, double dpValue) {
        return (int) ((context.getResources().getDisplayMetrics().density * dpValue) + 0.5d);
    }
}
