/*
 * Builds an engine condition from the state's search engine, attaches the view model's items as
 * tag trees, fetches its group on an IO context, then updates the observed state.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.ui.collect.CollectHomeState

suspend fun CollectHomeViewModel.syncEngineGroup(state: CollectHomeState) {
    val searchEngine = state.searchEngine
    val bean = EngineConditionBean.fromSearchEngine(SearchEngineWithExtras(searchEngine))
    bean.tagTrees = items
    // The group is set only after this lookup returns, so the state update below always carries
    // the fetched group.
    val group = withContext(AppDispatchers.ioContext()) {
        bean.groupById
    }
    bean.group = group
    observeState { current ->
        // Drop the previous engine conditions (type 0) and put the new one first
        val conditions = ArrayList(current.conditions)
        conditions.removeAll { it.type == 0 }
        conditions.add(0, bean)
        current.copy(conditions, null)
    }
}
