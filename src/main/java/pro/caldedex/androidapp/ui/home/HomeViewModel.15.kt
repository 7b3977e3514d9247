/*
 * Holds list and selection state for a home screen, and applies the results of two asynchronous
 * operations through static helpers that take the model explicitly. On a successful move response,
 * handleSearchResult relabels the moved entries in place or drops them from displayList, then
 * clears items and calls moveSearchEngines. On failure it hides progress and shows a toast.
 * handleListResult replaces loadedItems and republishes displayList.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import unnamed.EngineListItem
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.SearchEngineUtils2
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var allArticleSearch = false

    /**
     * These are the selected entries for a move. Being lateinit, it must be assigned before
     * handleSearchResult reads it, and that method empties it after a successful response.
     */
    lateinit var items: MutableList<Vistable>

    var editMode: ObservableField<Boolean> = ObservableField()

    var archiveObservable = ObservableField<Boolean>()

    lateinit var emptyVisible: ObservableField<Boolean>

    lateinit var loadingVisible: ObservableField<Boolean>

    lateinit var searchVisible: ObservableField<Boolean>

    /**
     * Values 2 to 6 make a successful move relabel entries in place. The default 0 takes the
     * removal path instead.
     */
    var selectedIndex = 0

    companion object {

        @JvmStatic
        fun handleSearchResult(model: HomeViewModel, engine: String?, dn: MarkIdHolder?, folderName: String?, data: ResponseData?) {
            // A null response returns without hiding progress or showing any toast.
            if (data == null) {
                return
            }
            if (200 == data.code) {
                ToastUtils.showSuccess(model.navigator.context,
                        String.format(model.navigator.context.getResources().getString(R.string.success_move_to), engine))
                // 在这些盒子中就地更新已移动的条目，其余列表直接移除
                if (model.selectedIndex == 2
                        || model.selectedIndex == 3
                        || model.selectedIndex == 4
                        || model.selectedIndex == 5
                        || model.selectedIndex == 6) {
                    // Only EngineListItem entries of items are matched, and each updates the first
                    // visible entry with the same engine id. Example: selectedIndex 3 with a match
                    // at position 5 relabels that entry, deselects it and scrolls to 5.
                    for (vistable in model.items) {
                        if (vistable is EngineListItem) {
                            val length = model.getVistableList().size
                            for (i in 0 until length) {

                                val item = model.getVistableList().get(i)
                                if (item is EngineListItem) {
                                    if (SearchEngineUtils2.isSameEngine(item.getEngineId(), vistable.getEngineId())) {
                                        val bean = item
                                        bean.setFolderId(folderName)
                                        // folderName must be non-null here. The inbox id gets the
                                        // localized inbox label, and any other folder shows
                                        // engine.
                                        if (folderName!! == model.dataManager.inboxId) {
                                            bean.getNameField().set(App.appContext().getString(R.string.inbox))
                                        } else {
                                            bean.getNameField().set(engine)
                                        }
                                        bean.setSelected(false)
                                        model.navigator.scrollToItem(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                } else {
                    model.displayList.removeAll(model.items)
                    model.listLiveData.setValue(model.displayList)
                }
                // Both paths have finished with items by this point. moveSearchEngines reads its
                // engines from dn, so dn must be non-null on success.
                model.items.clear()
                model.navigator.hideProgress()
                model.moveSearchEngines(dn!!.engineList as List<SearchEngineIdBean>, folderName, engine)
            } else {
                model.navigator.hideProgress()
                ToastUtils.showFailure(model.navigator.context, R.string.failed_move_to)
            }

        }

        @JvmStatic
        fun handleListResult(model: HomeViewModel, list: List<Vistable>) {
            // The old contents are always dropped, so an empty list leaves loadedItems empty
            // before the rebuild.
            model.loadedItems.clear()
            if (!list.isEmpty()) {
                model.loadedItems.addAll(list)
            }
            model.refreshDisplayList()
            model.listLiveData.setValue(model.displayList)
        }
    }
}
