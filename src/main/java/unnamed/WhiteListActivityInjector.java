package unnamed;

import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;

/**
 * Implemented by the activity component: fills the members that WhiteListActivity declares for injection.
 */
public interface WhiteListActivityInjector {

    void injectWhiteListActivity(WhiteListActivity activity);
}
