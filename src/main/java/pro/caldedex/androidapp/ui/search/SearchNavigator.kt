package pro.caldedex.androidapp.ui.search

/**
 * Callbacks the search screen implements: one per result kind, plus loading state.
 */
interface SearchNavigator {
    fun searchHistoryResult(historyKey: String)
    fun searchAllResult()
    fun searchMarkResult()
    fun searchArticleResult()
    fun setSearchKey(searchKey: String)
    fun showLoading()
    fun finishLoading()
}
