/*
 * Looks up colors and sizes from an Android Context's theme and resources, returning a
 * caller-supplied default when an attribute cannot be resolved as a color. Each color getter
 * passes a platform attribute id to resolveThemeAttr, which reuses a single static TypedValue
 * across calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

public abstract class ThemeAttrs {

    /**
     * Created lazily on the first resolve and reused afterwards; each lookup overwrites its
     * contents.
     */
    public static TypedValue typedValue = null;

    public static int getWindowBackgroundColor(Context context, int _default) {
        return ThemeAttrs.resolveThemeAttr(context, android.R.attr.windowBackground, _default);
    }

    public static int getTypeAt(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }

    public static int resolveThemeAttr(Context context, int attrRes, int _default) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        try {
            Resources.Theme theme = context.getTheme();
            // Passing true follows references to the final value; a null theme or an unresolved
            // attribute falls through to the default.
            if (theme != null && theme.resolveAttribute(attrRes, typedValue, true)) {
                // Inline integer types, which include color ints, are returned straight from data.
                if (typedValue.type >= TypedValue.TYPE_FIRST_INT
                        && typedValue.type <= TypedValue.TYPE_LAST_INT) {
                    return typedValue.data;
                } else if (typedValue.type == TypedValue.TYPE_STRING) {
                    // A string-typed value is looked up as a color resource by its resourceId; if
                    // that lookup throws, the catch returns the default.
                    return context.getResources().getColor(typedValue.resourceId);
                }
            }
        } catch (Exception x) {
            // fall back to the default
        }
        return _default;
    }

    public static int dpToPx(Context context, int dp) {
        // Scales dp by display density and adds 0.5 before truncating to round, e.g. 3 dp at
        // density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int)((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f));
    }

    public static int getColorPrimary(Context context, int _default) {
        return resolveThemeAttr(context, android.R.attr.colorPrimary, _default);
    }

    public static int getColorControlNormal(Context context, int _default) {
        return resolveThemeAttr(context, android.R.attr.colorControlNormal, _default);
    }

    public static int getColorControlHighlight(Context context, int _default) {
        return resolveThemeAttr(context, android.R.attr.colorControlHighlight, _default);
    }

    public static int getColorControlActivated(Context context, int _default) {
        return resolveThemeAttr(context, android.R.attr.colorControlActivated, _default);
    }

}
