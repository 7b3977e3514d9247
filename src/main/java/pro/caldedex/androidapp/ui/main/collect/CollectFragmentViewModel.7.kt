/*
 * Each method runs a data-manager call on the io scheduler, handles the result on the ui scheduler
 * and adds the subscription to compositeDisposable. Deleting a local Aisearch or group calls
 * resetSelection(true) on success. The server move-delete hands its group to onGroupMoveDeleted
 * only on code 200 and shows a toast otherwise. Errors are only printed.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.constants.Status
import unnamed.Navigator
import unnamed.ToastUtils

class CollectFragmentViewModel: BaseViewModel<Navigator>() {
    @JvmField
    var isSelecting = false

    fun deleteAisearch(aisearch : Aisearch): Unit {
        compositeDisposable.add(dataManager.deleteLocalAisearch(aisearch.idStr)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    resetSelection(true)
                }, { it.printStackTrace() }))
    }

    fun deleteGroup2(bean: GroupBean) {
        compositeDisposable.add(dataManager.deleteLocalGroup(bean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    resetSelection(true)
                }, { it.printStackTrace() }))
    }

    fun moveGroupDelete(bean: GroupBean) {
        // The request body carries only the group's groupId.
        val map = HashMap<String, Any>()
        map["groupId"] = bean.groupId
        compositeDisposable.add(dataManager.postGroupMoveDelete(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A null response is dropped with no callback and no toast.
                    if (it == null) return@subscribe
                    // 200 means the server accepted the request
                    when (it.code) {
                        // Any other code, such as 201, goes to the else branch and shows the
                        // message Status.getExpMsg gives for that code.
                        200 -> onGroupMoveDeleted(this, bean)
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, { it.printStackTrace() }))
    }

}
