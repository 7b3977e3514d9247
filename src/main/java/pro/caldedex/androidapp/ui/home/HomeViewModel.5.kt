/*
 * Applies list loads and server responses to a HomeViewModel through static callbacks that take
 * the view model as their first argument. onListLoaded2 replaces visibleItems, filters and sorts
 * them, then publishes them to visibleItemsLiveData. On a 200 code, onSearchEngineResult and
 * onGroupResult clear items after using it, then ask the navigator to refresh. Non-200 codes show
 * a message instead, and onError reports failures through the navigator and the logger.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.EngineListItem
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.SearchEngineUtils2
import unnamed.SelectionState
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    var selectedIndex = 0
    var refreshing = ObservableField(false)
    /**
     * Engines picked for a batch action. A 200 response to either result callback clears this
     * list, and onSearchEngineResult reads it first to find the rows to update.
     */
    var items: MutableList<Vistable> = ArrayList()
    var editMode = ObservableField(false)
    var archiveStatus = ObservableField(false)
    var archiveObservable = ObservableField(false)

    companion object {
        @JvmStatic
        fun onListLoaded2(homeViewModel: HomeViewModel, vistable: List<Vistable>) {
            // An empty input still clears the list, filters it and publishes it, so observers see
            // an empty list.
            homeViewModel.visibleItems.clear()
            if (vistable.isNotEmpty()) {
                homeViewModel.visibleItems.addAll(vistable)
            }
            // Filtering and sorting run before publishing, so observers never see the unsorted
            // list.
            homeViewModel.applyTypeFilterAndSort()
            homeViewModel.visibleItemsLiveData.value = homeViewModel.visibleItems
        }

        @JvmStatic
        fun onSearchEngineResult(viewModel: HomeViewModel, idHolder: MarkIdHolder, selection: SelectionState, data: ResponseData?) {

            // A null response returns without any message and leaves items unchanged.
            if (data == null) return

            if (200 == data.code) {
                viewModel.items.forEachIndexed { _, ni ->
                    // Only the first matching engine in the visible list is updated
                    val size = viewModel.vistableList.size
                    for (index in 0 until size) {
                        val vi = viewModel.vistableList[index]
                        if (ni is EngineListItem && vi is EngineListItem) {
                            if (SearchEngineUtils2.isSameEngine(ni.engineId(), vi.engineId())) {
                                // The row takes the server's checked state, and its selected flag
                                // is reset.
                                vi.getChecked().set(selection.selected)
                                vi.selected = false
                                // The index points into vistableList, so the navigator can redraw
                                // that one row.
                                viewModel.navigator.onItemUpdated(index)
                                break
                            }
                        }
                    }
                }

                // Clearing must come after the loop, because the loop iterates over items.
                viewModel.items.clear()
                viewModel.updateStarredSearchEngines(idHolder.ids, selection.selected)
                viewModel.navigator.onSearchEngineChanged()
            } else {
                // Non-200 codes keep items so the same selection can be retried.
                ErrorMessageHandler.showError(Status.getExpMsg(data.code))
            }
        }

        @JvmStatic
        fun onError(viewModel: HomeViewModel, it: Throwable) {
            viewModel.navigator.showLoadError()

            ErrorLogger.log(it.message)
        }

        @JvmStatic
        fun onGroupResult(viewModel: HomeViewModel, response: ResponseData) {
            if (200 == response.code) {
                //Save success
                ToastUtils.show(viewModel.navigator.context, R.string.save_success)
                // If the response has no data, the method returns after the toast and leaves items
                // and the navigator untouched.
                val searchEngine = (response.data as SearchEngine?) ?: return
                viewModel.items.clear()
                viewModel.navigator.onSearchEngineChanged()
                val idBeans = ArrayList<SearchEngineIdBean>()
                // The one saved ID is wrapped in a list because moveSearchEngines takes a list.
                idBeans.add(SearchEngineIdBean(searchEngine.userSearchEngineID))
                viewModel.moveSearchEngines(idBeans, searchEngine.groupId, searchEngine.groupName)
            } else {
                ToastUtils.show(viewModel.navigator.context, R.string.save_fail)
            }
        }
    }
}
