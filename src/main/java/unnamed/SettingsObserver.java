/*
 * Forwards each content change to SettingsChangeNotifier; the constructor ignores both arguments
 * and passes no Handler to ContentObserver.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {

    public SettingsObserver(SettingsHolder3 settingsHolder3, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        SettingsChangeNotifier.notifyChanged();
    }
}
