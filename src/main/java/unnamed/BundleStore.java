/*
 * Declares a store of Android Bundles addressed by bundle ID and, for some calls, a view ID, with
 * save, update, remove and clear operations, lookups of values, keys and counts, and descriptive
 * metadata getters.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface BundleStore {

    void removeBundle(String bundleID);

    void saveBundle(String viewID, String bundleID, Bundle bundle);

    void clearBundles(String bundleID);

    void updateBundle(String bundleID, String key, Bundle bundle);

    void saveBundle(Bundle bundle);

    Map getValues(String viewID, String bundleID, boolean keep);

    List getKeys(String viewID, String bundleID);

    String getDisplayName();

    String getDescription();

    String getIdentifier();

    String getToken();

    long getTimestamp();

    int getCount(String bundleID);
}
