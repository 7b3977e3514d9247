/*
 * Holds creation extras and a saved state handle. Extras given later are kept only if none are set
 * yet, and clearing drops just the handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHolder {

    public final boolean noExtras;
    public CreationExtras extras;
    public SavedStateHandle handle;

    public SavedStateHolder(CreationExtras extras) {
        // Fixed at construction, so it stays true even after init later supplies extras.
        this.noExtras = extras == null;
        this.extras = extras;
    }

    public void init(CreationExtras extras) {
        // Extras that are already set win, so a later call cannot replace them.
        if (this.extras != null) return;
        this.extras = extras;
    }

    public boolean isEmpty() {
        return handle == null && extras == null;
    }
    public void clear() {
        handle = null;
    }
}
