/*
 * Callback that receives a SearchActivity instance through onSearchActivity.
 */
package unnamed;

import pro.caldedex.androidapp.ui.search.SearchActivity;

public interface SearchActivityCallback {
    void onSearchActivity(SearchActivity searchActivity);
}
