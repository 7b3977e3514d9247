package pro.caldedex.androidapp.ui.search

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchHistory
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel
import pro.caldedex.androidapp.utils.TreeDataUtil
import unnamed.AppDatabaseHolder
import unnamed.ClickableVistable
import unnamed.Logger

/**
 * State of the search screen: the saved searches shown while the field is empty, the ways to run
 * a typed keyword, and the tag tree, recent tags and tag matches for "#tag" searches.
 */
class SearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SearchNavigator>(dataManager, schedulerProvider) {

    private val searchResults = MutableLiveData<List<Vistable>>()
    private val tagTree = MutableLiveData<List<TreeData<TagWithSearchEngine>>>()
    private val recentTags = MutableLiveData<List<TreeData<TagWithSearchEngine>>>()
    private val tagMatches = MutableLiveData<Pair<String, List<TreeData<TagWithSearchEngine>>>>()
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Rows whose click leaves the screen through the activity rather than the navigator (the
     * archive row); SearchActivityFlow collects them.
     */
    private val pagingFlow = MutableSharedFlow<Vistable>(extraBufferCapacity = 1)

    private var histories: List<SearchHistory> = emptyList()
    private var tagRoots: List<TreeData<TagWithSearchEngine>> = emptyList()
    private var allTags: List<TreeData<TagWithSearchEngine>> = emptyList()
    private var recentTagItems: List<TreeData<TagWithSearchEngine>> = emptyList()
    private var matched: List<TreeData<TagWithSearchEngine>> = emptyList()

    private val itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, position: Int) {
            when (vistable) {
                is HistoryItemViewModel -> navigator?.onHistoryClick(vistable.history)
                is ClickableVistable -> navigator?.onProSearch()
                is SearchAllResultViewModel -> navigator?.onSearch()
                is SearchAllViewModel -> navigator?.onSearchAll()
                is SearchMarkViewModel -> navigator?.onSearchKeyword()
                is SearchArchiveViewModel -> viewModelScope.launch { emitVistable(vistable) }
            }
        }

        // The secondary action of a history row removes it from the saved searches.
        override fun clickItemVistable(vistable: Vistable, view: View?, position: Int) {
            if (vistable is HistoryItemViewModel) {
                deleteHistory(vistable.history)
            }
        }
    }

    val onClickFlow: Flow<Vistable>
        get() = pagingFlow

    fun getPagingFlow(): MutableSharedFlow<Vistable> = pagingFlow

    fun searchResults(): LiveData<List<Vistable>> = searchResults

    fun tagTree(): LiveData<List<TreeData<TagWithSearchEngine>>> = tagTree

    fun recentTags(): LiveData<List<TreeData<TagWithSearchEngine>>> = recentTags

    fun tagMatches(): LiveData<Pair<String, List<TreeData<TagWithSearchEngine>>>> = tagMatches

    fun refreshEvents(): Flow<Unit> = refreshEvents

    fun currentResults(): List<Vistable> = searchResults.value ?: emptyList()

    fun treeTags(): List<TreeData<TagWithSearchEngine>> = tagRoots

    fun matchedTags(): List<TreeData<TagWithSearchEngine>> = matched

    /**
     * Reads the saved searches, newest first, and shows them as the starting list.
     */
    fun loadHistory() {
        viewModelScope.launch {
            histories = try {
                withContext(Dispatchers.IO) {
                    AppDatabaseHolder.getDatabase().searchHistoryDao().getAll()
                        .sortedByDescending { it.createTime }
                }
            } catch (e: Exception) {
                Logger.logError(e.message)
                emptyList()
            }
            searchResults.value = historyRows()
        }
    }

    /**
     * Reads the local tag tree, then the recently used tags from the server.
     */
    fun loadTags() {
        compositeDisposable.add(
            dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ tags ->
                    tagRoots = TreeDataUtil.buildTreeDataByRecursive(tags)
                    TreeDataUtil.expandTreeData(tagRoots)
                    allTags = TreeDataUtil.toLeaf(tagRoots)
                    loadRecentTags()
                }, { e -> Logger.logError(e.message) })
        )
    }

    private fun loadRecentTags() {
        compositeDisposable.add(
            dataManager.recentTags(HashMap<String, Any>())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: ResponseData<List<Tag>> ->
                    // Only code 200 fills the recent tags; each is shown only if it is still in
                    // the local tree.
                    if (200 == response.code) {
                        val flat = ArrayList(allTags)
                        recentTagItems = (response.data ?: emptyList()).mapNotNull { tag ->
                            TreeDataUtil.beanToTreeData(flat, TagWithSearchEngine(tag))
                        }
                    }
                }, { e -> Logger.logError(e.message) })
        )
    }

    /**
     * The ways to run a typed keyword: ask AI, all results, full text, highlights and the archive.
     */
    fun search(keyword: String) {
        if (keyword.isBlank()) {
            clearSearch()
            return
        }
        searchResults.value = listOf(
            ClickableVistable(itemClickListener),
            SearchAllResultViewModel(itemClickListener),
            SearchAllViewModel(itemClickListener),
            SearchMarkViewModel(itemClickListener),
            SearchArchiveViewModel(itemClickListener),
        )
    }

    /**
     * A lone "#" shows the recent tags above the whole tag tree.
     */
    fun showAllTags() {
        recentTags.value = recentTagItems
        tagTree.value = tagRoots
    }

    /**
     * Tags whose name holds the text after the last "#", ignoring case.
     */
    fun searchTags(tag: String) {
        val key = tag.trim()
        matched = allTags.filter { it.data.name?.contains(key, ignoreCase = true) == true }
        tagMatches.value = key to matched
    }

    fun clearSearch() {
        searchResults.value = historyRows()
    }

    fun saveSearchHistory(text: String) {
        addHistory(text, 0)
    }

    /**
     * Type 1 marks an AI answer search, 0 any other search.
     */
    fun addHistory(keyword: String, type: Int) {
        if (keyword.isBlank()) return
        viewModelScope.launch {
            try {
                pro.caldedex.androidapp.ui.search.saveSearchHistory(keyword, type)
            } catch (e: Exception) {
                Logger.logError(e.message)
            }
        }
    }

    private fun deleteHistory(history: SearchHistory) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    AppDatabaseHolder.getDatabase().searchHistoryDao().delete(history.content, history.type)
                }
            } catch (e: Exception) {
                Logger.logError(e.message)
            }
            histories = histories - history
            // Only the history list changes here; a keyword's rows are left as they are.
            if (currentResults().any { it is HistoryItemViewModel }) {
                searchResults.value = historyRows()
            }
            refreshEvents.tryEmit(Unit)
        }
    }

    private fun historyRows(): List<Vistable> = histories.map { HistoryItemViewModel(it, itemClickListener) }
}
