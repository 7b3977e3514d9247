/*
 * Static helpers that fetch drawables through the DrawableRegistry singleton and color state lists
 * through ColorResources, each from a context and resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class ResourceCompat {

    public static Drawable getDrawable(Context context, int id) {
        return DrawableRegistry.getInstance().getDrawable(context, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ColorResources.getColorStateList(context, id);
    }
}
