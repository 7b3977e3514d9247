/*
 * Loads archived groups and engine counts from DataManager for the archive screen, and applies
 * group delete, restore and expand changes. Each query runs on the io scheduler, delivers its
 * result on the ui scheduler, and its Disposable goes into compositeDisposable. Server changes go
 * through postGroupDelete or postGroupUpdate. On a success code the matching local change runs,
 * then initArchiveCollect reloads the group tree and a LiveEventManager event is posted. The
 * navigator is dereferenced with !!, so it must be set before any group result or update response
 * arrives.
 */
package pro.caldedex.androidapp.ui.main.archive

import android.view.View
import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.hjq.toast.ToastUtils
import io.reactivex.Observable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.eventbus.LiveEventManager
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.TreeDataUtil

class ArchiveViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ArchiveNavigator?>(dataManager, schedulerProvider) {

    /**
     * Holds the number of engines returned by getAllSearchengine(true). It starts at 0 from init
     * and keeps its last value when a later query returns an empty list.
     */
    var archiveDataSize = ObservableField<Int>()

    init {
        archiveDataSize.set(0)

    }


    /**
     * Only item clicks on a CollectGroupViewModel whose clicked view has id lythotClick do
     * anything: the navigator toggles the row at that position, then the group bean is written to
     * the database through updataGroupExpand. Other views and plain item clicks are ignored.
     */
    var clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable?, position: Int) {}
        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
            if (vistable is CollectGroupViewModel) {
                when (view!!.id) {
                    R.id.lythotClick -> {
                        navigator!!.expandViewOnClick(position)
                        updataGroupExpand(vistable.bean!!.data.group)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Loads both the total engine count and the archived group tree as two separate subscriptions,
     * so their results may arrive in either order.
     */
    fun initData() {
        initAllData()
        initArchiveCollect()
    }

    fun initAllData() {
        compositeDisposable.add(
            dataManager
                .getAllSearchengine(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    if (responseData.isNotEmpty()) {
                        archiveDataSize.set(responseData.size)
                    }
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

    fun initArchiveCollect() {
        compositeDisposable.add(
            dataManager
                .getArchiveGroupWithSearchEngine(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData: List<GroupWithSearchEngine> ->
                    if (responseData.isNotEmpty()) {
                        // Count the archived engines of each group
                        for (engine in responseData) {
                            // Adds one to group.count for each engine flagged isArchiving, on top
                            // of whatever count the group already had; for example, a group with
                            // three engines, two of them archiving, gains 2. A group whose
                            // engineList is null or empty is left unchanged.
                            if (engine.engineList != null && engine.engineList.isNotEmpty()) {
                                for (extras in engine.engineList) {
                                    if (extras.engine.isArchiving) {
                                        engine.group.count++
                                    }
                                }
                            }
                        }
                        // Builds the nested group structure from the flat list. The navigator is
                        // updated only when that result is non-null and non-empty; otherwise the
                        // group data already shown stays.
                        val list =
                            TreeDataUtil.buildTreeDataByRecursive(responseData)
                        if (list != null && list.size > 0) {
                            navigator!!.setGroupData(list, clickListener)
                        }
                    } else {
                        // An empty query result clears the shown groups by passing an empty list.
                        navigator!!.setGroupData(emptyList(), clickListener)
                    }
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

    fun getCreateTipShowStatus(): Boolean {
        return dataManager.createTipShow
    }

    /**
     * Runs dbGroupUpdate on the io scheduler, observing on io as well; the subscription has no
     * handlers, so nothing is reported back to the UI.
     */
    fun updataGroupExpand(group: GroupBean) {
        compositeDisposable.add(
            Observable.create<Any?> { e -> dataManager.dbGroupUpdate(group) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    /**
     * Asks the server to delete the group by groupId. The local copy is removed only when the
     * response code equals Status.success; any other code shows a toast with that code's message,
     * and a null response is ignored.
     */
    fun deleteGroup(group: GroupBean) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = group.groupId
        compositeDisposable.add(
            dataManager
                .postGroupDelete(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData: Any? ->
                    val data = responseData as ResponseData<*>? ?: return@subscribe
                    val code = data.code
                    if (Status.success == code) {
                        deleteLocalGroup(group)
                    } else {
                        ToastUtils.show(Status.getExpMsg(code))
                    }
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

    /**
     * Once the local delete finishes, reloads the archive tree and posts a search engine update
     * event with null.
     */
    private fun deleteLocalGroup(group: GroupBean) {
        compositeDisposable.add(
            dataManager
                .deleteLocalGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    initArchiveCollect()
                    LiveEventManager.postUpdateSearchEngine(null)
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

    /**
     * Sends the group's id and its current isArchiving flag to the server. On success a
     * notification shows tip_archive_recovery and the local group is updated; on any other code
     * tip_action_failed is shown and local data stays as it was.
     */
    fun updateGroup(bean: GroupBean) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = bean.groupId
        map["archiving"] = bean.isArchiving
        compositeDisposable.add(
            dataManager
                .postGroupUpdate(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData: Any? ->
                    val data = responseData as ResponseData<*>? ?: return@subscribe
                    if (data.code == Status.success) {
                        ShowNotificationUtils.showNotification(
                            navigator!!.activityContext,
                            R.string.tip_archive_recovery
                        )
                        archiveLocalGroup(bean)
                    } else {
                        ShowNotificationUtils.showNotification(
                            navigator!!.activityContext,
                            R.string.tip_action_failed
                        )
                    }
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

    /**
     * Applies the archive change locally, then reloads the group tree and posts an archive group
     * event with null so other screens can react.
     */
    private fun archiveLocalGroup(bean: GroupBean) {
        compositeDisposable.add(
            dataManager
                .archiveLocalGroup(bean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    initArchiveCollect()
                    LiveEventManager.postArchiveGroup(null)
                }) { throwable: Throwable -> LogUtils.e(throwable.message) }
        )
    }

}
