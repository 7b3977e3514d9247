package unnamed;

import android.content.Context;

/** Utils for creating {@link AnimationSpec} using Android Display API. */
public abstract class DisplayScaleUtils
{
    /** Creates an {@link AnimationSpec} by using Android Display API. */
    public static AnimationSpec createAnimationSpec(Context context) {
        float scaleFactor = context.getResources().getDisplayMetrics().density;
        // Density drives scale (e.g. 2.0 at 320 dpi) while the user's font scale, 1.0 by default,
        // drives translation.
        float translateFactor = context.getResources().getConfiguration().fontScale;
        return AnimationSpecFactory.create(scaleFactor, translateFactor);
    }
}
