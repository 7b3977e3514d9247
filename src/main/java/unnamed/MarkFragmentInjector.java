package unnamed;

import pro.caldedex.androidapp.ui.main.mark.MarkFragment;

/**
 * Implemented by the fragment component: fills the members that MarkFragment declares for injection.
 */
public interface MarkFragmentInjector {

    void onMarkFragment(MarkFragment fragment);
}
