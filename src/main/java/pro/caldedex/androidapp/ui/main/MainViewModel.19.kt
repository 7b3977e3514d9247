/*
 * Drives main-screen network work: it posts search engine edits, runs a one-time Android upgrade
 * check, opens the inbox or first loads its group, and stores a token before starting pending
 * work. Each Rx request here subscribes on the io scheduler, delivers on the ui scheduler, and is
 * added to compositeDisposable. The view model also acts as a LifecycleOwner whose registry is
 * moved to DESTROYED in onCleared.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.CompositeDisposable
import unnamed.EventBus
import unnamed.MarkReviewScheduler
import unnamed.Navigator
import unnamed.TextUtils
import unnamed.TreeNode

class MainViewModel @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<Navigator>(dataManager, schedulerProvider, compositeDisposable), LifecycleOwner {
    companion object {
        var cachedFlag: Boolean? = null
    }

    var hasToken = false

    var hasPendingRefresh = false
    /**
     * Wrapped in lazy, so dataManager.inboxRepository is read only on the first access of value,
     * which lazyState performs.
     */
    val inboxRepository = lazy { dataManager.inboxRepository }
    val lazyState get() = inboxRepository.value
    var lastVisit: LastVisitBean? = null

    // Guards the upgrade check so it only runs once
    var isInitialized = false

    fun updateSearchEngine(
        searchEngine: SearchEngineWithExtras, tags: List<TreeNode>
    ) {
        val data = HashMap<String, Any?>()
        data["userSearchEngineID"] = searchEngine.engine.userSearchEngineID
        data["groupId"] = searchEngine.engine.groupId
        data["title"] = searchEngine.engine.title
        data["description"] = TextUtils.formatText(searchEngine.engine.description)
        data["starTarget"] = searchEngine.engine.isStarTarget
        data["cover"] = searchEngine.engine.cover

        // Type 2 adds formatted content; every other type rewrites title and description with the
        // same values already set above, so the two branches differ only by the content key.
        if (searchEngine.engine.type == 2) {
            data["content"] = TextUtils.formatText(searchEngine.engine.content)
        } else {
            data["title"] = searchEngine.engine.title
            data["description"] = TextUtils.formatText(searchEngine.engine.description)
        }

        // With an empty tag list the linkedTagNames key is left out of the request entirely rather
        // than sent as an empty value.
        if (tags.isNotEmpty()) {
            data["linkedTagNames"] =
                AppUtils2.joinNames(tags.map { LinkName.toLink(it) })
        }

        compositeDisposable.add(
            dataManager.postSearchEngineUpdate(data)
                .map { mapSearchEngineResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onSearchEngineUpdated(it) },
                    { onSearchEngineUpdateError(it) })
        )
    }

    /**
     * Android原生升级
     */
    fun checkAndroidUpgrade() {
        if (isInitialized) {
            return
        }

        // The flag is set before the request is made, so a failed check is not retried by later
        // calls.
        isInitialized = true

        val data = HashMap<String, Any>()
        // The build sent is the version code read through the application context of
        // App.defaultMode.activityRef.
        data["build"] = AppUtils.getVersionCode(App.defaultMode.activityRef.applicationContext)

        // doFinally calls clearLoading after both success and error.
        compositeDisposable.add(
            dataManager.androidUpgrading(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { clearLoading() }
                .subscribe(
                    { onAndroidUpgradeSuccess(it) },
                    { onAndroidUpgradeError(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Moving the registry to DESTROYED when the view model is cleared ends the lifecycle this
        // object exposes as a LifecycleOwner.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun launchBackgroundJob() {
        viewModelScope.launch(block = BackgroundJob())
    }

    fun openInbox() {
        val inboxId = dataManager.inboxId
        // A null or blank stored inbox id means the group is fetched first; otherwise the inbox
        // page opens at once and a SearchEngineInitedEvent is posted.
        if (inboxId.isNullOrBlank()) {
            compositeDisposable.add(
                dataManager.getInboxGroup()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            onInboxGroupLoaded(it)
                        },
                        {
                            onInboxGroupError(it)
                        })
            )
        } else {
            navigator.openInboxPage()
            EventBus.postEvent(SearchEngineInitedEvent())
        }

        // Review scheduling and the engine count sync run on both branches, without waiting for
        // the group request to finish.
        MarkReviewScheduler.scheduleReview()

        syncEngineNum()
    }

    /**
     * @param token 用户凭证
     */
    fun applyToken(token: String) {
        // The token is stored and hasToken is set before launchPendingWork runs.
        dataManager.token = token
        hasToken = true
        launchPendingWork()
    }

}
