/*
 * Creates a LifecycleFader for a window and two callbacks, stores it in fader, and registers it as
 * an observer of the given lifecycle.
 */
package unnamed;

import android.view.Window;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBinder {
    public LifecycleFader fader;

    public void attach(Lifecycle lifecycle, Window window, h03 startCallback, h03 endCallback) {
        this.fader = new LifecycleFader(lifecycle, window, startCallback, endCallback);
        lifecycle.addObserver(this.fader);
    }
}
