/*
 * Caches one boolean flag kept in SharedPreferences under a fixed key: the first isEnabled call
 * reads it once, and setEnabled writes through and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesFlags {
    public final String key;
    public final boolean defaultValue;
    public boolean enabled;
    public boolean loaded;
    public final AppSettings settings;

    public PreferencesFlags(AppSettings settings, String key, boolean defaultValue) {
       Initializer.init(settings);
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean isEnabled() {
        // After the first read, later changes to this key made elsewhere are not seen.
        if (!loaded) {
            loaded = true;
            enabled = settings.getPreferences().getBoolean(key, defaultValue);
        }
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        editor.putBoolean(key, enabled);
        // apply() updates in-memory preferences immediately, so a later first read sees the new
        // value.
        editor.apply();
        this.enabled = enabled;
    }
}
