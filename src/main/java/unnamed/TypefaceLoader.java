/*
 * Returns a Typeface for either an "asset:"-prefixed path or a family name. Asset typefaces are
 * cached in a shared map keyed by the full prefixed path, and the map is locked for both lookup
 * and insert.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class TypefaceLoader {

    public static final HashMap typefaceCache = new HashMap();

    // Paths prefixed with "asset:" are loaded from the app assets and cached; anything else is treated as a family name.
    public static Typeface loadTypeface(Context context, String typefacePath, int style) {
        if (typefacePath != null && typefacePath.startsWith("asset:")) {
            HashMap hashmap = typefaceCache;
            synchronized (hashmap) {
                try {
                    if (!hashmap.containsKey(typefacePath)) {
                        // substring(6) drops the six-character "asset:" prefix, so
                        // "asset:fonts/a.ttf" loads "fonts/a.ttf". The style argument is not used
                        // on this branch.
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefacePath.substring(6));
                        hashmap.put(typefacePath, typeface);
                        return typeface;
                    }
                } catch (Exception e) {
                    // A failed load returns Typeface.DEFAULT without caching, so a later call with
                    // the same path tries again.
                    return Typeface.DEFAULT;
                }
                return (Typeface) hashmap.get(typefacePath);
            }
        } else {
            // A null path also ends up here, because it fails the prefix check.
            return Typeface.create(typefacePath, style);
        }
    }
}
