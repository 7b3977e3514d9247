/*
 * Holds a nullable canFocus flag in one static field that every instance shares, and exposes it
 * through the FocusProperties canFocus accessors.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class PendingHolder implements FocusProperties {
    public static final PendingHolder INSTANCE = new PendingHolder();
    /**
     * Null means unset; both clear and the initial state leave it null.
     */
    public static Boolean value = null;

    public final void clear() {
        value = null;
    }

    public final boolean hasValue() {
        return value != null;
    }

    @Override
    public boolean getCanFocus() {
        Boolean canFocus = value;
        if (canFocus != null) {
            return canFocus.booleanValue();
        }
        // Reading before any set, or after clear, throws rather than falling back to a default.
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public void setCanFocus(boolean canFocus) {
        value = Boolean.valueOf(canFocus);
    }
}
