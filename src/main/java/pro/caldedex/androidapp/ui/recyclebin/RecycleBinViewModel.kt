/*
 * Drives the recycle bin screen: it loads pages of deleted collects from RecycleBinRepo, tracks
 * which ones are selected, and recovers or permanently deletes them. Each async result is folded
 * into RecycleBinState through MvRx execute. Selection lives on each item's isSelected flag.
 * Recovery and delete read that selection when they are called, then remove exactly those items
 * from the list. A successful recovery posts a SyncEvent on FlowBus and raises a notification,
 * which dismissNotification resets.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quaravex.flowbus.FlowBus
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.data.SyncEvent

class RecycleBinViewModel(caldedexState: RecycleBinState) : CaldedexViewModel<RecycleBinState>(caldedexState) {
    companion object {
        private const val TAG = "RecycleBinViewModel"
    }

    private val repo = RecycleBinRepo(caldedexRetrofit)

    fun loadList(loadMore: Boolean = false) = withState {
        // In edit mode the call does nothing, leaving the list and any selection untouched.
        if (it.isEditMode) return@withState
        // A failed load keeps the shown list and paging as they were and ends in Fail.
        suspend { repo.list(loadMore).let { (state, page) -> if (state.success) page.orEmpty() else throw IllegalStateException(state.message) } }.execute {
            if (it is Fail) copy(request = Fail(it.error, list)) else withRequest(it, loadMore)
        }
    }

    fun toggleSelectAll() = setState {
        // Every item gets the same value: the negation of isSelectAll as read before this update.
        copy(list = list.map { collect -> collect.copy(isSelected = !isSelectAll) })
    }

    fun check(userSearchEngineID: String) = setState {
        copy(list = list.map { collect ->
            if (collect.userSearchEngineID == userSearchEngineID) {
                collect.copy(isSelected = !collect.isSelected)
            } else {
                collect
            }
        })
    }

    fun recovery() = withState { state ->
        val recoveryCollects = state.selectedList
        // More than one item marks the request as a batch, matching the JSON array form that getId
        // builds.
        suspend { repo.recovery(getId(recoveryCollects), recoveryCollects.size > 1) }.execute { resp ->
            if (resp is Success && resp().first.success) {
                FlowBus.post(SyncEvent())
                copy(
                    list = list.toMutableList().apply {
                        // Removal matches items by equality with those captured at call time, so
                        // an item whose fields changed in between stays in the list.
                        removeAll(recoveryCollects)
                    },
                    recoveryNotification = RecoveryNotification(
                        R.string.recycle_bin_recovery_already,
                        show = true,
                        item = if (state.batchSelected) null else recoveryCollects.firstOrNull(),
                        batch = state.batchSelected
                    )
                )
            } else {
                // A failed, pending or rejected request leaves state unchanged, so recovery shows
                // no error.
                copy()
            }
        }
    }

    fun delete() = withState {
        val waitDeleteList = it.list.filter { collect -> collect.isSelected }
        suspend { repo.delete(getId(waitDeleteList), waitDeleteList.size > 1) }.execute { resp ->
            resp()?.run {
                if (success) copy(list = list.toMutableList().apply {
                    removeAll(waitDeleteList)
                })
                else copy(request = Fail(IllegalStateException(message), list))
            } ?: if (resp is Fail) copy(request = Fail(resp.error, list)) else copy()
        }
    }

    /**
     * Example: one item with ID a gives a; items a and b give
     * [{"userSearchEngineID":"a"},{"userSearchEngineID":"b"}]. orEmpty applies only to the
     * single-item form.
     */
    private fun getId(collects: List<RecyclebinCollect>): String {
        return if (collects.size == 1) {
            collects.first().userSearchEngineID.orEmpty()
        } else {
            "[${collects.joinToString(",") { collect ->
                "{\"userSearchEngineID\":\"${collect.userSearchEngineID}\"}"
            }}]"
        }
    }

    fun clear() {
        suspend { repo.deleteAll() }.execute { resp ->
            when (resp) {
                is Uninitialized, is Loading -> copy()
                is Success -> resp().run {
                    // A success flag empties the list; a server rejection becomes Fail with its
                    // message while the list is kept.
                    if (success) copy(list = mutableListOf())
                    else copy(request = Fail(IllegalStateException(message), list))
                }
                is Fail -> copy(request = Fail(resp.error, list))
            }
        }
    }

    fun cancelSelect() = setState {
        copy(list = list.map { collect -> collect.copy(isSelected = false) })
    }

    fun dismissNotification() {
        setState {
            // A default-constructed notification replaces the one that recovery set.
            copy(recoveryNotification = RecoveryNotification())
        }
    }
}
