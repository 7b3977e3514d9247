/*
 * Holds main-screen state and runs a full sync. startSync launches a coroutine that sets the
 * loading flag, posts a 0 progress result to the live data, runs syncInBackground on the IO
 * dispatcher, then posts 1 on success or -1 with an error hint on failure. The sync result is
 * stored either way before loading is cleared and a refresh is requested.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.helper.SyncResult
import unnamed.AppUtils
import unnamed.BackgroundDispatchers
import unnamed.DataManagerSource
import unnamed.EngineParseHelper
import unnamed.ErrorReporter
import unnamed.MainView
import unnamed.ResultFactory

class MainViewModel : BaseViewModel<MainView>(), LifecycleOwner {
    /** 记录当前页面 */
    @JvmField
    var pageIndex: Int = 0

    /** 全量同步结果 */
    @JvmField
    var syncResult: SyncResult? = null

    /** 是否全量同步中 */
    var isLoading = false

    /** 最后一次同步时间 */
    @JvmField
    var lastSyncTime = 0L

    val dataManagerSource: DataManagerSource

    /** 重试次数 */
    var retryCount: Int = 0

    /** 当前选中的标签页 */
    @JvmField
    var selectedTab: Int = 0

    fun setSyncResult(result: SyncResult) {
        syncResult = result
    }

    fun setSelectedTab(index: Int) {
        selectedTab = index
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setSyncing(isSyncing: Boolean) {
        isLoading = isSyncing
    }

    fun setLastSyncTime(time: Long) {
        lastSyncTime = time
    }

    fun startSync() {
        EngineParseHelper.reset()
        // The engine reset runs on every call, and then the loading flag makes a call during a
        // running sync return without starting a second one.
        if (isLoading) return
        viewModelScope.launch {
            setSyncing(true)

            getLiveData().postValue(ResultFactory.create(0f, ""))

            val contextTask = withContext(BackgroundDispatchers.io()) {
                syncInBackground()
            }

            if (contextTask.status.success) {
                openInbox()
                startBackgroundTask()

                getLiveData().postValue(ResultFactory.create(1f, ""))
            } else {
                // Codes -1303 and -1301 pick the server API error text, and any other failing
                // code, such as -1, gets the network error text.
                val hint = if (contextTask.status.code == -1303 || contextTask.status.code == -1301) {
                    AppUtils.getString(R.string.kit_server_api_error)
                } else {
                    AppUtils.getString(R.string.blank_net_error)
                }

                getLiveData().postValue(ResultFactory.create(-1f, hint))
                ErrorReporter.reportError(Throwable(contextTask.status.message), "reloadRemoteData")
            }

            // The result is stored on failure too, so syncResult holds the last finished attempt.
            setSyncResult(contextTask)

            setSyncing(false)

            onRefreshRequested()
        }
    }
}
