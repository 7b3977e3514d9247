/*
 * Declares one callback that receives a FragmentManager together with a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentListener {

    void onFragmentAttached(FragmentManager fragmentManager,
            Fragment fragment);
}
