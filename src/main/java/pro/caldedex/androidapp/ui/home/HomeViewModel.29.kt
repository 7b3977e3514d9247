/*
 * Holds the home screen's state and runs its data requests, loading search engines for a group,
 * home data for chosen engines, and deleting marks. Each request runs on the io scheduler,
 * delivers results on the ui scheduler, and is kept in compositeDisposable. Results and errors go
 * to the onSearchEnginesLoaded, onHomeDataLoaded and onMarksDeleted handlers and their error
 * counterparts. The flags archived, archiveStatus and firstHome steer what those requests and
 * updates do.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.ClipboardUtils
import unnamed.ColorTypeItem
import unnamed.EngineListItem

class HomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<HomeNavigator>(dataManager, schedulerProvider) {

    var editMode = false

    // items whose marks deleteMarks removes
    var items: List<Vistable>? = null

    /**
     * Read by setGroupId when it builds the engine query, so changing it affects only later calls.
     */
    var archived = false

    /**
     * Must be assigned before updateEngineName runs, and must hold a value there, since the call
     * unwraps it with !!.
     */
    lateinit var archiveStatus: ObservableField<Boolean>
    lateinit var switchStatus: ObservableField<Boolean>

    // passes the group id on to the filter and loads its search engines
    fun setGroupId(keyword: String) {
        searchFilter.setGroupId(keyword)
        compositeDisposable.add(dataManager.getSearchEngine(keyword, archived)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> onSearchEnginesLoaded(this, list) },
                        { e -> onSearchEnginesError(e) })
        )
    }

    fun setSearchKeyword(index: Int, s: String?) {
        searchIndex = index
        // A null keyword is stored as an empty string.
        searchKeyword = s ?: ""
        // The page is reset before loadFilterData so the reload uses the new keyword and index.
        resetPage()
        loadFilterData()
    }

    var firstHome = true

    fun clearFirstHome() {
        firstHome = false
        // Persists the cleared flag through dataManager.
        dataManager.setFisrtHomeAction(firstHome)
    }

    /**
     * Loads home data for the given search engines.
     * @param list search engines whose ids are queried; when empty only the empty state is updated
     */
    fun refreshHomeData(list: List<SearchEngine>?) {
        // Null or empty input makes no request; archiveObservable becomes true only when homeItems
        // is also null or empty.
        if (list == null || list.isEmpty()) {
            return if (homeItems == null || homeItems!!.isEmpty()) {
                this.archiveObservable.set(true)
            } else {
                this.archiveObservable.set(false)
            }
        }
        // Engine ids are sent in the order of the input list.
        val userEngineIds = ArrayList<String>()
        for (searchEngine in list) {
            userEngineIds.add(searchEngine.userSearchEngineID)
        }
        compositeDisposable.add(dataManager.getHomeDataById(userEngineIds)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> onHomeDataLoaded(this, list) },
                        { e -> onHomeDataError(e) })
        )
    }

    fun deleteMarks() {
        if (items == null || items!!.isEmpty()) {
            return
        }
        val params = HashMap<String, Any>()
        // dn carries the mark ids on to onMarksDeleted; every item must be a ColorTypeItem or the
        // cast throws.
        val dn = MarkIdHolder()
        dn.list = ArrayList()
        for (v in items!!) {
            dn.list.add((v as ColorTypeItem).mark.markID)
        }
        params["ids"] = ClipboardUtils.ids(items!!)
        compositeDisposable.add(dataManager.postMarkDelete(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData -> onMarksDeleted(this, dn, responseData) },
                        { e -> onMarkDeleteError(this, e) })
        )
    }

    fun updateEngineName(searchEngine: SearchEngine) {
        val status = archiveStatus.get()!!
        // Does nothing unless archiveStatus holds true.
        if (!status) {
            return
        }

        val count = listItems!!.size
        // Only the first EngineListItem whose name matches is updated; a match at index 3 retitles
        // it and selects position 3.
        for (i in 0 until count) {
            if (listItems!![i] is EngineListItem) {
                val engineItem = listItems!![i] as EngineListItem
                val userSearchEngineID: String = engineItem.name()
                if (userSearchEngineID == searchEngine.userSearchEngineID) {
                    engineItem.title().set(searchEngine.articleName)
                    (navigator as HomeNavigator).selectEngine(i)
                    break
                }
            }
        }
    }
}
