/*
 * Fragment holding a set of action handlers in insertion order.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment extends Fragment {

    public final LinkedHashSet<ActionHandler> selected = new LinkedHashSet<>();

    public boolean addListener(ActionHandler handler) {
        // Returns false and keeps the existing order when the handler is already present.
        return selected.add(handler);
    }

    public void clearListeners() {
        selected.clear();
    }
}
