/*
 * Keeps a home list in sync. replaceItems and appendItems change the backing items, then call
 * applyTypeFilterAndSort and publish filteredItems through itemsLiveData. handleResponse applies
 * an archive result: only when the code is 200 does it remove deletedItems from the shown list and
 * then call deleteMarks with the holder's ids. Both error helpers show the archive-failure toast,
 * call stopLoading and log the throwable message.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    // Items removed from the shown list once the server confirms
    var deletedItems: MutableList<Vistable> = mutableListOf()

    var archiveObservable: ObservableField<Boolean> = ObservableField()
    var loading = ObservableField<Boolean>()
    var refreshing = ObservableField<Boolean>()

    private fun replaceItems(list: List<Vistable>) {
        items.clear()
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        // Filtering runs after every change, so itemsLiveData never publishes a list built from
        // the previous items.
        applyTypeFilterAndSort()
        itemsLiveData.value = filteredItems
    }

    private fun appendItems(list: List<Vistable>) {
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        applyTypeFilterAndSort()
        itemsLiveData.value = filteredItems
    }

    private fun handleResponse(markIdHolder: MarkIdHolder, data: ResponseData?) {
        // A null response returns with no toast and without stopping loading.
        if (data == null) return
        if (200 == data.code) {
            ToastUtils.showSuccessToast(navigator.context, R.string.archive_success)
            filteredItems.removeAll(deletedItems)
            itemsLiveData.value = filteredItems
            // if the items is empty
            if (filteredItems.size == 0) {
                emptyObservable.set(true)
            } else {
                emptyObservable.set(false)
            }
            // This is cleared only on success, so after a non-200 code the pending items stay here
            // and are removed on the next successful response.
            deletedItems.clear()
            navigator.finishLoading()
            deleteMarks(markIdHolder.markIds)
        } else {
            ToastUtils.showToast(navigator.context, R.string.archive_fail)
        }
    }

    private fun showRetryError(throwable: Throwable) {
        ToastUtils.showToast(navigator.context, R.string.archive_fail)
        navigator.stopLoading()
        ErrorLogger.log(throwable.message)
    }

    private fun showLoadError(throwable: Throwable) {
        ToastUtils.showToast(navigator.context, R.string.archive_fail)
        navigator.stopLoading()
        ErrorLogger.log(throwable.message)
    }
}
