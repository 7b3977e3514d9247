/*
 * Callback contract for handing a HistorySearchActivity instance to an implementer.
 */
package unnamed;

import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;

public interface SearchActivityListener {
    void handleSearchActivity(HistorySearchActivity historySearchActivity);
}
