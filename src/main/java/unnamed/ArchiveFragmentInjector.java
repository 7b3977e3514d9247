package unnamed;

import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment;

/**
 * Implemented by the fragment component: fills the members that ArchiveFragment declares for injection.
 */
public interface ArchiveFragmentInjector {

    void onArchiveFragment(ArchiveFragment fragment);
}
