/*
 * Looks up a color resource against the context's current theme and converts the int color through
 * ColorCache.toLong.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolve(Context context, int i) {
        return ColorCache.toLong(context.getResources()
                .getColor(i, context.getTheme()));
    }
}
