package unnamed;

import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment;

/**
 * Implemented by the fragment component: fills the members that TagMoveFragment declares for injection.
 */
public interface TagMoveFragmentInjector {

    void onTagMoveFragment(TagMoveFragment fragment);
}
