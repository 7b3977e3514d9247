/*
 * Builds the collect screen's group list once the app state reports ready. It publishes the inbox
 * query through the shared reference and replaces the view model's cached groups with the returned
 * list.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.GroupWithEngineCount
import com.caldedex.data.bean.GroupWithSearchEngine
import unnamed.AppState
import unnamed.AppDatabaseHolder
import unnamed.ValueRef

internal class LoadGroupEngineCountsCoroutine(private val engineStore: ValueRef, private val model: CollectFragmentViewModel) {
    operator fun invoke(): List<GroupWithSearchEngine> {
        // Nothing is loaded until the state reports ready
        if (!AppState.moveInProgress.isReady()) {
            return ArrayList()
        }
        // The inbox group query result is handed back to the caller through the shared reference
        engineStore.value = AppDatabaseHolder.getDatabase().groupDao().groupQuery(model.dataManager.inboxId, false, null, null, null)
        val groupList = AppDatabaseHolder.getDatabase().groupEngineDao().getAllGroupWithEngineCount(false)
        // Groups with a null or empty name are dropped.
        val withEngineCounts = groupList.filter { g: GroupWithEngineCount -> !g.group.groupName.isNullOrEmpty() }
        // Each group's count field is set from its engine count while the group is wrapped.
        val withSearchEngines = withEngineCounts.map { g: GroupWithEngineCount -> val groupWithSearchEngine = GroupWithSearchEngine(g.group); g.group.count = g.engineCount; groupWithSearchEngine }
        // Clearing first makes each call replace the cache instead of appending duplicates.
        model.dataManager.allGroupData.clear()
        model.dataManager.allGroupData.addAll(withSearchEngines)
        return withSearchEngines
    }
}
