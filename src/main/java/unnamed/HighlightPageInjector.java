package unnamed;

import pro.caldedex.androidapp.ui.mark.MarkActivity;

/**
 * The activity component's injector for the highlights screen of one card; HiltMarkActivityBase
 * calls it.
 */
public interface HighlightPageInjector {
    void injectMarkActivity(MarkActivity markActivity);
}
