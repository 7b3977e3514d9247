package unnamed

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.summary.SummaryState
import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.di.CaldedexDataManager

class SummaryViewModel(initState: SummaryState) : CaldedexViewModel<SummaryState>(initState) {

    /**
     * Loads the cards of the folder [key] (every card when null) whose summary is ready, unread
     * ones and read ones apart, and remembers the summaries page as the last visited list.
     */
    fun saveLastVisit(key: String?, fromClick: Boolean = false) {
        withState {
            viewModelScope.launch {
                // Unread engines first, then read ones; both keep only summary-ready entries
                val unselected = withContext(Dispatchers.IO) {
                    loadEngines(key).filterBySelection(false).filter { SearchEngineHelper.isSummaryReady(it) }
                }
                val selected = withContext(Dispatchers.IO) {
                    loadEngines(key).filterBySelection(true).filter { SearchEngineHelper.isSummaryReady(it) }
                }
                // State changes once, only after both lists are loaded.
                setState { copy(unreadList = unselected, readList = selected) }
            }
        }
        // Called outside the launched coroutine, so it runs without waiting for the engine queries
        // or the state update.
        CaldedexDataManager.instance.setLastVisitBean(JsonTools.bean2Json(LastVisitBean(null, 1001, null)))
    }

    /** A card list changed: the summaries are loaded again. */
    fun refreshSearchEngines(groupId: String?) = saveLastVisit(groupId)

    /** The local cards were (re)built: the summaries are loaded again. */
    fun reloadGroup(groupId: String?) = saveLastVisit(groupId)

    /** The folder's (or every) live card with its summary attached. */
    private fun loadEngines(groupId: String?): List<SearchEngineWithExtras> {
        val db = AppDatabaseHolder.getDatabase()
        val engines = if (groupId == null) db.searchEngineDao().getAllSearchEngine(false)
        else db.searchEngineDao().getSearchEngine(groupId, false)
        engines.forEach { it.summary = db.summaryDao().getSummaryWithSearchEngineById(it.engine.userSearchEngineID) }
        return engines
    }

    private fun List<SearchEngineWithExtras>.filterBySelection(read: Boolean) =
        filter { (it.summary?.isRead == true) == read }

    companion object
}
