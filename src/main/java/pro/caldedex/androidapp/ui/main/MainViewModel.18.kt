/*
 * Main-screen view model that subscribes once per instance to three data-manager flows
 * (relationship marks, sync start and stop, web-link import) and passes each emission to the
 * navigator. It starts voice bookmark indexing when a sync ends. A repeated onCreateViewModel call
 * only runs a forced refresh when one is pending. openMark fetches a mark's detail, starts a sync,
 * then opens the mark's collection.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.SuperProEvent

class MainViewModel : BaseViewModel<SearchView>(), LifecycleOwner {
    companion object {

        /* 是否正在同步本地数据 */
        @JvmField
        var isLoading: Boolean = false

    }

    /**
     * Guards the collectors below so a repeated onCreateViewModel call does not launch duplicate
     * subscriptions.
     */
    private var isInitialized = false // 是否已经调用onCreateViewModel
    /**
     * Resolved on first access, which happens when the first collector starts.
     */
    private val dataManagerSource: Lazy<DataManagerSource> = lazy { getDataManager() }
    private var hasPendingRefresh = false
    private var lastVisitBean: LastVisitBean? = null

    override fun onCreateViewModel() {
        super.onCreateViewModel()
        // On a repeated call, only a pending refresh is handled before returning.
        if (isInitialized) {
            if(hasPendingRefresh) {
                CaldedexLog.i("Handle pending refresh from onResume", loggable = true)
                refresh(FORCE_SYNC)
            }
            return;
        }

        isInitialized = true

        viewModelScope.launch {
            dataManagerSource.value.markRelationshipChange.collect {
                CaldedexLog.i("UnReadCount=${getDataManager().unReadCount}", loggable = true)
                navigator?.setTabData()
                onDataManagerSynced(it)
            }
        }

        viewModelScope.launch {
            dataManagerSource.value.syncDataChange.collect {
                //sync起始和结束的时候会调用进来. 结束的时候会执行passOne之后的内容
                navigator?.setLoadingState(it, getDataManager().isImportWebLink())
                // A false emission marks the end of a sync.
                if (!it) {

                    //同步完成后
                    BookmarkHelper.voiceBookmark()
                }
            }
        }

        viewModelScope.launch {
            dataManagerSource.value.importWeblinkLoading.collect {
                CaldedexLog.i("ImportWeblinkLoading...", loggable = true)
                navigator?.setWeblinkLoading()
            }
        }

        // Indexes immediately only when a view is attached, everything is already synced and no
        // scan is running. Otherwise the sync-end branch above starts it.
        if (getDataManager().isAllSynced && !getDataManager().bookmarkHelper.scanning && navigator!=null) {
            CaldedexLog.i("MainActivity: Start voice indexing", loggable = true)
            BookmarkHelper.voiceBookmark()
        }
    }

    override fun onDataManagerSynced(mark: UnreadRelationshipChange?) {
        super.onDataManagerSynced(mark)
        TimeSupport.handleTodayReadRemindStatus()
    }

    private var retryCount = 0

    fun openMark(markId: String) {
        viewModelScope.launch {
            val result = getEngineRepository().getMarkDetail(markId = markId)
            if (!result.state.success) {
                navigator?.hideLoading()
                // Code -3096 shows the server's own message. Any other failure shows the generic
                // request_fail text.
                if (result.state.code == -3096) {
                    ToastUtils.showToastIfNotEmpty(navigator!!.context, true, result.state.message)
                } else {
                    ToastUtils.showToastIfNotEmpty(
                        navigator!!.context,
                        true,
                        AppUtils.getAppString(R.string.request_fail)
                    )
                }
                return@launch
            }
            delay(100)
            val data = result.data
            // 等待同步更新article
            val syncFinishTime = getDataManager().syncFinishTime
            val startTime = System.currentTimeMillis()
            val force = false
            startSync(force)
            val timeout = 30_000L // 30秒超时

            // Polls every 100 ms. After 30 seconds without a newer finish time it stops waiting
            // and opens the mark anyway.
            while (System.currentTimeMillis() - startTime < timeout) {
                delay(100) // 每100ms检查一次
                if (getDataManager().syncFinishTime > syncFinishTime) {
                    break
                }
            }
            navigator?.hideLoading()
            data?.let {
                // Error -1025 posts a sticky notice but still opens the collection.
                if (it.error == -1025) {
                    EventBus.postSticky(
                        SuperProEvent(AppUtils.getAppString(R.string.invalid_url_to_open)),
                        true
                    )
                }
                navigator?.openCollection(it.collection, it.markId, -1)
            }
        }
    }

}
