/*
 * Keeps the list of collected items for a screen and tracks which of them are selected, through
 * each item's isSelected flag. toggleSelection uses the shared collectItems list and editType to
 * keep a selection to one kind of item, and allows only one search or group item at a time.
 * Toggling a group item, updating a group and saving an Aisearch each end by calling
 * refreshCollects.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.VistableOnclickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectItem
import unnamed.GroupItem
import unnamed.Navigator
import unnamed.SearchItem
import unnamed.TagItem
import io.reactivex.functions.Consumer

class CollectFragmentViewModel : BaseViewModel<Navigator>() {
    lateinit var onclickListener: VistableOnclickListener


    /**
     * Indices passed to toggleSelection refer to positions in this list, and selection state lives
     * only on the items themselves.
     */
    var collectItems = ArrayList<CollectItem>()

    /**
     * Recounts with a full scan on every read; for example, five items with two selected gives 2.
     */
    val selectedCount: Int
        get() {
            var count = 0
            for (item in collectItems) {
                if (item.isSelected) {
                    count += 1
                }
            }
            return count
        }

    var editType = SortMode.EditTypeNone
    fun isEditing(): Boolean {
        return editType != SortMode.EditTypeNone
    }

    fun getSelectedItems(): List<CollectItem> {
        return collectItems.filter { it.isSelected }
    }

    fun toggleSelection(index: Int) {
        val item = collectItems[index]
        val selected = item.isSelected
        // An item may only join a selection that already holds an item of its own kind.
        val canSelected = if (selectedCount > 0) {
            getSelectedItems().any { it.javaClass == item.javaClass }
        } else {
            true
        }
        if (canSelected.not()) {
            // A tap on an item of another kind clears the whole selection instead of toggling that
            // item.
            resetSelection(false)
            return
        }
        val isSearchItem = item is SearchItem
        val isGroupItem = item is GroupItem
        // Search and group items select one at a time: picking a second group deselects the first,
        // while tag items add to the selection.
        if (isSearchItem || isGroupItem) {
            getSelectedItems().forEach {
                it.isSelected = false
            }
        }
        // Set from the tapped item even when the tap deselects it; an item that is none of the
        // three kinds gives EditTypeNone, so isEditing returns false.
        editType = if (isSearchItem) {
            SortMode.EditTypeSearch
        } else if (isGroupItem) {
            SortMode.EditTypeGroup
        } else if (item is TagItem) {
            SortMode.EditTypeTag
        } else {
            SortMode.EditTypeNone
        }
        item.isSelected = !selected
        val selectedItems = getSelectedItems()
        viewModelScope.launch {

            // Only group toggles lead to refreshCollects, which runs after the IO block returns.
            if (item is GroupItem) {
                withContext(Dispatchers.IO) {

                }
                refreshCollects()
            }
        }
    }

    var needsReload: Boolean = false

    fun updateGroup(groupItem: GroupBean) {
        viewModelScope.launch {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
            }
            refreshCollects()
        }
    }

    fun saveAisearch(aisearch: Aisearch) {
        // The insert runs on the io scheduler and refreshCollects runs on the ui scheduler; the
        // error consumer is empty, so a failed insert causes no refresh.
        compositeDisposable.add(dataManager
                .insertLocalAisearch(aisearch)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                            refreshCollects()
                        },
                        Consumer {})
        )
    }
}
