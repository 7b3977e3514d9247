/*
 * Manages the recycle bin screen's list of collects. Selection changes are applied at once through
 * reduce. Emptying, deleting, restoring and reloading go through launch, whose onSuccess reducer
 * folds the repository result back into RecycleBinState. Delete and restore capture the selection
 * before the request and then remove exactly those items. Failures are stored as a Fail that
 * chains the previous error.
 */
package unnamed

import pro.caldedex.androidapp.data.SyncEvent
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState
import pro.caldedex.androidapp.ui.recyclebin.RecyclebinCollect

class RecycleBinViewModel(initialState: RecycleBinState) : BaseViewModel2<RecycleBinState>(initialState) {

    private val repository = CaldedexRepository3(createCaldedexApi())

    companion object

    fun clearSelection() {
        // Clears every selection flag but keeps all items in the list.
        reduce { state -> state.copy(collects = state.collects.map { it.copy(isSelected = false) }) }
    }

    fun filterBySearch(query: String) {
        reduce { state ->
            val updated = state.collects.map { collect ->
                if (collect.userSearchEngineID == query) {
                    // This toggles selection rather than setting it, and only for collects whose
                    // userSearchEngineID equals the query exactly. If nothing matches, the list
                    // comes back with the same items.
                    collect.copy(isSelected = !collect.isSelected)
                } else collect
            }
            state.copy(collects = updated)
        }
    }

    fun emptyRecycleBin() {
        launch(
            block = { repository.clearRecycleBin() },
            onSuccess = { state, action ->
                if (action is Success) {
                    val result = action.result
                    // A response with success false becomes an IllegalStateException that carries
                    // the returned message and is linked to the earlier error. An action that is
                    // neither Success nor Fail leaves the state as a plain copy.
                    if (result.success) {
                        state.copy(collects = ArrayList())
                    } else {
                        state.copy(error = Fail(IllegalStateException(result.message), state.error))
                    }
                } else if (action is Fail) {
                    state.copy(error = Fail(action.error, state.error))
                } else state.copy()
            }
        )
    }

    fun deleteSelectedItems() {
        withState { state ->
            val selected = state.collects.filter { it.isSelected }
            launch(
                block = { repository.deleteCollects(describeCollectsText(selected)) },
                onSuccess = onDeleteResult@{ curState, action ->
                    val result = action() ?: return@onDeleteResult curState.copy()
                    if (result.success) {
                        val remaining = curState.collects.toMutableList()
                        remaining.removeAll(selected)
                        curState.copy(collects = remaining)
                    } else {
                        curState.copy(error = Fail(IllegalStateException(result.message), curState.error))
                    }
                }
            )
        }
    }

    fun hideDialog() {
        reduce { state -> state.copy(dialog = DialogState()) }
    }

    // A single id is sent as-is, several as a JSON array of id objects.
    fun describeCollectsText(list: List<RecyclebinCollect>): String {
        // With ids a and b this gives [{"userSearchEngineID":"a"},{"userSearchEngineID":"b"}]. An
        // empty list gives [].
        return if (list.size == 1) list.first().userSearchEngineID.orEmpty()
        else "[" + list.joinToString(",") { it.toSearchEngineJson() } + "]"
    }

    fun setAllSelectedState(selected: Boolean = false) {
        withState { state ->
            if (state.isLoading) return@withState
            launch(
                block = { repository.getRecycleBinList(selected) },
                onSuccess = { curState, action -> curState.onListResult(action, selected) }
            )
        }
    }

    fun restoreSelectedItems() {
        withState { state ->
            val selected = state.selectedCollects()
            launch(
                block = { repository.restoreCollects(describeCollectsText(selected)) },
                onSuccess = { curState, action ->
                    if (action is Success && action.result.data.success) {
                        // A SyncEvent is posted only after a successful restore.
                        EventBus.post(SyncEvent())
                        val remaining = curState.collects.toMutableList()
                        remaining.removeAll(selected)
                        // This reads state, the snapshot taken before the request, so hasSite
                        // matches the selection that was sent. The dialog's info holds the first
                        // restored item only when not everything was selected.
                        val allSelected = state.isAllSelected
                        val first = if (!state.isAllSelected) selected.firstOrNull() else null
                        curState.copy(
                            collects = remaining,
                            dialog = DialogState(2131952999, isVisible = true, info = first, hasSite = allSelected)
                        )
                    } else curState.copy()
                }
            )
        }
    }

    fun toggleSelectAll() {
        reduce { state ->
            val updated = state.collects.map { collect ->
                collect.copy(isSelected = !state.isAllSelected)
            }
            state.copy(collects = updated)
        }
    }

    private fun RecyclebinCollect.toSearchEngineJson(): CharSequence {
        // Builds one element of the array from describeCollectsText. A null id becomes an empty
        // string value.
        return """{"userSearchEngineID":"${userSearchEngineID.orEmpty()}"}"""
    }
}
