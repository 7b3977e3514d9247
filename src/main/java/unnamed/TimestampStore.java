/*
 * Keeps one long value in the app's shared preferences under a fixed key. Reads go to preferences
 * on the first call only and then return the cached field, while writes update both preferences
 * and the field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class TimestampStore {
    public final AppSettings settings;
    public final String      key;
    public final long        defaultValue;
    public long              lastUpdate;
    public boolean           loaded;


    public TimestampStore(final AppSettings settings, final String key, final long defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }


    public final void setLastUpdate(long value) {
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        this.lastUpdate = value;
    }


    public final long getLastUpdate() {
        // Until the first read, a missing key yields defaultValue.
        if (!loaded) {
            loaded = true;
            this.lastUpdate = settings.getPreferences().getLong(this.key, this.defaultValue);
        }
        return lastUpdate;
    }

}
