/*
 * Companion helpers receive the view model explicitly and apply network outcomes to it: a
 * successful response adds its group, failures show a message, toast or log, and list results
 * refill dataList before the filtered view is published to liveItems.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    lateinit var loading: ObservableField<Boolean>

    companion object {

        // Adds the returned group on success, otherwise shows the error message for the status code
        @JvmStatic
        fun handleResponse(vm: HomeViewModel, responseData: ResponseData?) {
            responseData ?: return
            if (200 == responseData.code) {
                // A null payload returns quietly, but a non-null payload of another type makes the
                // cast throw.
                var result = responseData.data as GroupBean? ?: return
                vm.addGroup(result, false, late = true)
            } else
                ErrorMessageHandler.show(Status.getExpMsg(responseData.code))
        }

        @JvmStatic
        fun handleNetworkError(vm: HomeViewModel, e: Throwable) {
            // The loading indicator is dismissed before logging, so a failed request does not
            // leave it showing.
            vm.navigator.dismissLoading()
            ErrorLogger.log(e.message)
        }

        // Replaces the source items, re-applies filtering and publishes the filtered list
        @JvmStatic
        fun updateList(vm: HomeViewModel, data: List<Vistable>?) {
            data ?: return
            // Clearing first means an empty list empties the source, while a null list leaves it
            // untouched.
            vm.dataList.clear()
            if (!data.isEmpty()) vm.dataList.addAll(data)
            // Filtering must run after the refill because it builds filteredList from dataList.
            vm.applyTypeFilterAndSort()
            vm.liveItems.value = vm.filteredList
        }

        @JvmStatic
        fun handleLoadError(vm: HomeViewModel, e: Throwable) {
            ToastUtils.showToast(vm.navigator.context, R.string.invalid_server_token)
            ErrorLogger.log(e.message)
        }
    }
}
