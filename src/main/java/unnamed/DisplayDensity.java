/*
 * Converts dp values to pixels using a display's density scale factor.
 */
package unnamed;

import android.content.Context;

public class DisplayDensity {
    public final float density;

    public DisplayDensity(final float density) {
        this.density = density;
    }

    public static DisplayDensity from(final Context context) {
        return new DisplayDensity(context.getResources().getDisplayMetrics().density);
    }

    public int dpToPx(final int dp) {
        // Adding 0.5 before truncation rounds non-negative results half up: 3 dp at density 1.5 is
        // 4.5, becoming 5.
        return (int) (dp * density + 0.5f);
    }
}
