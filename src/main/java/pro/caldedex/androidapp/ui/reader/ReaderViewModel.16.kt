/*
 * A view model for the reader that loads, deletes and archives search engines and looks up the
 * previous one. initReader runs engine preparation on the IO dispatcher, then reloads the reader,
 * mark list and actions in order, and finally calls the optional callback. Delete, archive and
 * user-defined API list requests go through dataManager as Rx streams subscribed on the io
 * scheduler. Their disposables are kept in compositeDisposable, and their results are passed to
 * separate success and error handlers.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardStackHolder
import unnamed.MainThreadSchedulers
import unnamed.ObjectHolder
import unnamed.ReaderEventCache
import unnamed.ReaderNavigator
import unnamed.ViewUtils

class ReaderViewModel(@JvmField val savedState: SavedStateHandle) : BaseViewModel<ReaderNavigator>() {

    companion object

    fun initReader(onFinished: (() -> Unit)?) {
        // The launch block is sequential, so prepareSearchEngine finishes before reloadReader
        // starts, and onFinished runs only after loadActions returns.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                prepareSearchEngine()
            }

            reloadReader()

            loadMarkList()

            loadActions()

            onFinished?.invoke()
        }
    }

    /**
     * 删除搜索引擎
     * @param searchEngine SearchEngine?
     */
    fun deleteSearchEngine(searchEngine: SearchEngine?) {
        // A null engine returns at once and sends no request.
        if (searchEngine == null) {
            return
        }
        val list: MutableList<String> = mutableListOf()
        list.add(searchEngine.userSearchEngineID)
        compositeDisposable.add(dataManager.updateSearchEngineForDelete(list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ onDeleteSuccess(searchEngine, this, it) }) {
                onDeleteError(this, it)
            })
    }

    /**
     * 加载上一个搜索引擎结果
     */
    suspend fun loadPreviousSearchEngine(): Any? {
        // With no previous id, this returns null without switching to the IO dispatcher.
        return getPreviousSearchEngineId()?.let {
            withContext(Dispatchers.IO) {
                loadPreviousEngine(it)
            }
        }
    }

    fun getPreviousSearchEngineId(): String? {
        val searchEngineId = getSearchEngine().userSearchEngineID
        val engineIds = ReaderEventCache.instance.searchEngineIds()
        // The previous id is the one just before the current engine in the cached order. For
        // example, with ids [a, b, c], current c gives index 2 and returns b. Current a, or an id
        // that is not in the list, gives null.
        return if (engineIds.isNotEmpty() && engineIds.contains(searchEngineId)) {
            val index = engineIds.indexOf(searchEngineId)
            if (index == 0) null else engineIds[index - 1]
        } else null
    }

    fun archiveSearchEngine(groupId: String, folderName: String) {
        val isArchiving = CardStackHolder()
        val searchEngine = getSearchEngine()
        ViewUtils.checkSearchEngine(searchEngine)
        // The requested flag is the inverse of the engine's current archiving state.
        isArchiving.archiving = !searchEngine.isArchiving
        val map: MutableMap<String, Any> = HashMap()
        map["archiving"] = isArchiving.archiving
        val updateList = ObjectHolder<MutableList<SearchEngineIdBean>>()
        val engineIds: MutableList<SearchEngineIdBean> = mutableListOf()
        updateList.value = engineIds
        val currentEngine = getSearchEngine()
        ViewUtils.checkSearchEngine(currentEngine)
        engineIds.add(SearchEngineIdBean(currentEngine.userSearchEngineID))
        // searchEngines is the JSON of a one-item list that holds only the current engine's id.
        map["searchEngines"] = JsonTools.bean2Json(updateList.value)
        map["groupId"] = groupId

        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                onArchiveSuccess(
                    this,
                    updateList,
                    isArchiving,
                    folderName,
                    it
                )}) {
                onArchiveError(this, it)
            }
        )
    }

    fun loadUserDefineApiList() {
        // The request is sent with an empty parameter map.
        val map = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager.userDefineApiList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onUserDefineApiListLoaded(this, it) },
                    { onUserDefineApiListError(it) })
        )
    }

}
