/*
 * Keeps selection state and observable mode flags for a list of marks, and runs data-manager
 * requests for tags, server status and mark color changes. Each request is subscribed on the io
 * scheduler and added to compositeDisposable alongside the others. Results and errors go to
 * separate handler functions instead of being processed inline.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.recycler.Vistable
import java.util.ArrayList
import java.util.HashMap
import unnamed.ColorTypeItem
import unnamed.HomeNavigator

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var isLoading = false
    var hasMore = false
    var selectedItems: MutableList<Vistable> = ArrayList()
    val archiveStatus = ObservableField<Boolean>()
    val archiveObservable = ObservableField<Boolean>()
    val toggle = ObservableField<Boolean>()

    /**
     * Every item is added to selectedVistables(), but only SelectVistable items get
     * setSelected(true); the !! throws if vistableList is null.
     */
    fun selectAllVistables() {
        selectedItems.clear()
        items.forEach {
            if (it is SelectVistable) {
                it.setSelected(true)
            }
            selectedVistables().add(it)
        }
        selectedMarks.value = vistableList!!
    }

    fun toggleSelection() {
        // The !! throws if toggle was never set; archiveObservable gets the inverse of toggle.
        archiveObservable.set(!toggle.get()!!)
        archiveStatus.set(false)
        markItems.clear()
        // With search engines present, markItems is rebuilt with one ColorTypeItem per entry;
        // otherwise it stays empty and editMode turns on.
        if (!searchEngines.isNullOrEmpty()) {
            editMode.set(false)
            for (mark in searchEngines) {
                markItems.add(ColorTypeItem(mark, selectEnable, itemCallback))
            }
        } else {
            editMode.set(true)
        }
    }

    fun searchTags(markId: String?) {
        // Null or blank ids return before any request is made.
        if (markId.isNullOrBlank()) {
            return
        }
        when (homeType) {
            // Only homeType 6 or 12 reports a visit before the tags load.
            6, 12 -> reportVisit(markId, 5)
        }
        compositeDisposable.add(
            dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onTagsLoaded(this, markId, list)
                }, { error ->
                    onTagsLoadError(this, error)
                })
        )
    }

    fun checkServerStatus() {
        val params = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager.serverStatus(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ status ->
                    onServerStatus(this, status)
                }, { error ->
                    onServerStatusError(this, error)
                })
        )
    }

    fun updateMarksColor(type: Int) {
        val params = HashMap<String, Any>()
        // Only ColorTypeItem entries count; selected marks with IDs 3 and 7 give "3,7".
        val ids = selectedItems.filterIsInstance<ColorTypeItem>().map { it.mark.markID }.joinToString(",")
        params["ids"] = ids
        params["colorType"] = type
        compositeDisposable.add(
            dataManager.updateMarksColorType(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    applyColorType(this, ids, type, data)
                }, { error ->
                    logShareError(error)
                })
        )
    }
}
