/*
 * Holds mutable settings and hands out a lazily built, read-only copy of them.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SettingsCache {

    public Map settingsView;

    public final Map settings = new HashMap();

    public synchronized Map getSettings() {
        // lazily build a read-only snapshot of the settings
        if (settingsView == null) {
            // The copy is built once, so later changes to settings are not seen through this view.
            settingsView = Collections.unmodifiableMap(new HashMap(settings));
        }

        return settingsView;
    }
}
