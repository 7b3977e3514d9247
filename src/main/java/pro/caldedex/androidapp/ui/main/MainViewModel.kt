/*
 * Drives the main screen: a full sync or an incremental sync of the local database, card and note
 * saving, copy-to-clipboard exports, the upgrade prompt and switching the stored token. The view
 * model is its own LifecycleOwner, kept RESUMED from construction until onCleared sets it to
 * DESTROYED, so the six EventBus collectors started in init run for the model's whole life. Rx
 * chains run on the io scheduler and report on the ui scheduler, while coroutine work runs in
 * viewModelScope with IO sections. Both sync paths share isLoading, isSyncing and the white-sync
 * flag, which keep them from overlapping. A successful sync leads to openInbox, which shows the
 * content and posts SearchEngineInitedEvent.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.UpgradeBean
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.eventbus.LiveEventManager
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CopyBookmarksEvent
import pro.caldedex.androidapp.data.CopyMarkEvent
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import pro.caldedex.androidapp.data.CopySnapshotEvent
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SuperProEvent
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import pro.caldedex.androidapp.helper.SyncResult
import pro.caldedex.androidapp.network.repo.CommonRepo
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.data.LinkName
import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.AppDatabaseHolder
import unnamed.DatabaseSyncer
import unnamed.EngineRepository
import unnamed.ErrorReporter
import unnamed.EventBus
import unnamed.MarkReviewScheduler
import unnamed.ReadPreferences
import unnamed.SearchView
import unnamed.ToastUtils
import unnamed.UserPrefs
import unnamed.getAppString

/**
 * The main screen's model: syncs with the server (a full reload or an incremental run), opens the
 * inbox, checks for an app upgrade, answers the copy/export events, and saves the cards and notes
 * that the main screen collects. Its navigator is the main screen (SearchView).
 */
class MainViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SearchView>(dataManager, schedulerProvider), LifecycleOwner {

