/*
 * Keeps the state of a home list screen (edit mode, page, archive flags, filter) and reports
 * changes to its HomeNavigator. Network calls run on the io scheduler, deliver results on the ui
 * scheduler and are added to compositeDisposable. Applying a filter resets paging, stores the
 * filter by page type, mirrors the archive flag, reapplies filtering and pushes groupItems to
 * currentGroup2.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.EngineListItem
import unnamed.HomeNavigator
import unnamed.SessionHolder

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var editMode = false
    lateinit var items: List<Vistable>
    var page = 1
    var archived = false
    lateinit var archiveObservable: ObservableField<Boolean>
    lateinit var archiveStatus: ObservableField<Boolean>

    // editMode ends up true only when every item is selected
    fun refreshSelection() {
        // Starts true so an empty list also ends in edit mode, since the loop then never runs.
        editMode = true
        if (items.size != 1) {
            for (item in items) {
                // Every item must be an EngineListItem whose flag is set, or the cast or !!
                // throws.
                if (!(item as EngineListItem).item.get()!!) {
                    editMode = false
                    break
                }
            }
        } else {
            editMode = (items[0] as EngineListItem).item.get()!!
        }
        getNavigator().showSelection(editMode)
    }

    fun saveSearchEngine(engine: SearchEngine) {
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(engine, engine.tags)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> applySearchEngine(this, engine, response) },
                { throwable -> handleLoadError(this, throwable) })
        )
    }

    fun applyFilter(bean: FilterAllBean, back: Boolean) {
        page = 1
        filterBean = bean
        // Page type 13 stores nothing, 9 stores the bean as JSON, and all others go through
        // saveFilter.
        when (pageType) {
            13 -> {
                // nothing is stored for this page type
            }
            9 //标记
            -> dataManager.setFilterMarkBean(JsonTools.bean2Json(bean))
            else -> saveFilter(bean)
        }
        archived = bean.typeBean.isArchive
        archiveObservable.set(archived)
        // Returning (back) takes applyFilter2; otherwise the type filter and sort are reapplied.
        if (back) {
            applyFilter2(bean)
        } else {
            applyTypeFilterAndSort()
        }
        currentGroup2.setValue(groupItems)
    }

    fun loadUserInfo() {
        // Skips the request when the session already holds a user.
        if (SessionHolder.session.user != null) {
            return
        }
        compositeDisposable.add(dataManager.userInfo()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onUserInfoResponse(this, data) }
            ) { throwable -> logUpdateError(throwable) })
    }

    fun updateFilter(message: FilterAllBean) {
        filterBean = message
        // Only page type 16 reloads marks after the filter changes.
        if (pageType == 16) {
            loadMarkByKey()
        }
    }
}
