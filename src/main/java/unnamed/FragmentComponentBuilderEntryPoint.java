package unnamed;

import pro.caldedex.androidapp.ui.main.collect.CollectFragment;

/**
 * Implemented by the fragment component: fills the members that CollectFragment declares for injection.
 */
public interface FragmentComponentBuilderEntryPoint {

    void injectFragment(CollectFragment fragment);
}
