package unnamed;

import pro.caldedex.androidapp.ui.main.setting.MoreActivity;

/**
 * Implemented by the activity component: fills the members that MoreActivity declares for injection.
 */
public interface MoreActivityInjector {

    void injectMoreActivity(MoreActivity activity);
}
