/*
 * Casts any object to MediaRouter2.ControllerCallback; an object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2;

public abstract class ControllerCallbacks {
    public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
        return (MediaRouter2.ControllerCallback) callback;
    }
}
