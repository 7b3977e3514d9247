/*
 * Drives home-screen actions: it sets the group on the card-creation parameters from the page
 * type, and sends search-engine moves, deletes and mark updates through dataManager. Each request
 * runs on the io scheduler and is held in compositeDisposable. Move and delete results are
 * observed on the UI scheduler, but the mark update result stays on io. Success and error results
 * go to helper functions that receive this view model.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import unnamed.AppDatabase
import unnamed.MarkIdHolder
import unnamed.HomeNavigator
import unnamed.EngineListItem

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    lateinit var selectedItems: ObservableField<Boolean>

    /**
     * Must be assigned before moveSearchEnginesToGroup runs, because reading an unset lateinit
     * throws; that method casts every element to EngineListItem.
     */
    lateinit var items: List<Vistable>

    lateinit var archiveObservable: ObservableField<Boolean>

    @JvmField
    var isFromCategoryGroupSelection: Boolean = false

    /**
     * Starts from the inbox id. Page type 7 swaps in currentGroupId, which throws if it is null.
     * Page type 3 keeps the inbox id and also sets the star flag. Any other type, such as 5, gets
     * only the inbox id.
     */
    fun applyInboxGroup() {
        createCardParamBean.groupId = dataManager.inboxId
        val type = pageType
        if (type != 3) {
            if (type == 7) {
                createCardParamBean.groupId = currentGroupId!!
            }
        } else {
            createCardParamBean.setStar(true)
        }
    }

    /**
     * A null or empty list returns without a request; otherwise the user ids are sent in list
     * order with the target group's id and title.
     */
    fun moveSearchEngines(engines: List<SearchEngineIdBean>?, groupId: String, groupTitle: String) {
        if (engines == null || engines.isEmpty()) {
            return
        }
        val ids = ArrayList<String>()
        for (engine in engines) {
            val id = engine.userSearchEngineID
            ids.add(id)
        }
        compositeDisposable.add(
            dataManager.updateSearchEngineForMove(ids, groupId, groupTitle)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { autoSync ->
                        applyAutoSync(autoSync)
                    },
                    { throwable ->
                        onEngineError2(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * A null noteText or colorType falls back to the mark's current value, so only the given
     * fields change.
     */
    fun updateMark(mark: Mark, noteText: String?, colorType: Int?) {
        val paramMap = HashMap<String, Any>()
        paramMap["markID"] = mark.getMarkID()
        paramMap["noteText"] = noteText ?: mark.noteText
        paramMap["colorType"] = colorType ?: mark.colorType
        // Set before the request is sent. It is true only for a new colour that differs from the
        // current one: with colorType 3 on a mark of colour 2 it is true; with 2 on 2, or null, it
        // is false.
        mark.localColorUpdate = colorType != null && mark.colorType != colorType
        // Both subscribe and observe use io, so applyMarkUpdate runs off the UI thread.
        compositeDisposable.add(
            dataManager.markUpdate(paramMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { data -> applyMarkUpdate(mark, this@HomeViewModel, data) },
                    { throwable ->
                        showUpdateError(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    fun moveSearchEnginesToGroup(groupId: String, groupTitle: String) {
        // The whole of items is moved, not a passed-in subset.
        if (items.isNullOrEmpty()) {
            return
        }
        val paramMap = HashMap<String, Any>()
        paramMap["groupId"] = groupId

        val mBody = HashMap<String, Any>()
        val holder = MarkIdHolder<MutableList<SearchEngineIdBean>>()
        holder.list = ArrayList()
        for (`object` in items) {
            // Any element that is not an EngineListItem throws ClassCastException and stops the
            // move.
            val engineListItem = `object` as EngineListItem
            holder.list.add(SearchEngineIdBean(engineListItem.userSearchEngineID))
        }
        // The body carries the ids as JSON, while the holder itself goes to the success handler
        // along with the group id and title.
        mBody["searchEngines"] = JsonTools.bean2Json(holder.list)
        compositeDisposable.add(
            dataManager.postSearchEngineMoveToGroup(paramMap, mBody)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data ->
                        handleSearchResult(
                            this@HomeViewModel,
                            groupTitle,
                            holder,
                            groupId,
                            data
                        )
                    },
                    { throwable ->
                        onMarkError(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * Same shape as moveSearchEngines: a null or empty list sends nothing.
     */
    fun deleteSearchEngines(engines: List<SearchEngineIdBean>?) {
        if (engines == null || engines.isEmpty()) {
            return
        }
        val ids = ArrayList<String>()
        for (engine in engines) {
            val id = engine.userSearchEngineID
            ids.add(id)
        }
        compositeDisposable.add(
            dataManager.updateSearchEngineForDelete(ids)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { autoSync ->
                        updateLoading(autoSync)
                    },
                    { throwable ->
                        showLoadError2(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    // Keeps only the engines that are still stored locally, as loaded from the database.
    fun List<SearchEngine>.findExistingSearchEngines(): List<SearchEngine> {
        val existing = ArrayList<SearchEngine>()
        for (engine in this) {
            val id = engine.userSearchEngineID
            // Does one synchronous lookup per engine on the caller's thread and keeps the stored
            // row, not the passed object. Rows it does not find are dropped, and input order is
            // kept.
            val e = AppDatabase.getDatabase().searchEngineDao().getSearchEngineById(id)
            if (e != null) {
                existing.add(e)
            }
        }
        return existing
    }
}
