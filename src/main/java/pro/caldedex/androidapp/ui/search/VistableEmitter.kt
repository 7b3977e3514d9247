/*
 * Emits a Vistable into the SearchViewModel's paging flow, suspending the caller.
 */
package pro.caldedex.androidapp.ui.search

import com.caldedex.framework.recycler.Vistable

suspend fun SearchViewModel.emitVistable(vistable: Vistable) {
    getPagingFlow().emit(vistable)
}
