package unnamed;

import pro.caldedex.androidapp.ui.main.tag.TagFragment;

/**
 * Implemented by the fragment component: fills the members that TagFragment declares for injection.
 */
public interface TagFragmentInjector {

    void onTagFragment(TagFragment fragment);
}
