/*
 * Static helpers that pick a string: one maps a key through two parallel arrays, the other reads
 * the google_app_id resource with a fallback default.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.text.TextUtils;

public abstract class ResourceStrings
{
    /**
     * Returns the entry of {@code arr2} at the first index where {@code arr1} holds {@code key},
     * or null if there is none.
     */
    public static String lookup(String key, String[] arr1, String[] arr2)
    {
        Preconditions.checkNotNull(arr1);
        Preconditions.checkNotNull(arr2);

        // Only the common length is scanned, so with lengths 3 and 2 just indices 0 and 1 are
        // checked.
        int count = Math.min(arr1.length, arr2.length);
        for (int i = 0; i < count; i++)
        {
            String candidate = arr1[i];
            // A null key matches a null entry, otherwise equals decides; with duplicate keys the
            // first wins.
            if ((key == null && candidate == null) || (key != null && key.equals(candidate)))
            {
                return arr2[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String forcedGoogleAppId, String defaultGoogleAppId) {
        Preconditions.checkNotNull(context);
        // A null or empty default is swapped for ResourceReader.getDefault(context) before the
        // read.
        return ResourceReader.readString("google_app_id",
                context.getResources(), TextUtils.isEmpty(defaultGoogleAppId)
                        ? ResourceReader.getDefault(context)
                        : defaultGoogleAppId);
    }
}
