/*
 * Handles home-screen results for batch tag edits and group creation, updating view-model state
 * and telling the navigator what to show. The callbacks are static companion functions that take
 * the view model as an argument. On success, the batch-tag path reads items, edits the matching
 * entries in getVistableList and refreshes their rows. It then passes the change to
 * updateSearchEngineTags and empties items, so items must be filled before the request returns.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.EngineListItem
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.ToastUtils

class HomeViewModel constructor() : BaseViewModel<HomeNavigator>() {
    /**
     * Items chosen for the batch tag edit. Because it is lateinit, it must be assigned before
     * onBatchTagsResponse reads it, and that handler clears it on success.
     */
    lateinit var items: MutableList<Vistable>

    lateinit var archiveObservable: ObservableField<Boolean>

    lateinit var refreshing: ObservableField<Boolean>

    var enabled: Boolean = false

    companion object {
        @JvmStatic
        fun onBatchTagsResponse(model: HomeViewModel, deleteList: List<Tag>, addList: List<Tag>, responseData: ResponseData?) {
            // A null response is ignored entirely: no toast is shown, and neither hideLoading nor
            // dismissProgress runs.
            if (responseData != null) {
                if (200 == responseData.code) {
                    ToastUtils.show(model.navigator.context, R.string.editing_success)
                    // Apply the tag changes to every matching engine item and refresh its row.
                    for (vistable in model.items) {
                        // The size is read once per selected item, while the list is read fresh on
                        // each step. Matching uses equals, so every equal entry gets its row
                        // notified.
                        val size = model.getVistableList().size
                        var i = 0

                        while (i < size) {
                            val vistable1 = model.getVistableList()[i]
                            if (vistable1 == vistable) {
                                if (vistable1 is EngineListItem) {
                                    vistable1.isSelected = false
                                    if (!deleteList.isEmpty()) {
                                        val it = vistable1.tags
                                        it.removeAll(deleteList)

                                        if (vistable1.extras != null) {
                                            val it2 = vistable1.extras
                                            if (it2.tagList != null && it2.tagList.isNotEmpty()) {
                                                it2.tagList.removeAll(deleteList)
                                            }
                                        }
                                    }
                                    if (!addList.isEmpty()) {
                                        if (vistable1.extras != null) {
                                            val it2 = vistable1.extras
                                            // An empty or null tag list is replaced by a new list
                                            // before additions. When extras is null, this step and
                                            // the later additions to it are skipped.
                                            if (it2.tagList == null || it2.tagList.isEmpty()) {
                                                it2.tagList = ArrayList()
                                            }
                                        }

                                        // Only tags not already in tags are added, and each goes
                                        // to both lists, which avoids duplicates. For example,
                                        // tags [A, B] with delete [B] and add [B, C] become [A],
                                        // then [A, B, C].
                                        for (tag in addList) {
                                            val it = vistable1.tags
                                            if (!it.contains(tag)) {
                                                it.add(tag)
                                                vistable1.extras?.tagList?.add(tag)
                                            }
                                        }
                                    }

                                    // The flag records whether any tag remains. In the example
                                    // above it is set true, while deleting every tag and adding
                                    // none sets it false.
                                    if (vistable1.tags != null && vistable1.tags.size > 0) {
                                        vistable1.selectedFlag.set(true)
                                    } else {
                                        vistable1.selectedFlag.set(false)
                                    }
                                }
                                // This runs for any equal entry, whether or not it is an
                                // EngineListItem, and uses its position in getVistableList.
                                model.navigator.notifyItemChanged(i)
                            }
                            i++
                        }
                    }

                    model.updateSearchEngineTags(model.items, deleteList, addList)
                    // Clearing comes after updateSearchEngineTags has used the items, so the next
                    // edit starts from an empty selection.
                    model.items.clear()
                    model.navigator.hideLoading()
                } else {
                    // A non-200 code shows failure and dismisses the progress, as onBatchTagsError
                    // does, but leaves items uncleared.
                    ToastUtils.show(model.navigator.context, R.string.editing_failed)
                    model.navigator.dismissProgress()
                }
            }
        }

        @JvmStatic
        fun onGroupResponse(model: HomeViewModel, responseData: ResponseData?) {
            if (responseData != null) {
                if (200 == responseData.code) {
                    val group = responseData.data as GroupBean?
                    if (group != null) {
                        // Only a 200 response with non-null data adds the group; a 200 response
                        // with null data does nothing.
                        model.addGroup(group, true, false)
                    }
                } else {
                    // The shown message is looked up from the response code.
                    ErrorMessageHandler.showError(Status.getExpMsg(responseData.code))
                }
            }
        }

        @JvmStatic
        fun onBatchTagsError(model: HomeViewModel, throwable: Throwable) {
            ToastUtils.show(model.navigator.context, R.string.editing_failed)
            model.navigator.dismissProgress()

            // Logging comes after the user feedback, and the throwable's message may be null.
            ErrorLogger.logError(throwable.message)
        }
    }
}
