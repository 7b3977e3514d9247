/*
 * A view model for the home list that sends batch requests built from the current items: toggling
 * a star-target flag, toggling archiving (optionally with a target group), loading a group with a
 * filter, and inserting a group. Each batch request puts a JSON list of every item's engineId
 * under "searchEngines". Each request subscribes on the io scheduler and observes on the ui
 * scheduler. Its disposable is added to compositeDisposable, and results are passed with this view
 * model to top-level callbacks.
 */
package pro.caldedex.androidapp.ui.home

import android.app.Application
import androidx.databinding.ObservableField
import com.caldedex.data.DataManager
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.EngineListItem
import unnamed.FlagHolder
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.ToastUtils

class HomeViewModel(
        application: Application,
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<HomeNavigator>(application, dataManager, schedulerProvider) {

    val archiveObservable: ObservableField<Boolean?> = ObservableField()
    val archiveStatus: ObservableField<Boolean?> = ObservableField()
    val refreshing: ObservableField<Boolean?> = ObservableField()
    /**
     * The batch methods cast every element to EngineListItem, so any other Vistable in this list
     * throws ClassCastException.
     */
    var items: List<Vistable>? = ArrayList()

    /**
     * syncStarTarget sends the inverse of this value; nothing in this class updates it afterwards.
     */
    var starTargetFlag = false
    /**
     * Returns early when items is null or empty, so no request with an empty engine list is sent.
     */
    fun syncStarTarget() {
        if (items.isNullOrEmpty()) return
        val flagHolder = FlagHolder().apply {
            flag = !starTargetFlag
        }
        val params = HashMap<String, Any>()
        params["starTarget"] = flagHolder.flag
        val markIdHolder = MarkIdHolder().apply {
            searchEngines = ArrayList()
            items!!.iterator().forEach {
                // Ids are added in list order, one per item, with duplicates kept.
                searchEngines!!.add(SearchEngineIdBean((it as EngineListItem).engineId))
            }
        }

        params["searchEngines"] = JsonTools.bean2Json(markIdHolder.searchEngines!!)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToStarTarget(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The holders are passed along so the callback sees the exact flag and ids
                    // that were sent.
                    onSearchEngineResult(this, markIdHolder, flagHolder, it)
                }, {
                    onError(this, it)
                })
        )
    }

    /**
     * Does nothing when currentGroup2 is null; otherwise loads that group with the chosen filter.
     */
    fun selectFilter(t: FilterAllBean) {
        val groupId = currentGroup2
        if (groupId == null) {
            return
        } else {
            loadAisearch(groupId, t)
        }
    }

    fun archive() {
        if (items.isNullOrEmpty()) return
        // Shows a loading toast first; navigator must be set, or the !! throws.
        ToastUtils.show(navigator!!.getContext(), R.string.loading)
        // One value is applied to all items, taken as the inverse of the first item's state. For
        // example, if items[0] is archived (true), every engine is sent with archiving false. A
        // null archivingField value throws.
        val archiving = !(items!![0] as EngineListItem).archivingField.get()!!
        val params = HashMap<String, Any?>()
        params["archiving"] = archiving
        val mutableList = mutableListOf<SearchEngineIdBean>()
        items!!.iterator().forEach {
            mutableList.add(SearchEngineIdBean((it as EngineListItem).engineId))
        }
        // Takes a snapshot of the list as it was when the request was sent, so later reassignment
        // of items does not change what the callback receives.
        val copy = items!!.toList()
        params["searchEngines"] = JsonTools.bean2Json(mutableList)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handleRemoveResponse(this, copy, it)
                }, {
                    onRequestError(this, it)
                })
        )
    }

    fun loadAisearch(groupId: String, t: FilterAllBean) {
        compositeDisposable.add(dataManager.getAisearchById(groupId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    applySearchFilters(this, t, it)
                }, {
                    onLoadError(this, it)
                })
        )
    }

    /**
     * Uses the same first-item inversion as archive, but also sends moveGroupId and hands filter
     * to the callback.
     */
    fun archiveGroup(moveGroupId: String, filter: String) {
        if (items.isNullOrEmpty()) return
        val flagHolder = FlagHolder().apply {
            val archiving = !(items!![0] as EngineListItem).archivingField.get()!!
            flag = archiving
        }
        val params = HashMap<String, Any>()
        params["archiving"] = flagHolder.flag
        val markIdHolder = MarkIdHolder().apply {
            searchEngines = ArrayList()
            items!!.iterator().forEach {
                searchEngines!!.add(SearchEngineIdBean((it as EngineListItem).engineId))
            }
        }
        params["groupId"] = moveGroupId
        params["searchEngines"] = JsonTools.bean2Json(markIdHolder.searchEngines!!)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handleSearchResponse(this, markIdHolder, flagHolder, filter, it)
                }, {
                    onNavigatorFetchError(this, it)
                })
        )
    }

    /**
     * The upload and save flags are not used in the insert itself; they are only passed to the
     * callback.
     */
    fun addGroup(groupBean: GroupBean, upload: Boolean, save: Boolean) {
        compositeDisposable.add(dataManager.insertGroup(groupBean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    dispatchGroupAction(upload, this, groupBean, save, it)
                }, {
                    onNavigatorActionError(this, it)
                })
        )
    }

}
