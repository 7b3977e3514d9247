/*
 * Main-screen view model whose private companion handlers process server responses for user info,
 * app upgrades, search-engine tags and search-engine saves. User info refreshes membership, turns
 * off the pattern lock for non-members, then syncs the engine count. Upgrade checks use
 * hasPendingRefresh together with the data manager's cancelled version and cancel time to decide
 * whether to show the upgrade prompt. Handlers that reach for the navigator use it with !!, so
 * they must run only while a navigator is attached.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.UpgradeBean
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import unnamed.ApiRepository
import unnamed.AppUtils
import unnamed.DataFetcher
import unnamed.DataMapper
import unnamed.Logger
import unnamed.MainNavigator
import unnamed.MembershipHelper
import unnamed.PatternLockHelper
import unnamed.ToastUtils

class MainViewModel(application: Application) : BaseViewModel<MainNavigator>(application), LifecycleOwner {

    private var isInitialized = false
    /**
     * Set once the upgrade prompt has been shown, which keeps later checks from showing it again;
     * cleared when the server offers a build newer than the cancelled one.
     */
    private var hasPendingRefresh: Boolean = false

    private var lastVisit :LastVisitBean? = null

    private val ctrler2: ApiRepository by lazy { ApiRepository() }

    private val converter: DataMapper by lazy { DataMapper() }

    private val ioScheduler: DataFetcher by lazy { DataFetcher() }

    companion object {


        /**
         * Returns quietly on a null response, a non-200 code or null data; syncEngineNum runs for
         * members and non-members alike.
         */
        private fun onUserInfoLoaded(model: MainViewModel, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            if (data.code == 200) {
                val userInfo = data.data as UserInfo?
                        ?: return
                val mh = MembershipHelper
                mh.updateUserInfo(userInfo)
                if (!mh.isMember()) {
                    if (PatternLockHelper.isPatternEnabled() == true) {
                        // Disabling runs in a coroutine, so syncEngineNum is called without
                        // waiting for it to finish.
                        model.viewModelScope.launch {
                          PatternLockHelper.disablePattern()
                        }
                    }
                }
                model.syncEngineNum()
            }
        }

        private val ignoreError: (Throwable) -> Unit = {}

        private fun checkUpgrade(model: MainViewModel, data: ResponseData<*>) {
            if (200 == data.code) {
                val bean = data.data as UpgradeBean?
                if (bean != null) {
                    // A build newer than the dismissed one resets the dismissal: with
                    // cancleVersion 40 and build 41, the cancel time becomes 0, so the three-day
                    // window below has already passed.
                    if (bean.build > model.dataManager.cancleVersion) {
                        model.hasPendingRefresh = false
                        model.dataManager.setVersionCancleTime(0L)
                    }
                    // The installed version code must be lower than the server build, for example
                    // 40 against 41.
                    val isUpgrade = AppUtils.getVersionCode(App.activityRef.applicationContext) < bean.build
                    if (isUpgrade && !model.hasPendingRefresh) {
                        // A dismissed upgrade is offered again only after three days
                        val canShow = System.currentTimeMillis() - model.dataManager.versionCancleTime > 3 * 24 * 60 * 60 * 1000L
                        if (canShow) {
                            model.navigator!!.showUpgrade(bean,true)
                            model.hasPendingRefresh = true
                        }
                    }
                }
            }
        }


        private val logError: (Throwable) -> Unit = { throwable ->
            Logger.logError(throwable.message)
        }


        /**
         * Stores the engine's tags locally when both the engine and allTags are present, and
         * returns the same response so it can be chained.
         */
        private fun insertTagsToLocal(model: MainViewModel, data: ResponseData<*>): ResponseData<*> {
            val engine = data.data as SearchEngine?
            if (engine != null) {
                engine.allTags?.apply {
                    model.dataManager.insertTags(this)
                }
            }
            return data
        }

        /**
         * Clears the flag in the given model.
         */
        private fun clearLoadingFlag(model: MainViewModel) {
            model.isInitialized = false
        }


        /**
         * The success toast appears before the data check, so a 200 response with null data shows
         * success but moves nothing.
         */
        private fun handleSearchEngineResult(model: MainViewModel, data: ResponseData) {
            if (200 == data.code) {
                ToastUtils.showResToast(model.navigator!!.context, R.string.system_success_title)
                val searchEngine = data.data as SearchEngine? ?: return
                model.updateSearchEngineTags(searchEngine, searchEngine.tags)
                // moveSearchEngines takes a list, so the saved engine's id is wrapped as its only
                // entry.
                val moveSearchEngineBeanList = arrayListOf<SearchEngineIdBean>().apply {
                    add(SearchEngineIdBean(searchEngine.userSearchEngineID))
                }
                model.moveSearchEngines(moveSearchEngineBeanList, searchEngine.groupId, searchEngine.groupName)
            } else {
                ToastUtils.showResToast(model.navigator!!.context, R.string.system_error_title)
            }
        }

        /**
         * Shows the generic error toast and logs the message, which may be null.
         */
        private fun handleSearchEngineError(model: MainViewModel, throwable: Throwable) {
            ToastUtils.showResToast(model.navigator!!.context, R.string.system_error_title)
            Logger.logError(throwable.message)
        }
    }


}
