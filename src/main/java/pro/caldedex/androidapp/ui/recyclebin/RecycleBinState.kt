package pro.caldedex.androidapp.ui.recyclebin

import unnamed.AbstractRequestOptions
import pro.caldedex.androidapp.common.viewmodel.CaldedexState
import unnamed.Loading
import unnamed.RecoveryNotification
import unnamed.RequestDefaults

data class RecycleBinState(
    val request: AbstractRequestOptions = RequestDefaults.defaultRequest,
    val list: List<RecyclebinCollect> = listOf(),
    val loadMore: Boolean = false,
    val hasNextPage: Boolean = true,
    val recoveryNotification: RecoveryNotification = RecoveryNotification()
) : CaldedexState {
    /**
     * True for an empty list.
     */
    fun isAllSelected() = list.all { it.isSelected() }
    fun hasSelected() = list.any { it.isSelected() }
    fun selectedItems() = list.filter { it.isSelected() }
    fun hasMultipleSelected() = selectedItems().size > 1

    // While a reload is in progress the already shown items are kept unchanged.
    fun withRequest(request: AbstractRequestOptions, loadMore: Boolean): RecycleBinState {
        // Even the new request is dropped, so state keeps its previous request.
        if (request is Loading && this.list.isNotEmpty()) {
            return copy()
        }
        // A null result counts as empty.
        val resultList = (request.resultList() as List<RecyclebinCollect>?) ?: listOf()
        // Any non-empty page keeps hasNextPage true; only an empty page ends paging.
        val next = resultList.isNotEmpty()
        return copy(
            request = request,
            list = if (loadMore) list + resultList else resultList,
            loadMore = loadMore,
            hasNextPage = next
        )
    }

}
