/*
 * Drives a home screen's search-engine lists by turning fields and inherited state (keyword,
 * filterData, archiveData) into data-manager requests. Each request runs on the io scheduler and
 * is observed on the ui scheduler, and its subscription is added to the inherited composite
 * disposable. Results and errors go to callbacks that receive this view model. performSearch reads
 * page and the type filter from getSelectedTypeIds, so both should be set before it is called.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import unnamed.ColorTypeItem
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.SearchEngineUtils2

class HomeViewModel : BaseViewModel<HomeNavigator?>() {
    var readMode = false
    var items: List<Vistable> = ArrayList()
    var archived = false
    var archiveObservable: ObservableField<Boolean?>? = null

    var page = 0

    fun loadSearchEngineByKey() {
        val currentKeyword: String? = keyword
        // Returns early for a null keyword and also whenever SearchEngineUtils2.isSearchable
        // reports true; only in the other cases is archiveData updated and a query sent.
        if (currentKeyword == null || SearchEngineUtils2.isSearchable(currentKeyword)) {
            return
        }
        archiveData.setKeyword(keyword ?: "")
        getCompositeDisposable().add(
            getDataManager()
                .getSearchEngineBykey(keyword, archived)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                    { searchEngineIdBeans -> refreshList(this, searchEngineIdBeans) }
                ) { throwable -> logSyncError(throwable) }
        )
    }

    fun loadSearchEngineExtras() {
        val holder = MarkIdHolder<Vistable>()
        // Only the first entry is inspected, so items must not be empty or this throws.
        holder.item = items[0]
        // Items of any other type start no request.
        if (holder.item is ColorTypeItem) {
            getCompositeDisposable().add(
                getDataManager().getSearchEngineWithExtrasById(
                    (holder.item as ColorTypeItem).getId()
                )
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe({ searchEngineWithExtras ->
                        onSearchEngineExtrasLoaded(this, holder, searchEngineWithExtras)
                    }
                    ) { throwable -> logDeleteError(throwable) }
            )
        }
    }

    fun updateStarredSearchEngines(searchEngineIdBeans: List<SearchEngineIdBean>?, isStar: Boolean) {
        // A null or empty list sends no update.
        if (searchEngineIdBeans == null || searchEngineIdBeans.isEmpty()) return
        val ids: MutableList<Int> = ArrayList()
        // Ids keep the beans' order, and duplicates are kept.
        for (bean in searchEngineIdBeans) {
            ids.add(bean.userSearchEngineID)
        }
        compositeDisposable.add(
            dataManager
                .updateSearchEngineForStar(ids, isStar)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ aBoolean -> applyReadMode(aBoolean) }
                ) { throwable -> onRefreshError(this, throwable) }
        )
    }

    fun performSearch() {
        val viewModel = getNavigator()
        // The navigator must already be attached, otherwise the !! throws.
        viewModel!!.showSearchProgress()
        val params: MutableMap<String, Any?> = HashMap()
        params["keyword"] = keyword
        // The archiving key is only present when the filter is in archive mode, so false is never
        // sent.
        if (filterData.getTypeBean().isArchive()) {
            params["archiving"] = filterData.getTypeBean().isArchive()
        }
        params["page"] = page
        // The page size is fixed at 100.
        params["size"] = 100
        val types: MutableList<Int?>? = getSelectedTypeIds()
        if (types != null && !types.isEmpty()) {
            // Removes one -1 entry, which stands for the whole-filter choice in
            // getSelectedTypeIds.
            types.remove(-1)
            // Type 7 is sent as type 0 together with the isArticle flag
            if (types.contains(7)) {
                types.remove(7)
                if (!types.contains(0)) {
                    types.add(0)
                }
                params["isArticle"] = true
            } else {
                params["isArticle"] = false
            }
            // For example, types [3, 7] become [3, 0] with isArticle true, serialize to "[3,0]"
            // and are sent as "3,0".
            val json: String = JsonTools.bean2Json(types)
            // Strip the brackets of the JSON array
            params["filters"] = json.substring(1, json.length - 1)
        }
        compositeDisposable.add(
            dataManager
                .postSearch(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ searchData -> onPageLoaded(this, searchData) }
                ) { throwable -> onLoadError(this, throwable) }
        )
    }

    // Collects the unselected type ids; null means no type filter
    fun getSelectedTypeIds(): MutableList<Int?>? {
        val selectedTypes: MutableList<Int?> = ArrayList()
        for (bean in filterData.typeBean.typeBeanList) {
            // A selected -1 entry disables filtering at once, whatever the other entries hold.
            if (bean.isSelected && bean.typeId == -1) {
                return null
            }
            if (!bean.isSelected) {
                selectedTypes.add(bean.typeId)
            }
        }
        // When nothing is selected, every id was collected, so the filter is dropped instead of
        // excluding all types.
        if (selectedTypes.size == filterData.typeBean.typeBeanList.size) {
            return null
        }
        return selectedTypes
    }
}
