/*
 * Holds an optional tint list and blend mode, each paired with a flag recording whether it was
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintConfig {
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;

    /**
     * Resets each value together with its flag, so no flag stays true after its value is nulled.
     */
    public void clear() {
        tintList = null;
        hasTintList = false;
        tintMode = null;
        hasTintMode = false;
    }

}
