package unnamed;

import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;

/**
 * The activity component's injector for the browser history screen; BaseActivity2 calls it.
 */
public interface HistoryPageInjector {
    void injectHistorySyncActivity(HistorySyncActivity historySyncActivity);
}
