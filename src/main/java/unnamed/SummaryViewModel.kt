package unnamed

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.summary.SummaryState

class SummaryViewModel(initState: SummaryState) : CaldedexViewModel<SummaryState>(initState) {

    fun saveLastVisit(key: String?, fromClick: Boolean = false) {
        withState {
            viewModelScope.launch {
                // A null key skips this call, but the engines are still loaded.
                key?.shared()
                // Unselected engines first, then selected ones; both keep only summary-ready entries
                val unselected = withContext(Dispatchers.IO) {
                    RepositoryProvider.repository.engines().filterBySelection(false, fromClick).filter { it.isSummaryReady() }
                }
                val selected = withContext(Dispatchers.IO) {
                    RepositoryProvider.repository.engines().filterBySelection(true, fromClick).filter { it.isSummaryReady() }
                }
                // State changes once, only after both lists are loaded.
                setState { applySelection(unselected, selected, fromClick) }
            }
        }
        // Called outside the launched coroutine, so it runs without waiting for the engine queries
        // or the state update.
        RepositoryProvider.repository.setLastVisitBean(JsonTools.bean2Json(LastVisitBean(null, 1001, null)))
    }

    companion object
}
