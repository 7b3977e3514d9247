/*
 * Supplies a saved-state Bundle together with an integer key.
 */
package unnamed;

import android.os.Bundle;

public interface StateBundleSource {
    int getStateKey();
    Bundle getStateBundle();
}
