/*
 * Forwards content-change callbacks from an Android ContentObserver to a ChangeSource by calling
 * its notifyChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ChangeSource source;

    public ContentChangeObserver(final ChangeSource changeSource, final Handler handler) {
        super(null);
        this.source = changeSource;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        this.source.notifyChange();
    }
}