    /**
     * Created on first access, which is the first line of init; it gives the view model a
     * lifecycle of its own so that lifecycleScope and repeatOnLifecycle can be used outside a
     * screen.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * lifecycleScope and repeatOnLifecycle read this registry, so their coroutines follow the
     * states set in init and onCleared.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Returns the shared value as it stands, which may be null.
         */
        fun readCachedFlag(): Boolean? = cachedFlag
    }

    /** 记录当前页面 */
    @JvmField
    var pageIndex: Int = 0

    /** 全量同步结果 */
    @JvmField
    var syncResult: SyncResult? = null

    /** 是否全量同步中 */
    var isLoading = false

    /**
     * Private and only set to true in onCreateHook, so that method's body runs at most once per
     * instance.
     */
    private var isInitialized = false

    /** 最后一次同步时间 */
    @JvmField
    var lastSyncTime: Long = 0

    /**
     * Private and only ever set to true in checkAndroidUpgrade, so the upgrade request goes out at
     * most once per instance.
     */
    private var hasPendingRefresh: Boolean = false

    /** 重试次数 */
    var retryCount: Int = 0

    /** 当前选中的标签页 */
    @JvmField
    var selectedTab: Int = 0

    /** Set while an incremental sync runs. */
    var isSyncing: Boolean = false

    /**
     * Whether the screen should open the start screens; set when no token could be applied.
     */
    var isToStart: Boolean = false

    /**
     * Built on first use by one of the coroutine methods; every later call reuses the same
     * repository.
     */
    val engineRepository by lazy {
        EngineRepository()
    }

    /**
     * The sync progress: 0 when sync starts, 1 on success, -1 on failure, with a hint message.
     */
    val liveData = MutableLiveData(0f to "")

    /**
     * Filled in init from the stored JSON; it stays null when nothing non-blank was stored.
     */
    var lastVisit: LastVisitBean? = null

    /**
     * True when a non-blank token was stored at construction or applyToken ran; it becomes false
     * only after resetAllData's clear succeeds.
     */
    var hasToken = false

    init {
        // Setting RESUMED here starts every repeatOnLifecycle(CREATED) block below straight away.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // A null or blank string skips parsing, so lastVisit keeps its null default.
        val json = dataManager.getLastVisitBean()
        if (!json.isNullOrBlank()) {
            lastVisit = JsonTools.json2BeanObject(json, LastVisitBean::class.java) as LastVisitBean?
        }
        val tokenStr = dataManager.getToken()
        hasToken = !tokenStr.isNullOrBlank()
        // The registry is already RESUMED, which is at least CREATED, so each block starts at once
        // and is cancelled only when onCleared drops the state to DESTROYED.
        val state = Lifecycle.State.CREATED

        // Each collector gets its own coroutine and its own collect call on EventBus.events, and
        // receives this view model twice, as owner and as model.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(LogoutEventCollector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(SyncEventCollector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(CopyMarkCollector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(CopyMarksFlowCollector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(CopySnapshotCollector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect(MainViewModel3Collector(false, this@MainViewModel, state, this@MainViewModel))
            }
        }

        // A stored collect type of 2 is put back to 0 whenever a view model is built; any other
        // value is kept.
        if (dataManager.getPreferencesCollectType() == 2) {
            dataManager.setPreferencesCollectType(0)
        }
    }

    fun setSyncResult(result: SyncResult) {
        syncResult = result
    }

    fun setSelectedTab(index: Int) {
        selectedTab = index
    }

    /**
     * setSyncing writes isLoading, the full-sync flag, and not isSyncing. The JVM name is needed
     * because the isSyncing property already generates a setter named setSyncing.
     */
    @JvmName("setLoadingState")
    fun setSyncing(isSyncing: Boolean) {
        isLoading = isSyncing
    }

    /**
     * Returns pageIndex unchanged.
     */
    fun getPendingCount(): Int = pageIndex

    /**
     * 全量同步 (reloadRemoteData): pulls every page from the server into the local database.
     */
    fun startSync() {
        // A second call while a full sync runs returns at once, without a new progress value.
        if (isLoading) return
        // Captured before the sync so the result can be checked against a token applied in the
        // meantime.
        val token = dataManager.token
        viewModelScope.launch {
            setSyncing(true)

            // Progress goes back to 0 with an empty hint before the long work starts.
            liveData.postValue(0f to "")

            // The whole pull runs on the IO dispatcher; the checks below resume in viewModelScope.
            val contextTask = withContext(Dispatchers.IO) {
                SyncAllBlock(this@MainViewModel).invoke(this)
            }
            // A token applied while it ran (another account's login link) drops its result: that
            // account's own full sync runs instead.
            if (token != dataManager.token) {
                // isLoading must be cleared first, or the guard at the top of the restarted call
                // would return at once; the stale result is not stored in syncResult.
                setSyncing(false)
                startSync()
                return@launch
            }

            // The inbox is opened only after a successful sync.
            if (contextTask.state.success) {
                // Clearing the white-sync flag lets later incremental syncs run;
                // startSync(isReady) skips while the flag is set.
                dataManager.setSyncWhiteFlag(false)
                openInbox()

                liveData.postValue(1f to "")
            } else {
                // Codes -1303 and -1301 give the server-API hint; any other failure code, such as
                // -1, gives the network hint.
                val hint = if (contextTask.state.code == -1303 || contextTask.state.code == -1301) {
                    getAppString(R.string.kit_server_api_error)
                } else {
                    getAppString(R.string.blank_net_error)
                }

                liveData.postValue(-1f to hint)
                // The failure message is also reported, under the tag reloadRemoteData.
                ErrorReporter.INSTANCE.notify(Throwable(contextTask.state.message), "reloadRemoteData")
            }

            // The result is kept whether the sync succeeded or failed.
            setSyncResult(contextTask)

            // isLoading is cleared only after the result is stored and the progress posted, so
            // neither sync path can start before then.
            setSyncing(false)
        }
    }

    /**
     * Same as startSync(): a full sync, ignored while one runs.
     */
    fun reloadRemoteData() = startSync()

    /**
     * 增量同步: runs an incremental sync unless a full one is pending or running.
     */
    fun startSync(isReady: Boolean) {
        "sync: $isReady"
        viewModelScope.launch {
            // While the white-sync flag is set or a sync is busy, the sync is skipped, and so is
            // the finish event below.
            if (dataManager.getSyncWhiteFlag()) {
                return@launch
            }
            // isLoading covers the full sync and isSyncing covers another incremental run, so none
            // of them overlap.
            if (isLoading || isSyncing) {
                return@launch
            }
            // Set before the first suspension, so a second call that arrives while this one waits
            // sees it and returns.
            isSyncing = true
            val token = dataManager.token
            // The sync runs on the IO dispatcher; the steps after it resume in the view model's
            // scope.
            val result: SyncResult = withContext(Dispatchers.IO) {
                // The result's dateUpdated tells whether anything changed, and it is checked
                // below.
                DatabaseSyncer.sync(false)
            }
            isSyncing = false
            // The inbox opens only when the sync succeeded and reported changes, for the account it
            // ran for (after a login link the new account's full sync opens that account's).
            if (result.state.success && result.dateUpdated && token == dataManager.token) {
                openInbox()
            }
            // Only callers passing true get the finish event; openMark passes false and polls the
            // sync finish time instead.
            if (isReady) {
                EventBus.post(WhiteNewSyncFinishEvent())
            }
        }
    }

    /**
     * Reads the mark-as-read setting from the server and stores it.
     */
    fun startSync2() {
        // The read setting is fetched off the main thread; a failed request leaves the stored
        // option unchanged.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                engineRepository.getReadSettings()
            }
            // first holds the request state, second the value to store on success
            if (result.first.success) {
                // A successful reply without a value stores 0.
                UserPrefs.INSTANCE.markAsReadOption = result.second ?: 0
            }
        }
    }

    /**
     * The request state is not checked here; the screen gets result.second exactly as returned,
     * and nothing happens when no navigator is attached.
     */
    fun observeOnboardingVisit() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { engineRepository.getOnboardingVisit() }
            navigator?.showOnboarding(result.second)
        }
    }

    fun onCreateHook() {
        // Runs once per model; later calls only replay a refresh left pending.
        if (isInitialized) {
            return
        }
        isInitialized = true
        // On the first call the onboarding request and the user-info load start together; the
        // empty callback means no follow-up is needed.
        observeOnboardingVisit()
        loadUserInfo {}
    }

    /**
     * The event bus is reset before the clear is even subscribed, so it happens even if the clear
     * later fails.
     */
    fun resetAllData(toStart: Boolean) {
        // Reset synchronously, before the asynchronous clear starts.
        EventBus.reset()
        // Only this chain's success triggers the logout.
        compositeDisposable.add(
            dataManager.clearAllData().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    // On success the token is emptied and the account's inbox, update time and
                    // recommendations are dropped before hasToken turns false. A failed clear is
                    // only printed and keeps the token.
                    dataManager.setToken("")
                    forgetAccountData()
                    hasToken = false
                    if (toStart) {
                        navigator?.finishSearch()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun copyMarksAsText(event: CopyMarkEvent) {
        // A null mark list becomes empty, which sends an empty markIds string.
        val marks = event.marks ?: emptyList()
        // engineId is filled only for exactly one mark; for marks m1 and m2 the body holds
        // engineId "" and markIds "m1,m2".
        val body = hashMapOf<String, Any?>(
            "engineId" to (if (marks.size == 1) marks.first().engineID else ""),
            "markIds" to marks.joinToString(",") { mark: Mark -> mark.markID },
            "type" to event.type
        ).also {
            // A single-mark event drops the engineId key altogether instead of sending it empty.
            if (event.isSingle) it.remove("engineId")
        }
        compositeDisposable.add(
            dataManager.getMarkExportText(body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data: ResponseData<String> -> handleTextResponse(data) },
                    { e: Throwable -> handleRequestError(e) }
                )
        )
    }

    /**
     * engineId is the event's engine id, sent as null when the event has no engine.
     */
    fun exportMarksAsText(event: CopyMarksInBookmarksEvent) {
        // All marks travel in one markIds value: three marks give three ids separated by two
        // commas.
        compositeDisposable.add(
            dataManager.getMarkExportText(
                mapOf(
                    "engineId" to event.engine?.userSearchEngineID,
                    "markIds" to (event.marks ?: emptyList()).joinToString(",") { t -> t.markID },
                    "type" to event.type
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data -> handleTextResponse(data) }) { throwable -> handleRequestError(throwable) }
        )
    }

    fun exportSearchEngines(event: CopySnapshotEvent) {
        // The snapshot export always asks for type html with snap true; the CopyBookmarksEvent
        // overload takes the type from the event and sends snap false.
        compositeDisposable.add(
            dataManager.getSearchEnginesExportText(
                mapOf(
                    "engineIds" to (event.engines ?: emptyList()).joinToString(",") {
                        it.userSearchEngineID
                    },
                    "type" to "html",
                    "snap" to true
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data -> handleTextResponse(data) }) { throwable -> handleRequestError(throwable) }
        )
    }

    fun exportSearchEngines(copyBookmarksEvent: CopyBookmarksEvent) {
        // Engine ids go as one comma-separated parameter, e.g. ids "a" and "b" become "a,b".
        compositeDisposable.add(
            dataManager.getSearchEnginesExportText(
                mapOf(
                    "engineIds" to (copyBookmarksEvent.engines ?: emptyList()).joinToString(",") { it.userSearchEngineID },
                    "type" to copyBookmarksEvent.type,
                    "snap" to false
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data -> handleTextResponse(data) }) { throwable -> handleRequestError(throwable) }
        )
    }

    /**
     * The exported text goes to the clipboard; the screen that posted the event shows the toast.
     */
    private fun handleTextResponse(data: ResponseData<String>) {
        // Only a success code with non-null text reaches the clipboard; any other reply is dropped
        // without a report.
        val text = data.data
        if (data.code == Status.success && text != null) {
            DataUtils.copyContent(App.instance, text)
        }
    }

    private fun handleRequestError(e: Throwable) {
        // Request failures are only reported; the user gets no message from this view model.
        ErrorReporter.INSTANCE.notify(e, "MainViewModel")
    }

    /**
     * All writes here are synchronous database calls, so callers run it off the main thread, as
     * switchSearchEngine does on IO.
     */
    fun saveSearchEngine(engine: SearchEngine) {
        val database = AppDatabaseHolder.getDatabase()
        // The engine row is written before any of its marks or cross-references.
        database.searchEngineDao().insert(engine)

        // Marks with a null or blank markID are skipped entirely: they get no cross-reference row.
        engine.marks?.filter { !it.markID.isNullOrBlank()
            }
                ?.forEach { mark ->
                    if (mark.engineID.isNullOrBlank()) {
                        // A mark with no engine id is tied to the engine it came with.
                        mark.engineID = engine.userSearchEngineID
                    }
                    // Both timestamps are parsed from the server's date strings with the same
                    // pattern used for cards elsewhere in this class.
                    mark.createTimeStamp = TimeUtil.dataToTimestamp(mark.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    mark.updateTimeStamp = TimeUtil.dataToTimestamp(mark.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    // The cross-reference row is written before the mark itself, keyed on the
                    // mark's engine id and mark id.
                    database.searchEngineMarkCrossRefDao().insert(
                            SearchEngineMarkCrossRef(mark.engineID, mark.markID)
                    )
                    database.markDao().insert(mark)
                }

        engine.summary?.apply  {
            // The summary is only updated here, never inserted.
            database.summaryDao().updateSummary(this)
        }
    }

    fun saveSearchEngine2(searchEngine: SearchEngine) {
        // groupId, title, starTarget and type are always sent, even when null; the other fields
        // are sent only when non-blank.
        val params = HashMap<String, Any?>()
        params["groupId"] = searchEngine.groupId
        params["title"] = searchEngine.title
        if (searchEngine.targetURL.isNullOrBlank().not()) {
            params["targetURL"] = searchEngine.targetURL
        }
        if (searchEngine.content.isNullOrBlank().not()) {
            params["content"] = searchEngine.content
        }
        if (searchEngine.description.isNullOrBlank().not()) {
            params["description"] = searchEngine.description
        }
        params["starTarget"] = searchEngine.isStarTarget
        if (searchEngine.cover.isNullOrBlank().not()) {
            params["cover"] = searchEngine.cover
        }
        if (searchEngine.resourceURL.isNullOrBlank().not()) {
            params["resourceUrl"] = searchEngine.resourceURL
        }
        params["type"] = searchEngine.type
        // A bookmark without a title gets a placeholder built from its URL
        if (searchEngine.type == 0 && searchEngine.title.isNullOrBlank()) {
            // The passed engine is changed too: with no title and URL example.com, title becomes
            // the bookmark label followed by DataUtils' complete form of example.com.
            searchEngine.title = getAppString(R.string.search_bookmark) +
                    DataUtils.getCompleteUrl(searchEngine.targetURL ?: "")
            params["title"] = searchEngine.title
        }
        // Ask the server for a real title when the current one is only a placeholder
        if (searchEngine.type == 0) {
            // needRefreshTitle is set when the title is blank, contains the bookmark label, or
            // equals the complete URL. A title filled in just above always contains the label, so
            // it always gets the flag.
            if (!searchEngine.title.isNullOrBlank() &&
                searchEngine.title?.contains(getAppString(R.string.search_bookmark)) != true
            ) {
                if (searchEngine.title == DataUtils.getCompleteUrl(searchEngine.targetURL ?: "")) {
                    params["needRefreshTitle"] = true
                }
            } else {
                params["needRefreshTitle"] = true
            }
        }
        // Both outcomes dismiss the loading view before the result is handled.
        val disposable =
            dataManager.postSearchEngineNew(params).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({ response ->
                    navigator?.apply {
                        dismissLoading()
                    }
                    handleSearchEngineResult(response)
                }, { error ->
                    navigator?.apply {
                        dismissLoading()
                    }
                    handleSearchEngineError(error)
                })
        compositeDisposable.add(disposable)
    }

    private fun handleSearchEngineResult(data: ResponseData<SearchEngine>) {
        // Only code 200 counts as success; the toast shows before a null payload ends the method.
        if (200 == data.code) {
            ToastUtils.showResToast(navigator!!.context, R.string.system_success_title)
            val searchEngine = data.data ?: return
            // Timestamps are filled from the reply's date strings before the engine is saved
            // locally.
            searchEngine.createTimeStamp = TimeUtil.dataToTimestamp(searchEngine.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            searchEngine.updateTimeStamp = TimeUtil.dataToTimestamp(searchEngine.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            updateSearchEngine(searchEngine)
        } else if (-3021 == data.code) {
            // Code -3021 gets its own message; every other code gets the general error toast.
            ToastUtils.showResToast(navigator!!.context, R.string.baidu_search_engine_get_failed)
        } else {
            ToastUtils.showResToast(navigator!!.context, R.string.system_error_title)
        }
    }

    private fun handleSearchEngineError(throwable: Throwable) {
        // The toast needs an attached screen, but the error is reported either way.
        navigator?.let { ToastUtils.showResToast(it.context, R.string.system_error_title) }
        ErrorReporter.INSTANCE.notify(throwable, "MainViewModel")
    }

    /**
     * Stores the engine with its tags locally; only after that write succeeds are the screen and
     * listeners told.
     */
    fun updateSearchEngine(response: SearchEngine) {
        compositeDisposable.add(
            dataManager
                .updateSearchEngineWithTags(response, response.getTags())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onEngineUpdated(response)
                }, {
                    ErrorReporter.INSTANCE.notify(it, "MainViewModel")
                })
        )
    }

    private fun onEngineUpdated(engine: SearchEngine) {
        // The view is told of the changed engine before either event goes out.
        navigator?.showSearchEngine(engine)
        EventBus.post(SearchEngineUpdateEvent())
        EventBus.post(EngineNumUpdateEvent())
        // The live event carries the engine itself, after the bus events that carry no data.
        LiveEventManager.postInitSearchEngine(engine)
    }

    fun updateSearchEngineTags(searchEngine: SearchEngine, tags: List<Tag>) {
        val disposable =
            dataManager.updateSearchEngineWithTags(searchEngine, tags)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    navigator?.apply {
                        // A false response leaves the loading view showing; only true or an error
                        // dismisses it.
                        if (response) {
                            dismissLoading()
                        }
                    }
                }, { error ->
                    navigator?.apply {
                        dismissLoading()
                    }
                    ErrorReporter.INSTANCE.notify(error, "MainViewModel")
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Saves an edited card: the text fields, and the linked tag names when there are any.
     */
    fun updateSearchEngine(
        searchEngine: SearchEngineWithExtras, tags: List<TreeData<TagWithSearchEngine>>
    ) {
        // description and cover are always put in the map, null included, unlike
        // saveSearchEngine2, which sends them only when non-blank.
        val data = HashMap<String, Any?>()
        data["userSearchEngineID"] = searchEngine.engine.userSearchEngineID
        data["groupId"] = searchEngine.engine.groupId
        data["title"] = searchEngine.engine.title
        data["description"] = searchEngine.engine.description
        data["starTarget"] = searchEngine.engine.isStarTarget
        data["cover"] = searchEngine.engine.cover

        // Type 2 additionally sends content; title and description are sent for every type.
        if (searchEngine.engine.type == 2) {
            data["content"] = searchEngine.engine.content
        }

        if (tags.isNotEmpty()) {
            // An empty tag list leaves out linkedTagNames altogether; otherwise each tree node
            // becomes a link name, sent as one JSON string.
            data["linkedTagNames"] = JsonTools.bean2Json(tags.map { LinkName.toLink(it) })
        }

        // A successful reply goes through handleSearchEngineResult, which also saves the returned
        // engine locally.
        compositeDisposable.add(
            dataManager.postSearchEngineUpdate(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { handleSearchEngineResult(it) },
                    { handleSearchEngineError(it) })
        )
    }

    fun requestSiteData(url: String, siteDataCallback: SiteDataCallback) {
        viewModelScope.launch {
            // The request runs on IO, and the callback runs back in viewModelScope.
            val (state, info) = withContext(Dispatchers.IO) { CommonRepo.instance.getSiteWebInfo(url) }
            // Without a page the link is still saved, with only its url set.
            siteDataCallback.onSiteData(if (state.success && info != null) info else WebInfo().also { it.url = url })
        }
    }

    /**
     * Receives the page info that requestSiteData fetched.
     */
    fun interface SiteDataCallback {
        fun onSiteData(info: WebInfo?)
    }

    fun addWebInfos(infos: List<WebInfo>, groupId: String?) {
        // An empty list sends nothing and shows no toast.
        if (infos.isEmpty()) return

        // A null or empty group id falls back to the stored inbox id.
        val actualGroupId = groupId?.takeIf { it.isNotEmpty() } ?: dataManager.inboxId
        val engineMapList = infos.map { webInfo ->
            val entityMap = HashMap<String, Any?>()

            var title = webInfo.title
            // The fallback title is the summary label followed by the URL's host, as DataUtils
            // derives it.
            val urlSummary = getAppString(R.string.url_summary) +
                    DataUtils.generateHostRromUrl(webInfo.url ?: "")

            // Fall back to the URL summary when the title is missing, blank or already that summary
            var flag = false
            // With a null title, a blank title or one already equal to the fallback, the fallback
            // is used and the server is asked to refresh it.
            if (title == null || title.isBlank() || title == urlSummary) {
                flag = true
                title = urlSummary
            }

            entityMap["groupId"] = actualGroupId
            entityMap["title"] = title
            entityMap["targetURL"] = webInfo.url

            val description = webInfo.description
            // A blank or null description leaves the key out.
            if (description != null && !description.isBlank()) {
                entityMap["description"] = webInfo.description
            }

            // Every entry is sent unstarred, as type 0.
            entityMap["starTarget"] = false
            entityMap["type"] = 0

            if (flag) {
                entityMap["needRefreshTitle"] = true
            }

            entityMap
        }

        // All entries go in one request.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                engineRepository.addSearchEngines(engineMapList)
            }

            val state: State = response.first
            val engines: List<SearchEngine>? = response.second
            // A successful reply with an empty engine list still counts as failure and shows the
            // failure toast.
            if (state.success && engines != null && engines.isNotEmpty()) {
                for (engine in engines) {
                    engine.createTimeStamp = TimeUtil.dataToTimestamp(engine.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    engine.updateTimeStamp = TimeUtil.dataToTimestamp(engine.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

                    // Each engine gets its own local write, and its init event follows that write.
                    compositeDisposable.add(
                        dataManager.updateSearchEngineWithTags(engine, engine.tags)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({
                                LiveEventManager.postInitSearchEngine(engine)
                            }, {
                                ErrorReporter.INSTANCE.notify(it, "MainViewModel")
                            })
                    )
                }

                // These events are posted right after the writes are subscribed, without waiting
                // for them to finish.
                EventBus.post(SearchEngineUpdateEvent())
                EventBus.post(EngineNumUpdateEvent())

                ToastUtils.showResToast(navigator!!.context, R.string.add_success)
            } else {
                ToastUtils.showResTextToast(navigator!!.context, R.string.save_failed)
            }
        }
    }

    /**
     *  添加笔记
     *
     * @param note 笔记内容
     */
    fun addNote(note: String?) {
        // A plain note carries no tags and no group.
        addNoteWithTags(note, null, null)
    }

    /**
     * 添加笔记
     *
     * @param note 笔记内容
     * @param tags 标签
     * @param group 分组
     */
    fun addNoteWithTags(
        note: String?,
        tags: List<TreeData<*>>?,
        group: GroupBean?
    ) {
        viewModelScope.launch {
            // A null note is sent as an empty string.
            postSearchEngine(this@MainViewModel, group, tags, note ?: "")
        }
    }

    fun moveSearchEngines(
        data: List<SearchEngineIdBean?>?,
        groupId: String?,
        groupName: String?
    ) {
        // A null or empty list sends nothing.
        if (data == null || data.isEmpty()) return

        val ids = ArrayList<String?>()
        for (bean in data) {
            // Ids are collected in list order.
            ids.add(bean!!.userSearchEngineID)
        }
        // One update event is posted for the whole move, after the move call succeeds.
        compositeDisposable.add(
            dataManager.updateSearchEngineForMove(ids, groupId, groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ EventBus.post(SearchEngineUpdateEvent()) },
                    { e: Throwable -> ErrorReporter.INSTANCE.notify(e, "MainViewModel") })
        )
    }

    /**
     * Creates a folder on the server, then stores it locally.
     */
    fun createGroup(name: String) {
        // Both the request and its callback run on the io scheduler, so the blocking local insert
        // below does not hold up the UI thread.
        compositeDisposable.add(
            dataManager.postGroupNew(mapOf("groupName" to name))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ response ->
                    val group = response.data
                    // A non-success code or a missing group ends it silently, without a local
                    // insert or an event.
                    if (response.code == Status.success && group != null) {
                        // blockingFirst makes the local insert finish before the update event is
                        // posted.
                        dataManager.insertLocalGroup(group).blockingFirst()
                        EventBus.post(SearchEngineUpdateEvent())
                    }
                }, { ErrorReporter.INSTANCE.notify(it, "createGroup") })
        )
    }

    /**
     * Deletes a card on the server, then locally, and announces it.
     */
    fun deleteSearchEngine(engine: SearchEngine) {
        // The single id is sent as a JSON list of id beans, the same shape archiveSearchEngine
        // uses.
        val ids = listOf(engine.userSearchEngineID)
        compositeDisposable.add(
            dataManager.postSearchEngineDelete(mapOf("searchEngines" to JsonTools.bean2Json(ids.map { SearchEngineIdBean(it) })))
                .flatMap { dataManager.updateSearchEngineForDelete(ids) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    EventBus.post(SearchEngineUpdateEvent())
                    EventBus.post(EngineNumUpdateEvent())
                }, { handleSearchEngineError(it) })
        )
    }

    /**
     * Archives a card (or takes it out of the archive) on the server, then locally.
     */
    fun archiveSearchEngine(engine: SearchEngine) {
        // Flips the card's current state: an archived card is taken out, any other card is
        // archived.
        val archiving = !engine.isArchiving
        val ids = listOf(engine.userSearchEngineID)
        val params = HashMap<String, Any?>()
        params["archiving"] = archiving
        params["searchEngines"] = JsonTools.bean2Json(ids.map { SearchEngineIdBean(it) })
        compositeDisposable.add(
            dataManager.postSearchEngineUpdateToArchiving(params)
                .flatMap { dataManager.updateSearchEngineForArchive(ids, archiving) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    EventBus.post(SearchEngineUpdateEvent())
                }, { handleSearchEngineError(it) })
        )
    }

    /**
     * Opens the card with this id from the local database.
     */
    fun loadSearchEngine(strId: String?) {
        // A null or blank id does nothing.
        if (!strId.isNullOrBlank()) {
            compositeDisposable.add(
                dataManager.getSearchEngineById(strId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ searchEngine: SearchEngine ->
                        navigator?.showMark(searchEngine, "", -1)
                    },
                        { e: Throwable ->
                            ErrorReporter.INSTANCE.notify(e, "MainViewModel")
                        })
            )
        }
    }

    /**
     * Opens a highlight's card at the highlight; shareImageIndex picks the share image to show.
     */
    fun shareMarkImage(strId: String, shareImageIndex: Int) {
        compositeDisposable.add(
            dataManager.getMarkWithSearchEngineById(strId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ markWithEngine: MarkWithSearchEngine ->
                    navigator?.showMark(markWithEngine.engine, markWithEngine.mark.markID, shareImageIndex)
                }, {
                    // Errors are only printed, not reported.
                    it.printStackTrace()
                })
        )
    }

    fun syncSearchEngine(engineId: String?, read: Boolean, manual: Boolean) {
        // A null id does nothing.
        if (engineId == null) return
        viewModelScope.launch {
            // read becomes the target read state and manual decides whether toasts are shown.
            EngineSyncTask(read, manual, this@MainViewModel, engineId).invoke()
        }
    }

    fun setEngineRead(engineId: String, isRead: Boolean) {
        // viewModelScope cancels the coroutine when the view model is cleared.
        syncSearchEngine(engineId, isRead, false)
    }

    /**
     * Marks a card read or unread on the server, then locally, and announces it.
     */
    class EngineSyncTask(
        private val useDefault: Boolean,
        private val showToast: Boolean,
        private val viewModel: MainViewModel,
        private val engineId: String
    ) {
        suspend fun invoke() {
            val dispatcher = Dispatchers.IO
            // When the loader returns null the task ends without a request.
            val engine = withContext(dispatcher) { viewModel.SearchEngineByIdLoader(engineId) } ?: return

            // A card already in the wanted state sends nothing; for example, isRead true with
            // useDefault true returns here.
            if (engine.isRead == useDefault) return

            // The server is updated first; the local flag changes only after it succeeds.
            val result: State = withContext(dispatcher) { viewModel.SearchEngineUpdater(engine, useDefault) }

            if (!result.success) {
                if (showToast) {
                    // The failure shows the server's message, and only for manual calls with a
                    // screen attached.
                    viewModel.navigator?.let { ToastUtils.showDefaultTextToast(it.context, result.message) }
                }
                return
            }

            engine.isRead = useDefault
            // The changed flag is stored locally, then the event names just this card's id.
            withContext(dispatcher) { viewModel.SearchEngineStore(engine) }

            EventBus.post(SearchEnginesUpdateEvent(listOf(engine.userSearchEngineID)))

            if (showToast) {
                viewModel.navigator?.let {
                    // The tip depends on the direction: one string for marking read, another for
                    // unmarking.
                    ToastUtils.showResToast(it.context, if (useDefault) R.string.neuron_engine_save_tip else R.string.neuron_engine_cancel_save_tip)
                }
            }
        }
    }

    fun updateEngineNum() {
        compositeDisposable.add(
            dataManager.updateEngineNum()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ }, { ErrorReporter.INSTANCE.notify(it, "MainViewModel") })
        )
    }

    /**
     * Same as updateEngineNum.
     */
    fun syncEngineNum() = updateEngineNum()

    fun loadUserInfo(onComplete: () -> Unit) {
        compositeDisposable.add(
            dataManager.userInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { onComplete() }
                .subscribe({ onUserInfoLoaded(it) }, { ErrorReporter.INSTANCE.notify(it, "MainViewModel") })
        )
    }

    private fun onUserInfoLoaded(data: ResponseData<UserInfo>?) {
        if (data == null) {
            return
        }
        // A null reply, a non-200 code or missing data leaves the stored user info unchanged and
        // skips the count refresh.
        if (data.code == 200) {
            val userInfo = data.data ?: return
            UserProUtils.userInfo = userInfo
            // The count refresh runs only after the new user info is stored.
            syncEngineNum()
        }
    }

    /**
     * Android原生升级
     */
    fun checkAndroidUpgrade() {
        if (hasPendingRefresh) {
            return
        }

        // The flag is set before the request, so a failed or in-flight check is not repeated by
        // later calls.
        hasPendingRefresh = true

        val data = HashMap<String, Any>()
        // The installed version code goes to the server as build.
        data["build"] = DataUtils.getVersionCode(App.instance)

        compositeDisposable.add(
            dataManager.androidUpgrading(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { checkUpgrade(it) },
                    { ErrorReporter.INSTANCE.notify(it, "checkAndroidUpgrade") })
        )
    }

    private fun checkUpgrade(data: ResponseData<UpgradeBean>) {
        // Any non-200 reply or null payload shows nothing.
        if (200 == data.code) {
            val bean = data.data
            if (bean != null) {
                // A server build newer than the one last dismissed clears the dismissal time, so
                // that build is offered at once without the three-day wait.
                if (bean.build > dataManager.cancleVersion) {
                    dataManager.setVersionCancleTime(0L)
                }
                // An upgrade is offered only when the installed version code is lower than the
                // server's build.
                val isUpgrade = DataUtils.getVersionCode(App.instance) < bean.build
                if (isUpgrade) {
                    // A dismissed upgrade is offered again only after three days
                    val canShow = System.currentTimeMillis() - dataManager.versionCancleTime > 3 * 24 * 60 * 60 * 1000L
                    if (canShow) {
                        navigator!!.showUpgrade(bean, true)
                    }
                }
            }
        }
    }

    /**
     * Records which version was dismissed and when; checkUpgrade compares against both.
     */
    fun cancelVersion(version: Int) {
        dataManager.cancleVersion = version
        dataManager.versionCancleTime = System.currentTimeMillis()
    }

    fun openInbox() {
        // With no stored inbox id, the inbox group is fetched first; with one, the content shows
        // at once.
        val inboxId = dataManager.inboxId
        if (inboxId.isNullOrBlank()) {
            compositeDisposable.add(
                dataManager.getInboxGroup()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            selectGroup(it)
                        },
                        {
                            onSearchError(it)
                        })
            )
        } else {
            navigator?.showContent()
            EventBus.post(SearchEngineInitedEvent())
        }

        // Review scheduling and the count refresh do not wait for the inbox fetch above.
        MarkReviewScheduler.scheduleReview()

        syncEngineNum()
    }

    private fun selectGroup(bean: GroupBean) {
        // Storing the id makes later openInbox calls skip the fetch.
        dataManager.setInboxId(bean.groupId)
        navigator?.showContent()
        EventBus.post(SearchEngineInitedEvent())
    }

    private fun onSearchError(e: Throwable) {
        navigator?.showContent()
        // The same init event as in selectGroup is posted on failure, so listeners receive it
        // whether or not the search succeeded.
        EventBus.post(SearchEngineInitedEvent())
        ErrorReporter.INSTANCE.notify(e, "openInbox")
    }

    // The last account's inbox, last sync time and the Read tab's cached recommendations.
    private fun forgetAccountData() {
        // The stored inbox id is emptied and the stored update time goes back to 0.
        dataManager.setInboxId("")
        dataManager.setUpdateTime(0)
        // The Read tab's recommendations are emptied and its next sync time goes back to 0.
        ReadPreferences.instance.recommendJson = ""
        ReadPreferences.instance.nextSyncTime = 0
    }

    /**
     * @param token 用户凭证
     */
    fun applyToken(token: String) {
        // Another account's token drops the last account's data, as resetAllData does.
        if (token != dataManager.token) forgetAccountData()
        // The token is stored before the user is loaded, so that request can send it.
        dataManager.token = token
        // Setting a token cancels any pending move to the start screens.
        hasToken = true
        isToStart = false
        // The user info is loaded with the new token.
        loadUserInfo {}
    }

    /**
     * 切换搜索引擎 (a reading-list share link)
     * 1. 请求接口，获取搜索引擎
     * 2. 查找本地有无相同 userSearchEngineID 的引擎
     * 3. 有则，直接使用本地的
     * 4. 无则，保存获取到的引擎后使用
     */
    fun switchSearchEngine(searchEngineID: String, searchEngineName: String) {
        // The engine is fetched on IO; every step after it runs in viewModelScope and dismisses
        // the loading view before returning.
        viewModelScope.launch {
            val (state: State, fetchedEngine: SearchEngine?) = withContext(Dispatchers.IO) {
                engineRepository.fetchSearchEngine(searchEngineID, searchEngineName)
            }
            // A failed state, a null engine or an engine without an id all end here.
            if (!state.success || null == fetchedEngine || fetchedEngine.userSearchEngineID.isNullOrEmpty()) {
                navigator?.dismissLoading()
                // Code -1025 opens the pro prompt; other failures show the server message, or a
                // fallback when that message is empty.
                if (state.code == -1025) {
                    UserProUtils.showSuperProView(navigator!!.context, getAppString(R.string.baidu_search_engine_get_failed))
                } else {
                    val message = state.message
                    ToastUtils.showToastIfNotEmpty(navigator!!.context, true, if (message.isNullOrEmpty()) getAppString(R.string.switch_search_engine_failed) else message)
                }
                return@launch
            }
            val userSearchEngineID = fetchedEngine.userSearchEngineID
            // The local lookup uses the id from the fetched engine, not the id that was passed in.
            val localEngine: SearchEngine? = withContext(Dispatchers.IO) { SearchEngineByIdLoader(userSearchEngineID) }
            // 本地已有相同的引擎，直接使用
            if (null != localEngine) {
                navigator?.dismissLoading()
                navigator?.showMark(localEngine, "", -1)
                return@launch
            }
            // The card limit is checked only when a new card would be saved; a local match opens
            // without it.
            if (UserProUtils.exceedCardNum()) {
                navigator?.dismissLoading()
                UserProUtils.showSuperProView(navigator!!.context, getAppString(R.string.baidu_search_engine_get_failed))
                return@launch
            }
            // The engine and its marks are written synchronously on IO before any event goes out.
            withContext(Dispatchers.IO) { saveSearchEngine(fetchedEngine) }
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(SearchEnginesUpdateEvent(listOf(fetchedEngine.userSearchEngineID)))
            EventBus.post(EngineNumUpdateEvent())
            navigator?.dismissLoading()

            navigator?.showMark(fetchedEngine, "", -1)
        }
    }

    /**
     * Saves the card behind a unishare page into this account, waits for the next sync to bring
     * its article, then opens it.
     */
    fun openMark(markId: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { engineRepository.getMarkDetail(markId) }
            // Code -3096 shows the server's own message; other failures show the general request
            // error.
            if (!result.first.success) {
                navigator?.dismissLoading()
                if (result.first.code == -3096) {
                    ToastUtils.showToastIfNotEmpty(navigator!!.context, true, result.first.message)
                } else {
                    ToastUtils.showToastIfNotEmpty(
                        navigator!!.context,
                        true,
                        getAppString(R.string.request_fail)
                    )
                }
                return@launch
            }
            // A short pause comes before the sync is started.
            delay(100)
            val data = result.second
            // 等待同步更新article
            val syncFinishTime = dataManager.syncFinishTime
            val startTime = System.currentTimeMillis()
            // This sync is skipped while a full or incremental sync is busy or the white-sync flag
            // is set; then the loop waits for a finish time another run sets, or for the timeout.
            startSync(false)
            val timeout = 30_000L // 30秒超时

            // Checked every 100 ms for at most 30 s, about 300 checks, before opening whatever the
            // detail returned.
            while (System.currentTimeMillis() - startTime < timeout) {
                delay(100) // 每100ms检查一次
                if (dataManager.syncFinishTime > syncFinishTime) {
                    break
                }
            }
            navigator?.dismissLoading()
            data?.let {
                // Error -1025 posts the pro event, but the card is still opened when the detail
                // carries one.
                if (it.error == -1025) {
                    EventBus.post(
                        SuperProEvent(getAppString(R.string.invalid_url_to_open)),
                        true
                    )
                }
                // Without a collection nothing opens, though the loading view is already
                // dismissed.
                val collection = it.collection ?: return@let
                navigator?.showMark(collection, it.markId ?: "", -1)
            }
        }
    }

    /**
     * Maps an id of the old id scheme to its new id; ids of 20 characters or fewer are returned
     * unchanged.
     */
    suspend fun migrateId(
        oldId: String,
        type: String
    ): Pair<State, String?> {
        // A 20-character id comes back unchanged with a fresh State; a 21-character id goes to the
        // repository on IO.
        return if (oldId.length <= 20) {
            State() to oldId
        } else withContext(Dispatchers.IO) { engineRepository.migrate(oldId, type) }
    }

    override fun onCleared() {
        super.onCleared()
        // DESTROYED cancels lifecycleScope and with it all the event collectors started in init.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
