package unnamed;

import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment;

/**
 * Implemented by the fragment component: fills the members that HomeContainerFragment declares for injection.
 */
public interface ComponentBuilder {

    void injectFragment(HomeContainerFragment fragment);
}
