/*
 * Turns web page infos into field maps and saves them as search engines on the IO dispatcher. For
 * each saved engine, it fills in parsed timestamps and starts an Rx update with its tags. It then
 * posts update events, asks for an idle-time sync and shows a toast. The view model needs an
 * attached navigator when the save completes, because the toasts take their context from it.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.data.DataManager
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import pro.caldedex.androidapp.data.State
import unnamed.AppUtils
import unnamed.EngineParseHelper
import unnamed.EventBus
import unnamed.SearchView
import unnamed.extractDomain
import unnamed.logError
import unnamed.showResTextToast
import unnamed.showResToast
import unnamed.toTimestamp

// Builds entries from web page infos, then updates the search engines returned for them
// in the background and reports the result.
class MainViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SearchView>(dataManager, schedulerProvider), LifecycleOwner {

    var engineListLiveData: MutableLiveData<List<SearchEngine>>? = null

    var isLoading = false
    var lastSyncTime = 0L
    var hasPendingRefresh = false
    val inboxRepository = dataManager
    val dataManagerSource = dataManager
    var retryCount = 0

    /**
     * Empty input returns early, so nothing is saved and no toast appears.
     */
    fun addWebInfos(infos: List<WebInfo>, groupId: String?) {
        if (infos.isEmpty()) return

        // A null or empty groupId falls back to the inbox, while "g1" stays "g1".
        val actualGroupId = groupId?.takeIf { it.isNotEmpty() } ?: dataManager.inboxId
        val engineMapList = infos.map { webInfo ->
            val entityMap = HashMap<String, Any?>()

            var title = webInfo.title
            val urlSummary = AppUtils.string(pro.caldedex.androidapp.R.string.url_summary) +
                    (webInfo.url ?: "").extractDomain()

            // Fall back to the URL summary when the title is missing, blank or already that summary
            var flag = false
            if (title == null || title.isBlank() || title == urlSummary) {
                flag = true
                title = urlSummary
            }

            // Every entry gets the same group, the unstarred flag and type 0.
            entityMap["groupId"] = actualGroupId
            entityMap["title"] = title
            entityMap["targetURL"] = webInfo.url

            val description = webInfo.description
            // Blank descriptions leave the key out rather than storing whitespace.
            if (description != null && !description.isBlank()) {
                entityMap["description"] = webInfo.description
            }

            entityMap["starTarget"] = false
            entityMap["type"] = 0

            // Only entries whose title was replaced get needRefreshTitle, so entries with a real
            // title never carry the key.
            if (flag) {
                entityMap["needRefreshTitle"] = true
            }

            entityMap
        }

        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                dataManager.addSearchEngines(engineMapList)
            }

            // The response pairs the request State with the saved engines.
            val state: State = response.first
            val engines: List<SearchEngine>? = response.second
            // A success that returns a null or empty list still ends in the failure toast.
            if (state.success && engines != null && engines.isNotEmpty()) {
                for (engine in engines) {
                    // The saved timestamps are parsed with the pattern the server strings are read
                    // in.
                    engine.createTimeStamp = engine.createTime.toTimestamp("yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    engine.updateTimeStamp = engine.updateTime.toTimestamp("yyyy-MM-dd'T'HH:mm:ss:SSSZ")

                    // Each tag update runs on the io scheduler, and success is ignored. The
                    // disposable is kept in compositeDisposable.
                    compositeDisposable.add(
                        dataManager.updateSearchEngineWithTags(engine, engine.tags)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({
                            }, {
                                // A failed update is only logged and does not change the success
                                // toast.
                                logError(it.message)
                            })
                    )
                }

                // These events fire before the asynchronous tag updates finish.
                EventBus.post(SearchEngineUpdateEvent())
                EventBus.post(EngineNumUpdateEvent())
                EngineParseHelper.syncWhenIdle()

                // The navigator!! call throws if no navigator is attached when the coroutine
                // resumes.
                showResToast(navigator!!.context, pro.caldedex.androidapp.R.string.add_success)
            } else {
                showResTextToast(navigator!!.context, pro.caldedex.androidapp.R.string.save_failed)
            }
        }
    }

    companion object {
        @JvmField
        var sharedFlag: Boolean? = null

        @JvmField
        val sharedValue: Int = 0
    }
}
