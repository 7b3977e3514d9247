/*
 * HomeViewModel holds the home screen's list state and observable flags, while its companion's
 * static callbacks take the model explicitly and apply results to it. Callers pass in list loads,
 * mark-deletion responses, errors and untagged-data requests, and these update the shared items,
 * allItems and itemsLiveData, the navigator's view and the data manager.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkEventPublisher
import unnamed.MarkIdHolder
import unnamed.NoTagCallback
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    /**
     * Passed to getNoTagData, so it selects which untagged data set gets loaded.
     */
    var archived = false

    lateinit var vistableList: List<Vistable>

    var aiSearchVisible = ObservableField<Boolean>()

    var refreshing = ObservableField<Boolean>()

    var loading = ObservableField<Boolean>()

    companion object {
        @JvmStatic
        fun onItemsLoaded(model: HomeViewModel, list: List<Vistable>?) {
            // A null list leaves items and itemsLiveData untouched.
            list ?: return
            model.items.clear()
            model.items.addAll(list)
            // Runs after items is replaced and before itemsLiveData is set, so observers receive
            // the list afterwards.
            model.toggleSelection()
            model.itemsLiveData!!.value = model.items
        }

        @JvmStatic
        fun onMarkDeleted(model: HomeViewModel, markIdHolder: MarkIdHolder, v: Mark, position: Int, data: ResponseData?) {
            // A null response returns without a toast or hiding progress.
            if (data == null) {
                return
            }
            val code = data.code
            // Only code 200 counts as success; any other code shows the failure toast and passes
            // Status.getExpMsg(code) to the handler.
            if (200 == code) {
                ToastUtils.showToast(model.navigator!!.context, R.string.mark_delete_suc)
                model.dataManager.dbMarkDelete(markIdHolder.markId)
                MarkEventPublisher.publish(v)
                model.navigator!!.removeMarkItem(v, position)
                // position must be a valid index into items, or removeAt throws
                // IndexOutOfBoundsException.
                model.items.removeAt(position)
                // Runs after removeAt and reports only the single removed row;
                // with 10 items and position 3, 1 row is removed.
                model.navigator!!.notifyItemRangeRemoved(position, 1)
            } else {
                ToastUtils.showErrorToast(model.navigator!!.context, R.string.mark_delete_failed)
                //提示出错信息
                ErrorMessageHandler.handle(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onErrorMessage(model: HomeViewModel, e: Throwable) {
            ToastUtils.showErrorToast(model.navigator!!.context, R.string.mark_delete_failed)
            model.navigator!!.hideProgress()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onFailure(model: HomeViewModel, e: Throwable) {
            // Unlike onErrorMessage, this shows no toast; both hide progress and log the message.
            model.navigator!!.hideProgress()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onNoTagDataLoaded(model: HomeViewModel, callback: NoTagCallback) {
            // Cleared first, so an empty result leaves allItems empty; filtering and sorting still
            // run and the callback always gets true.
            model.allItems.clear()
            val data = model.dataManager.getNoTagData(model.archived)
            if (data.isNotEmpty()) {
                model.allItems.addAll(data)
            }
            model.applyTypeFilterAndSort()
            callback.onResult(true)
        }

    }

}
