/*
 * Holds the recycle bin screen's paged list and request status; selection flags are derived from
 * each item's isSelected, and withRequest folds each result in, appending on loadMore and
 * replacing otherwise.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class RecycleBinState(
    val request: Async<List<RecyclebinCollect>> = Uninitialized,
    val list: List<RecyclebinCollect> = listOf(),
    val loadMore: Boolean = false,
    val hasNextPage: Boolean = true,
    val recoveryNotification: RecoveryNotification = RecoveryNotification()
) : CaldedexState {
    /**
     * On an empty list all is true, so isSelectAll is true while isEditMode is false.
     */
    val isSelectAll get() = list.all { it.isSelected }
    val isEditMode get() = list.any { it.isSelected }
    val selectedList get() = list.filter { it.isSelected }
    val batchSelected get() = selectedList.size > 1

    // While a reload is in progress the already shown items are kept unchanged.
    fun withRequest(request: Async<List<RecyclebinCollect>>, loadMore: Boolean): RecycleBinState {
        if (request is Loading && this.list.isNotEmpty()) {
            return copy()
        }
        val resultList = request() ?: listOf()
        // A request with no value, such as Uninitialized, gives an empty result, which sets
        // hasNextPage false and stops paging.
        val next = resultList.isNotEmpty()
        return copy(
            request = request,
            list = if (loadMore) list + resultList else resultList,
            loadMore = loadMore,
            hasNextPage = next
        )
    }

}
