package pro.caldedex.androidapp.ui.search

import com.caldedex.data.entity.SearchHistory
import pro.caldedex.androidapp.ui.home.container.HomeParam

/**
 * Callbacks the search screen implements: one per way a search leaves the screen, plus the end of
 * loading.
 */
interface SearchNavigator {
    fun openHome(param: HomeParam)
    fun onSearchAll()
    fun onProSearch()
    fun onHistoryClick(history: SearchHistory)
    fun onSearchKeyword()
    fun onSearch()
    fun onLoadFinished()
}
