/*
 * Switches the active search engine for the view reached through navigator. One coroutine fetches
 * the engine from the repository. If a local engine with the same userSearchEngineID exists, it is
 * reused; otherwise the fetched engine is saved, update events are posted and it is applied. The
 * loading indicator is dismissed on each return path before any dialog, toast or apply call.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.State
import unnamed.AppUtils
import unnamed.Dispatchers2
import unnamed.EngineChangeNotifier
import unnamed.EngineParseHelper
import unnamed.EventBus
import unnamed.MainState
import unnamed.MembershipHelper
import unnamed.SearchView
import unnamed.SelectionLists
import unnamed.StringUtils2
import unnamed.ToastUtils

class MainViewModel : BaseViewModel<SearchView>(), LifecycleOwner {

    var isLoading = false
    var hasPendingRefresh = false
    var isInitialized = false
    val mainState: MainState
    var dataManagerSource = 0

    /**
     * 切换搜索引擎
     * 1. 请求接口，获取搜索引擎
     * 2. 查找本地有无相同 userSearchEngineID 的引擎
     * 3. 有则，直接使用本地的
     * 4. 无则，保存获取到的引擎后使用
     */
    fun switchSearchEngine(searchEngineID: String, searchEngineName: String) {
        viewModelScope.launch {
            val (state: State, fetchedEngine: SearchEngine?) = getEngineRepository().fetchSearchEngine(searchEngineID, searchEngineName)
            // A failed state, a null engine or an empty userSearchEngineID each end the switch,
            // since the local lookup and the save both depend on that ID.
            if (!state.success || null == fetchedEngine || StringUtils2.isEmpty(fetchedEngine.userSearchEngineID)) {
                navigator?.dismissLoading()
                if (state.code == -1025) {
                    MembershipHelper.showUpgradeDialog(navigator!!.context, AppUtils.getStringRes(2131952869))
                } else {
                    val context: Activity = navigator!!.context
                    val message = state.message
                    // Falls back to the switch_search_engine_failed string when the state carries
                    // an empty message.
                    ToastUtils.showToastIfNotEmpty(context, true, if (StringUtils2.isEmpty(message)) AppUtils.getStringRes(R.string.switch_search_engine_failed) else message)
                }
                return@launch
            }
            val userSearchEngineID = fetchedEngine.userSearchEngineID
            // The lookup runs on the IO dispatcher, then resumes in viewModelScope, so the
            // navigator calls below run back on that scope's dispatcher.
            val localEngine: SearchEngine? = withContext(Dispatchers2.IO) { EngineParseHelper.findLocalEngine(userSearchEngineID) }
            // 本地已有相同的引擎，直接使用
            if (null != localEngine) {
                navigator?.dismissLoading()
                // A local copy wins over the fetched engine, so nothing is saved or broadcast and
                // the membership check below is skipped.
                navigator?.applySearchEngine(localEngine, "", -1)
                return@launch
            }
            if (MembershipHelper.needsUpgrade()) {
                navigator?.dismissLoading()
                MembershipHelper.showUpgradeDialog(navigator!!.context, AppUtils.getStringRes(R.string.baidu_search_engine_get_failed))
                return@launch
            }
            // The save finishes before any event is posted, so receivers are notified only after
            // the engine is stored.
            withContext(Dispatchers2.IO) { getEngineRepository().saveSearchEngine(fetchedEngine) }
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(SearchEnginesUpdateEvent(SelectionLists.of(fetchedEngine)))
            EventBus.post(EngineNumUpdateEvent())
            EngineChangeNotifier.notifyChanged()
            navigator?.dismissLoading()

            // Applied with the same empty string and -1 arguments as the local-engine case.
            navigator?.applySearchEngine(fetchedEngine, "", -1)
        }
    }
}
