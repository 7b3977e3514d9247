/*
 * Defines one factory method that combines a fragment with its config, options, callbacks and
 * listener into a FragmentBinding.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentTransitionHandler {
    FragmentBinding create(Fragment fragment, FragmentConfig config, FragmentCallback firstCallback,
            FragmentOptions options, FragmentCallback secondCallback, boolean enabled,
            FragmentListener listener);
}
