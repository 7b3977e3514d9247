/*
 * Static pass-through that installs a Factory2 on an inflater.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflaterHelper {
    public static void setFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        inflater.setFactory2(factory);
    }
}
