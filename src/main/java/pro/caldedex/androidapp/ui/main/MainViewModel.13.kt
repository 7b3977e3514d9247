/*
 * Runs search engine syncing, moving and lookup, plus note creation, off the main thread. The
 * coroutine methods launch in viewModelScope. The move and lookup methods build Rx chains that
 * subscribe on the IO scheduler, deliver on the UI scheduler and are held in compositeDisposable.
 * Their results go to callbacks such as notifyConsumer, errorConsumer, toDetailActivity and
 * notifyFailure.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.helper.SyncResult
import unnamed.DataSource
import unnamed.Preferences
import unnamed.SearchView

class MainViewModel : BaseViewModel<SearchView>(), LifecycleOwner {
    var syncResult: SyncResult? = null
    var pageIndex: Int = 0
    var retryCount = 0
    val dataManagerSource: DataSource

    fun startSync2() {
        viewModelScope.launch {
            // The refresh runs on the IO dispatcher; the check below resumes on viewModelScope's
            // dispatcher once it returns.
            val result = withContext(Dispatchers.IO) {
                refreshCoroutine(this@MainViewModel)
            }
            // first holds the request state, second the value to store on success
            if (result.first.success) {
                // A successful result with a null second value stores 0.
                Preferences.markAsReadOption = result.second ?: 0
            }
        }
    }

    fun syncSearchEngine(engineId: String?, read: Boolean, manual: Boolean) {
        viewModelScope.launch {
            syncEngine(read, manual, this@MainViewModel, engineId)
        }
    }

    fun moveSearchEngines(
        data: List<SearchEngineIdBean?>?,
        groupId: String?,
        groupName: String?
    ) {
        // A null or empty list returns before any update is issued, so no subscription is made.
        if (data == null || data.isEmpty()) return

        // IDs are collected in the same order as the incoming beans.
        val ids = ArrayList<String?>()
        for (bean in data) {
            ids.add(bean!!.userSearchEngineID)
        }
        // A true or false result goes to notifyConsumer, and an error goes to errorConsumer.
        compositeDisposable.add(
            dataManager.updateSearchEngineForMove(ids, groupId, groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: Boolean -> notifyConsumer(result) },
                    { e: Throwable -> errorConsumer(e) })
        )
    }

    fun loadSearchEngine(strId: String?) {
        // A null, empty or whitespace-only ID does nothing, with no failure callback.
        if (!strId.isNullOrBlank()) {
            compositeDisposable.add(
                dataManager.getSearchEngineById(strId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ searchEngine: SearchEngine ->
                        toDetailActivity(
                            searchEngine
                        )
                    },
                        { e: Throwable ->
                            notifyFailure(
                                e
                            )
                        })
            )
        }
    }

    /**
     *  添加笔记
     *
     * @param note 笔记内容
     */
    fun addNote(note: String?) {
        // Delegates with no tags and no group.
        addNoteWithTags(note, null, null)
    }

    /**
     * 添加笔记
     *
     * @param note 笔记内容
     * @param tags 标签
     */
    fun addNoteWithTags(
        note: String?,
        tags: List<*>?,
        group: GroupBean?
    ) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            addNoteCoroutine(group, this@MainViewModel, tags, note)
        }
    }

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null
    }
}
