/*
 * Holds the home screen's list of search engine items, refills it from a given list or from an
 * asynchronous fetch through the data manager, and publishes it to itemsLiveData after
 * applyTypeFilterAndSort runs. Filter changes store the bean, save it, then go through the same
 * sort-and-publish step. Read-line updates change one matching item in place and do not republish
 * the list.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.ColorTypeItem
import unnamed.EngineListItem
import unnamed.HomeNavigator

class HomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider?) :
    BaseViewModel<HomeNavigator>(dataManager, schedulerProvider) {

    var archiveStatus = false
    var isArchiveObservable = ObservableField<Boolean>()
    var editMode = ObservableField(false)

    /**
     * filterBean is assigned before applyTypeFilterAndSort is called, so the new filter is in
     * place when that step runs.
     */
    fun applyFilter(filter: FilterAllBean) {
        filterBean = filter
        saveFilter(filter)
        applyTypeFilterAndSort()
        itemsLiveData.value = items
    }

    //engine style
    fun updateArticleReadLine(bean: EngineReadLineUpdateBean) {
        // A list whose archive flag was never set (the field starts out null) counts as not
        // archived. Archive mode holds EngineListItem entries; otherwise ColorTypeItem entries.
        if (isArchiveObservable.get() == true) {
            // return@continuing skips items of the other type, while the plain return ends the
            // method at the first match: with ids 3 and 7 and a bean id of 7, only the second item
            // changes. If no id matches, nothing changes.
            items.forEach continuing@{
                if (it !is EngineListItem) return@continuing
                if (it.engineId == bean.userSearchEngineID) {
                    it.extras.engine.articleReadLine = bean.articleReadLine
                    return
                }
            }
        } else {
            items.forEach continuing@{
                if (it !is ColorTypeItem) return@continuing
                if (it.searchEngineId == bean.userSearchEngineID) {
                    it.markWithSearchEngine.engine.articleReadLine = bean.articleReadLine
                    return
                }
            }
        }
    }

    fun setSearchEngines(list: List<SearchEngineWithExtras>) {
        // The list is cleared even for an empty input, so an empty result still publishes an empty
        // list.
        items.clear()
        if (!list.isEmpty()) {
            items.addAll(list)
        }
        applyTypeFilterAndSort()
        itemsLiveData.value = items
    }

    /**
     * The fetch runs on the io scheduler and its result is handled on the ui scheduler. On error
     * only logWebInfoError is called, and the current items stay as they are.
     */
    fun loadSearchEngines(forceRefresh: Boolean = false) {
        compositeDisposable.add(dataManager.getAllSearchengine(forceRefresh)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ items -> replaceItems(this, items) }, { logWebInfoError(it) })
        )
    }
}
