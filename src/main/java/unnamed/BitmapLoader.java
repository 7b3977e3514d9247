/*
 * Loads a drawable resource as a bitmap and wraps it in a SharedHandle.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

public abstract class BitmapLoader {
    public static final SharedHandle loadBitmap(SharedHandle.Holder holder, Resources resources, int resId) {
        // The cast requires the resource to be a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return BitmapWrapper.wrap(((BitmapDrawable) resources.getDrawable(resId, null)).getBitmap());
    }
}
