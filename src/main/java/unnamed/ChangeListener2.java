package unnamed;

import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment;

/**
 * Implemented by the fragment component: fills the members that QuickActionFragment declares for
 * injection.
 */
public interface ChangeListener2 {

    void inject(QuickActionFragment fragment);
}
