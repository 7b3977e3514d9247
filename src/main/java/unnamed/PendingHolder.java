package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class PendingHolder implements FocusProperties {
    public static final PendingHolder INSTANCE = new PendingHolder();
    /**
     * Static, so every instance shares it; null means nothing set.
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
        Boolean bool = value;
        // Reading before setCanFocus, or after clear, throws.
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public void setCanFocus(boolean z) {
        value = Boolean.valueOf(z);
    }
}
