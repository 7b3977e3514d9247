/*
 * Sends group moves to the server and updates a single group in the background. moveGroups turns
 * each non-empty list into JSON and sends it through groupMoveAnother on the io scheduler, then
 * handles the reply on the ui scheduler. A successful reply passes both lists and the server's
 * updateTime to applyMovedGroups. refreshGroup runs updateGroup in a coroutine tied to
 * viewModelScope.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.UpdateTimeBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.Status
import unnamed.GroupConverter
import unnamed.Navigator
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<Navigator>() {

    @JvmField
    var isLoading: Boolean = false

    fun moveGroups(fromGroups: List<GroupBean>, toGroups: List<GroupBean>) {
        val map = HashMap<String, String>()
        // An empty list leaves its key out of the map instead of sending an empty array.
        if (fromGroups.isNotEmpty()) {
            map["fromGroups"] = JsonTools.bean2Json(GroupConverter.toBeans(fromGroups))
        }
        if (toGroups.isNotEmpty()) {
            map["toGroups"] = JsonTools.bean2Json(GroupConverter.toBeans(toGroups))
        }
        val disposables = compositeDisposable
        val observable = dataManager.groupMoveAnother(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposables.add(observable.subscribe({ responseData ->
            val code = responseData.code
            // Only code 200 applies the move; other codes become a toast, and thrown errors are
            // just printed.
            if (200 == code) {
                val data = responseData.data as UpdateTimeBean?
                if (data != null) {
                    applyMovedGroups(this, fromGroups, toGroups, data.updateTime)
                }
            } else {
                ToastUtils.showToast(Status.getExpMsg(code))
            }
        }, { throwable -> throwable.printStackTrace() }))
    }

    fun refreshGroup(bean: GroupBean): Job {
        // The returned Job lets a caller wait for or cancel the IO-dispatched update.
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dataManager.updateGroup(bean)
            }
        }
    }

}
