/*
 * Keeps the selection and mode state for a list screen in observable flags that the view can bind
 * to. toggleSelection and clearSelection change selectedItems and notify the navigator.
 * updateSelectionState then derives the edit, delete, archive and refreshing flags from that list
 * and from the collapsed and archive flags. Each lateinit field must be assigned before a method
 * reads it.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.recycler.Vistable
import unnamed.HomeNavigator

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    var hasSelection = false
    var enabled = false
    lateinit var selectedItems: MutableList<Vistable>
    lateinit var collapsed: ObservableField<Boolean>
    lateinit var archiveObservable: ObservableField<Boolean>
    lateinit var editMode: ObservableField<Boolean>
    lateinit var collapsedEditMode: ObservableField<Boolean>
    lateinit var isDeleting: ObservableField<Boolean>
    lateinit var archiveMode: ObservableField<Boolean>
    lateinit var refreshing: ObservableField<Boolean>

    fun clearSelection() {
        if (selectedItems.isNotEmpty()) {
            selectedItems.forEach {
                if (it is SelectVistable) {
                    it.setSelected(false)
                }
            }
            // re-post the list so the unselected states are shown
            items.value = items.value
            selectedItems.clear()
            // The navigator is notified only when items were actually cleared, so an empty
            // selection does nothing.
            navigator!!.onSelectionCleared()
        }
    }

    fun loadAllMarks() {
        // Loads on the io scheduler and delivers to updateList on the ui scheduler; the
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(
            dataManager.getAllMarkList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { updateList(it) },
                    { logQueryError(it) }
                )
        )
    }

    fun createGroup(group: String) {
        val map = HashMap<String, String>()
        map["groupName"] = group
        compositeDisposable.add(
            dataManager.postGroupNew(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { handleResponse(it) },
                    { handleNetworkError(it) }
                )
        )
    }

    fun toggleSelection(vistable: SelectVistable, position: Int) {
        // The selected state is flipped first, so the list change below follows the new state.
        vistable.setSelected(!vistable.isSelected)
        if (vistable.isSelected) {
            selectedItems.add(vistable)
        } else {
            selectedItems.remove(vistable)
        }
        navigator!!.onSelectionChanged(position)
    }

    fun updateSelectionState() {
        hasSelection = selectedItems.isNotEmpty()
        // Edit mode needs exactly one selected item: one item sets it true, two sets it false. An
        // empty selection leaves editMode at its previous value.
        if (hasSelection) editMode.set(selectedItems.size == 1)
        collapsedEditMode.set(collapsed.get()!! && editMode.get()!!)
        isDeleting.set(archiveObservable.get()!! && editMode.get()!!)
        archiveMode.set(archiveObservable.get()!!)
        if (collapsed.get()!! && enabled) {
            refreshSelection()
        }
        // ObservableField notifies only on a changed value, so resetting to false first makes a
        // final true value fire a change.
        refreshing.set(false)
        refreshing.set(!editMode.get()!!)
    }

}
