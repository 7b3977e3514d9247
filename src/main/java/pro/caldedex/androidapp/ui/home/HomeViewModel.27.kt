/*
 * Holds the home screen's observable flags and rebuilds the search engine list items whenever edit
 * mode is toggled. Loading child groups and deleting engines both call dataManager on the io
 * scheduler, deliver results on the ui scheduler, and add the subscription to compositeDisposable.
 * The navigator must be set before back handling or item removal, because both dereference it with
 * !!.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import unnamed.HomeNavigator
import unnamed.EngineListItem
import java.util.ArrayList
import java.util.HashMap

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var editMode = ObservableField<Boolean>()

    var isEditMode = ObservableField<Boolean>()

    var firstHome = ObservableField<Boolean>()

    /**
     * 切换编辑状态，并按搜索引擎重建列表项
     */
    fun toggleEditMode() {
        // editMode takes the negation of isEditMode, not of its own value, and isEditMode must
        // already hold a value or !! throws.
        editMode.set(!isEditMode.get()!!)
        firstHome.set(false)
        engineItems.clear()
        val list = searchEngines
        // A null or empty engine list shows the empty state and leaves engineItems empty.
        if (list.isNullOrEmpty()) {
            emptyVisible.set(true)
        } else {
            emptyVisible.set(false)
            for (e in list) {
                engineItems.add(EngineListItem(e, itemMode, itemHandler))
            }
        }
    }

    /**
     * 两个状态都未开启时关闭，否则返回
     */
    fun onBackClick() {
        val mode = editMode.get()!!
        // Goes back when either flag is true and closes only when both are false; both flags must
        // be non-null.
        if (mode || isEditMode.get()!!) {
            navigator!!.navigateBack()
        } else {
            navigator!!.close()
        }
    }

    var items: List<Vistable>? = null

    var archiveStatus: Boolean = false

    /**
     *查找分组下对应的搜索引擎
     */
    fun loadChildGroups(groupBean: GroupBean) {
        compositeDisposable.add(
            dataManager.getChildGroupWithSearchEngineByParentId(parentGroupId, groupBean.isArchiving)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    showChildGroups(groupBean, list)
                }, {
                    // Failures are only printed, so showChildGroups is not reached.
                    it.printStackTrace()
                })
        )
    }

    /**
     * 移除搜索引擎
     */
    fun removeSearchEngine(searchEngine: SearchEngine) {
        var index = -1
        for (i in 0 until engineItems.size) {
            val item = engineItems[i]
            // Only the first item whose engineId equals userSearchEngineID is removed.
            if (item is EngineListItem && item.engineId().equals(searchEngine.userSearchEngineID)) {
                index = i
                break
            }
        }
        if (index >= 0) {
            engineItems.removeAt(index)
            // The count is the number of items now after the removed index, e.g. removing index 2
            // of 5 gives notifyItemRangeRemoved(2, 2).
            navigator!!.notifyItemRangeRemoved(index, engineItems.size - index)
        }
    }

    /**
     *删除多个搜索引擎的标识
     */
    fun deleteSearchEngines() {
        if (items.isNullOrEmpty()) {
            return
        }
        val requestMap = HashMap<String, Any?>()
        var engineIds: MutableList<SearchEngineIdBean> = ArrayList()
        for (engine in items!!) {
            // Every entry of items is cast to EngineListItem, so any other Vistable throws
            // ClassCastException.
            val item = engine as EngineListItem
            engineIds.add(SearchEngineIdBean(item.engineId()))
        }
        // All ids go in one request as a JSON string under "searchEngines".
        requestMap["searchEngines"] = JsonTools.bean2Json(engineIds)
        compositeDisposable.add(
            dataManager.postSearchEngineDelete(requestMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    handleResponse(engineIds, responseData)
                }, {
                    // Delete failures go to showLoadError instead of handleResponse.
                    showLoadError(it)
                })
        )
    }

}
