/*
 * Keeps the home screen's flags and observable visibility fields, while static companion callbacks
 * take the view model as an argument and push load and delete results into its state and
 * navigator. A loaded group becomes currentGroup, sets the title and starts child-group and
 * search-engine loading, while a null group or a load error falls back to openInbox. Group lists
 * are tallied by archive state and rebuilt as GroupItem rows. A successful delete removes the
 * selected items, leaves edit mode, then asks for the engines to be deleted by id.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import unnamed.ErrorLogger
import unnamed.GroupItem
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    @JvmField
    var isRefreshing: Boolean = false

    @JvmField
    var currentGroup: GroupBean? = null

    @JvmField
    var isLoadingMore: Boolean = false

    @JvmField
    var selectedItems: MutableList<Vistable> = ArrayList()

    @JvmField
    var headerVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var emptyVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var loadingVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var archiveVisible: ObservableField<Boolean> = ObservableField()

    companion object {
        @JvmStatic
        fun onLoadError(model: HomeViewModel, e: Throwable) {
            // Only hides loading and logs; no view model state changes on this path.
            model.navigator!!.hideLoading()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onGroupLoaded(model: HomeViewModel, group: GroupBean?) {
            // A null group goes the same way as a load error: both end in openInbox.
            if (group != null) {
                model.currentGroup = group
                model.loadChildGroups(group)
                val groupName = group.groupName
                // Groups without a usable name fall back to the default title
                if (groupName.isNullOrBlank()) {
                    model.groupTitle = App.getInstance().getString(R.string.homeGroupAll)
                } else {
                    model.groupTitle = group.groupName
                }
                model.navigator!!.showGroupTitle()
                model.searchEngines(group.groupId)
            } else {
                model.openInbox()
            }
        }

        @JvmStatic
        fun onGroupLoadError(model: HomeViewModel, e: Throwable) {
            ErrorLogger.log(e.message)
            model.openInbox()
        }

        @JvmStatic
        fun onGroupsLoaded(model: HomeViewModel, bean: GroupBean, list: List<GroupWithSearchEngine>?) {
            if (list != null) {
                for (groupWithEngines in list) {
                    val engineList = groupWithEngines.engineList
                    // Groups with a null or empty engine list keep their count unchanged.
                    if (!engineList.isNullOrEmpty()) {
                        // Count only the engines whose archive state matches the given group
                        for (engineWithExtras in groupWithEngines.engineList) {
                            // Counts add onto whatever value the group already holds; for example,
                            // a non-archiving bean and a group with three engines, two not
                            // archiving, raise its count by 2.
                            if (engineWithExtras.engine.isArchiving == bean.isArchiving) {
                                val group = groupWithEngines.group
                                group.count = group.count + 1
                            }
                        }
                    }
                }
            }
            // Expects groupListData to already hold an ArrayList; that same instance is cleared,
            // refilled and posted back.
            val groupItems = model.groupListData.value!! as ArrayList<Vistable>
            groupItems.clear()
            // A null list posts an empty list, which clears every row.
            groupItems.addAll(list?.map { GroupItem(it.group, model.getOnClickListener()) } ?: emptyList())
            model.groupListData.postValue(groupItems)
        }

        @JvmStatic
        fun handleResponse(model: HomeViewModel, holder: MarkIdHolder, data: ResponseData?) {
            // A null response does nothing: no toast and no state change.
            if (data == null) {
                return
            }
            // Only code 200 counts as success; any other code shows the failure toast and leaves
            // items and the selection as they were.
            if (200 == data.code) {
                ToastUtils.show(model.navigator!!.context, R.string.tipsDeleteSuccess)
                // This must run before selectedItems is cleared below, or nothing would be
                // removed.
                model.items.removeAll(model.selectedItems)
                model.archiveObservable!!.value = model.items
                // Edit mode ends up off after the delete; the empty view shows when no items remain.
                if (model.items.size == 0) {
                    model.editMode.set(false)
                    model.emptyVisible.set(true)
                } else {
                    model.editMode.set(false)
                }
                model.selectedItems.clear()
                model.navigator!!.closeEditor()
                // Engine deletion by the holder's ids is asked for only after the local list and
                // editor have been updated.
                model.deleteSearchEngines(holder.ids)
            } else {
                ToastUtils.showError(model.navigator!!.context, R.string.tipsDeleteFailure)
            }
        }
    }
}
