package pro.caldedex.androidapp.ui.home.container

import com.caldedex.data.entity.SearchHistory
import unnamed.AppDatabaseHolder

/**
 * Stores the navigator's current search history entry, if there is one.
 * Returns null when there is nothing to store.
 */
internal suspend fun HomeContainerFragment.searchHistoryContinuation(): Unit? {
    val searchHistory: SearchHistory? = getHomeNavigator().showFilterDialog()
    return if (searchHistory != null) {
        AppDatabaseHolder.getDatabase().searchHistoryDao().insert(searchHistory.content, searchHistory.type)
        // Unit, not null, tells the caller an entry was stored; null means the dialog returned
        // none.
        Unit
    } else {
        null
    }
}
