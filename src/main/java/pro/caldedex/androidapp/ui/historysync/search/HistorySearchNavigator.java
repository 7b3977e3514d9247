/*
 * Callbacks for a history search screen: loading state, a result refresh for each search kind, and
 * setting the search key.
 */
package pro.caldedex.androidapp.ui.historysync.search;

public interface HistorySearchNavigator {

    void showLoading();

    void finishLoading();

    void searchArcicleResult();

    void searchAllResult();

    void searchMarkResult();

    void searchHistoryResult(String search);

    void setSearchKey(String key);

}
