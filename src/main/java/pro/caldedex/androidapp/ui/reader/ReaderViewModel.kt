/*
 * Keeps the state of a reader screen for one search engine entry and makes the local-store and
 * network calls the screen needs. Most methods build a request map, subscribe on the io scheduler,
 * observe on the ui scheduler and pass the answer to a static companion handler. Those handlers
 * update fields, show toasts, post EventBus events, call the navigator and often start a further
 * call, such as a local store update after a server change succeeds. Most methods force-unwrap
 * searchEngine, so loadEngine or initReader must set it before anything else runs. Moving to the
 * neighbouring entry depends on the id order held in ReaderEventCache.
 */
package pro.caldedex.androidapp.ui.reader

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.ArticleSaveBean
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.bean.WhiteBean
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.ArticleUpdateEvent
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.data.SearchEngineArchiveEvent
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import pro.caldedex.androidapp.data.SearchEngineMoveEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemReaderViewModel
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.ActionBeans
import pro.caldedex.androidapp.helper.EngineParseHelper
import unnamed.EventBus
import unnamed.ReaderEventCache
import unnamed.ToastUtils
import unnamed.UrlUtils

class ReaderViewModel @JvmOverloads constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    @JvmField val savedStateHandle: SavedStateHandle = SavedStateHandle()
) : BaseViewModel<ReaderNavigator>(dataManager, schedulerProvider) {

    /**
     * Set only by onArticleLoaded after a successful review. While it is null, saveArticle and
     * saveSnapshot send nothing.
     */
    var article: ArticleReviewData? = null

    /** 请求结束后重置为 false */
    var isLoading = false
    /**
     * Written only through setNeedsRefresh. An archive change sets it to true through
     * postSearchEngineEvents.
     */
    var isRefreshing = false
    private var isPendingMove = false

    // The custom url actions: the local list first, then the user's API list.
    var items: MutableList<Any?> = ArrayList()
    /**
     * The marks from the last loadMarkList answer. It stays null until that answer arrives, or
     * when the answer itself is null.
     */
    var pendingItems: List<Mark>? = null
    /**
     * Filled by loadGroupById through applyGroup, or by a newly stored group in
     * onGroupInsertResult. Read through getGroup.
     */
    private var group: GroupBean? = null
    //归档到单独的分组
    var searchEngine: SearchEngine? = null

    // Posts true when at least one loaded mark is not an AI mark
    val loadingState = MutableLiveData(false)
    /**
     * Each entry is an ActionItemReaderViewModel that wraps one ActionBean and shares
     * clickListener. loadActions replaces the whole list with postValue, which also works when
     * called off the main thread.
     */
    var liveData = MutableLiveData<MutableList<Any?>>(ArrayList())
    val searchResult = MutableLiveData<SearchEngine>()
    var statusLiveData = MutableLiveData<String>()
    /**
     * A snapshot of the stored theme mode taken in init. isThemeModeChanged compares the current
     * stored value with this copy.
     */
    var themeMode = -1

    // Set once the current search engine's target URL is found in the white list.
    var isWhiteListed = false
    var isReady: Boolean = false

    /**
     * Copied once in init. Later changes in dataManager do not reach this field.
     */
    var readerDark: Boolean = false
    var clickListener: VistableOnclickListener? = null

    /**
     * Both values are read once, at construction. A theme change made while the reader is open
     * shows up only through isThemeModeChanged.
     */
    init {
        readerDark = dataManager.readerDark
        themeMode = dataManager.themeMode
        clickListener = object : VistableOnclickListener {
            override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
                //ignore
            }

            // Only action item clicks reach the navigator; any other type, or a null item, is
            // dropped without effect.
            override fun clickVistable(vistable: Vistable?, position: Int) {
                // bean is force-unwrapped, so an action item that holds no bean throws here.
                if (vistable is ActionItemReaderViewModel) navigator.onActionClick(vistable.bean!!)
            }
        }
    }

    /**
     * Writes the engine and the given tags to the local store. On success, notifyEngineChanged
     * toasts and posts the update and count events; a failure is only logged. onEngineUpdated
     * calls this after the server accepted an edit.
     */
    private fun updateEngineTags(searchEngine: SearchEngine, engineTags: List<Tag>?) {
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(searchEngine, engineTags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    notifyEngineChanged(this, it)
                }, {
                    logErrorMessage(it)
                }))
    }

    /**
     * Stores an engine locally with null as its tag list. onSearchEngineResponse calls this for a
     * newly created note. Success posts an update event and refreshes the reader UI; failure shows
     * the navigator's error notice.
     */
    private fun updateSearchEngine(searchEngine: SearchEngine) {
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(searchEngine, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onEngineSaved(this, it)
                },{
                    handleFailure(this, it)
                }))
    }

    /**
     * The local counterpart of a successful archive request. A null or empty list returns before
     * any call; otherwise each bean is reduced to its id.
     */
    private fun updateSearchEnginesArchive(
        list: List<SearchEngineIdBean>?,
        isForArchive: Boolean
    ) {
        if (list == null || list.isEmpty()) {
            return
        }
        val ids = list.map {
            it.userSearchEngineID
        }
        compositeDisposable.add(
            dataManager.updateSearchEngineForArchive(ids, isForArchive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        onCompleteWithoutAction(it)
                    },
                    { error ->
                        logUpdateError(error)
                    }
                )
        )
    }

    /**
     * The local counterpart of a server move. Success reloads the group and posts move and update
     * events for the current engine; an error hides the loading indicator.
     */
    private fun moveSearchEngines(data: List<SearchEngineIdBean>?, groupId: String?, groupName: String?) {
        if (data.isNullOrEmpty()) return
        compositeDisposable.add(dataManager
                .updateSearchEngineForMove(data.map { it.userSearchEngineID }, groupId, groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onSearchEnginesMoved(this, it) },
                        { hideLoadingOnError(this, it) }))
    }

    /**
     * Applies the star state locally after the server accepted it. A null or empty list makes no
     * call. Errors are logged at warning level only.
     */
    private fun updateSearchEngineStar(data: List<SearchEngineIdBean>?, star: Boolean) {
        if (data != null && data.isNotEmpty()) {
            val list: MutableList<String> = ArrayList()
            for (bean in data) {
                list.add(bean.userSearchEngineID)
            }
            val observable = dataManager.updateSearchEngineForStar(list, star)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            compositeDisposable.add(
                observable.subscribe(
                    { postSearchEngineUpdateEvent(it) },
                    { logErrorOnly(it) })
            )
        }
    }

    /**
     * Inserts the group into the local store. onGroupInsertResult then makes it the current group
     * and, when move is true, asks the server to move the current card into it. onGroupLoaded
     * passes true; the default is false.
     */
    private fun saveGroup(group: GroupBean, move: Boolean = false) {
        compositeDisposable.add(
            dataManager.insertGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result: Boolean -> onGroupInsertResult(move, this, group, result) },
                    { e: Throwable -> onLoadError(this, e) }
                )
        )
    }

    /**
     * Called by updateArchiveName and by handleSaveResponse after they change searchEngine. The
     * write blocks on the IO dispatcher; the events and hideLoading then run back on
     * viewModelScope's main dispatcher.
     */
    fun startBackgroundLoad() {
        viewModelScope.launch {
            // The changed engine (article name, word count, archive name) is written locally
            // before the lists are told.
            withContext(Dispatchers.IO) { dataManager.updateSearchEngineWithTags(searchEngine, searchEngine!!.tags).blockingFirst() }
            EventBus.post(ArticleUpdateEvent(searchEngine!!))
            EventBus.post(SearchEngineUpdateEvent())
            navigator!!.hideLoading()
        }
    }

    /**
     * 新建分组
     */
    fun addGroup(folderName: String) {
        // The answer goes to onGroupLoaded. On code 200 it stores the returned group and then
        // moves the card into it; createGroup sends the same request.
        val map: MutableMap<String, Any?> = HashMap()
        map["groupName"] = folderName
        compositeDisposable.add(dataManager.postGroupNew(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                onGroupLoaded(this, data)
            }) { error: Throwable ->
                onGroupsError(this, error)
            }
        )
    }

    /**
     * 保存网页内容
     */
    fun saveWebContent(html: String) {
        // handleSaveResponse clears isLoading and hides loading for any answer. It keeps a
        // returned non-blank article name and starts the local write through startBackgroundLoad.
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = this.searchEngine!!.userSearchEngineID
        map["webContent"] = html
        compositeDisposable.add(dataManager.searchengineArticleSave(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                handleSaveResponse(this, data)
            }) { error: Throwable ->
                handleSaveError(this, error)
            }
        )
    }

    /**
     * 更新搜索引擎数量
     */
    fun refreshEngineNum() {
        // Both the result and any error are dropped on purpose. handleUserInfoResponse calls this
        // after fresh user info arrives.
        compositeDisposable.add(
            dataManager.updateEngineNum()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ flag: Boolean ->
                    ignoreResult(
                        flag
                    )
                }) { error: Throwable ->
                    ignoreError(
                        error
                    )
                }
        )
    }

    /**
     * 删除搜索引擎
     */
    fun deleteSearchEngine() {
        // Deletes on the server first, sending a JSON list that holds only this engine's id. On
        // code 200, handleUpdateResponse shows its toast and then calls the one-argument
        // deleteSearchEngine, which removes the entry locally and closes the screen.
        val map: MutableMap<String, Any?> = HashMap()
        val searchEngineIdBeans = ArrayList<SearchEngineIdBean>()
        searchEngineIdBeans.add(SearchEngineIdBean(this.searchEngine!!.userSearchEngineID))
        map["searchEngines"] = JsonTools.bean2Json(searchEngineIdBeans)
        compositeDisposable.add(dataManager.postSearchEngineDelete(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                handleUpdateResponse(this, data)
            }) { t: Throwable ->
                onSearchEngineDeleteFailed(
                    this,
                    t
                )
            }
        )
    }

    /**
     * All three conditions must hold. For example, a listed and finished entry with an empty
     * article name gives true, while the same entry with an article name, or one not yet finished,
     * gives false.
     */
    fun isArticleSaveNeeded(): Boolean {
        if (searchEngine!!.isInBlackOrWhiteList
            && TextUtils.isEmpty(this.searchEngine!!.articleName)
            && searchEngine!!.isFinished
        ) {
            return true
        }
        return false
    }

    /**
     * Stored under "change_theme_manual" in savedStateHandle, so the flag survives process
     * recreation when the handle came from the framework.
     */
    fun setChangeThemeManual(manual: Boolean) {
        savedStateHandle.set<Boolean>("change_theme_manual", manual)
    }

    /**
     * True once the stored mode differs from the snapshot taken in init. -1 is replaced in init,
     * so the comparison is always against a real stored value.
     */
    fun isThemeModeChanged(): Boolean {
        return themeMode != dataManager.getThemeMode()
    }

    /**
     * A null groupId is passed on as it is. applyGroup stores whatever arrives, including null. An
     * error is only logged and leaves the previous group in place.
     */
    fun loadGroupById() {
        compositeDisposable.add(dataManager.getGroupById(searchEngine?.groupId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ bean -> applyGroup(this, bean) }) { throwable -> logErrorMessage(throwable) })
    }

    /**
     * The more-actions menu: the user's saved order of actions (the quick actions chosen for the
     * bar taken out), or every action of the card.
     */
    fun getMenuItems(): List<ActionBean> {
        val engine = searchEngine!!
        // actionData holds the user's saved order. When it is present and not blank, the overload
        // that also takes the chosen quick actions (empty when none are stored) builds the menu.
        // Both branches pass the same flags: whether an article name exists, star, archiving,
        // listed, whether the target URL is empty, and read state.
        val data: String? = dataManager.actionData
        if (data != null && !data.isBlank()) {
            return ActionBeans.create(engine.type, !TextUtils.isEmpty(engine.articleName),
                    engine.isStarTarget,
                    engine.isArchiving, engine.isInBlackOrWhiteList, TextUtils.isEmpty(engine.targetURL), data, true, dataManager.actionSelData.orEmpty(),
                    engine.isRead)
        }
        return ActionBeans.create(engine.type, !TextUtils.isEmpty(engine.articleName),
                engine.isStarTarget,
                engine.isArchiving, engine.isInBlackOrWhiteList, TextUtils.isEmpty(engine.targetURL),
                engine.isRead)
    }

    fun setNeedsRefresh(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }

    /**
     * Sends the opposite of the current star flag without changing the local flag.
     * handleStarToggleResponse flips it only on code 200, so a failed request leaves the state as
     * it was. Example: isStarTarget false sends starTarget true, and a 200 answer makes the local
     * flag true with the "marked" toast. idsHolder carries the same single-id list to the handler,
     * which reuses it for the local star update.
     */
    fun syncSearchEngineToStarTarget() {
        val params = HashMap<String, Any>()
        params["starTarget"] = !searchEngine!!.isStarTarget
        val idsHolder = Ref.ObjectRef<List<SearchEngineIdBean>>()
        val searchEngineIds: ArrayList<SearchEngineIdBean> = ArrayList()
        idsHolder.element = searchEngineIds
        searchEngineIds.add(SearchEngineIdBean(searchEngine!!.userSearchEngineID))
        params["searchEngines"] = JsonTools.bean2Json(searchEngineIds)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToStarTarget(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    handleStarToggleResponse(this, idsHolder, data)
                }) { throwable ->
                    handleStarError(this, throwable)
                })
    }

    /**
     * Called by archiveRenamedHandler after a snapshot save succeeds. The new name is written
     * locally and announced through startBackgroundLoad.
     */
    fun updateArchiveName(mark: String) {
        searchEngine!!.archiveName = mark
        startBackgroundLoad()
    }

    /**
     * Needs searchEngine set first; it is force-unwrapped and throws if null.
     */
    fun loadActions() {
        val actions: MutableList<ActionBean> = ArrayList()
        // When the user has chosen quick actions, only those are built, with the engine's current
        // flags; otherwise the default set for the engine is used. Rebuilding after a star or
        // archive change keeps each action's label in step with the flags.
        val actionSelData = dataManager.actionSelData
        if (actionSelData != null && !actionSelData.isNullOrBlank()) {
            actions.addAll(ActionBeans.create(searchEngine!!.type,
                    !TextUtils.isEmpty(searchEngine!!.articleName),
                    searchEngine!!.isStarTarget,
                    searchEngine!!.isArchiving,
                    searchEngine!!.isInBlackOrWhiteList,
                    TextUtils.isEmpty(searchEngine!!.targetURL),
                    actionSelData,
                    isRead = searchEngine!!.isRead))
        } else {
            actions.addAll(ActionBeans.create(searchEngine!!))
        }
        // Each bean is wrapped with the shared clickListener, so a tap reaches
        // navigator.onActionClick.
        liveData.postValue(actions.map { ActionItemReaderViewModel(it, clickListener) }.toMutableList<Any?>())
    }

    /**
     * The encoded resource URL, or null when it is null, empty or only whitespace.
     */
    val resourceUrl: String?
        get() {
            val resourceURL = searchEngine!!.resourceURL
            if (resourceURL != null && !resourceURL.isNullOrBlank()) {
                return UrlUtils.encode(searchEngine!!.resourceURL)
            }
            return null
        }

    /** 加载白名单/黑名单列表  */
    fun loadArticleSites(isWhiteList: Boolean) {
        // "allow" chooses the list: true for the white list, false for the black list. The answer
        // is observed on the io scheduler, so handleWhiteListResponse runs off the main thread.
        val map: MutableMap<String, Any> = HashMap()
        map["allow"] = isWhiteList
        compositeDisposable.add(
                dataManager.articleSiteList(map)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe({ responseStateData -> handleWhiteListResponse(this, responseStateData) },
                                { throwable: Throwable -> onErrorMessage(throwable) }))
    }

    /**
     * Rereads the current engine from the local store and reloads its group, marks and actions,
     * with no callback.
     */
    fun reload() {
        initReader(null)
    }

    /**
     * Sends the edited fields of engine.engine together with the linked tag names. Only type 2
     * also sends content; for every other type, title and description are put again with the same
     * values. On success, onEngineUpdated replaces searchEngine with the server's copy, stores it
     * with its tags and moves it locally to its group.
     */
    fun updateSearchEngine(engine: SearchEngineWithExtras, tagLinks: List<LinkName>) {
        val map: MutableMap<String, Any?> = HashMap()
        map["userSearchEngineID"] = engine.engine.userSearchEngineID
        map["groupId"] = engine.engine.groupId
        map["title"] = engine.engine.title
        map["description"] = engine.engine.description
        map["starTarget"] = engine.engine.isStarTarget
        map["cover"] = engine.engine.cover
        if (engine.engine.type == 2) {
            map["content"] = engine.engine.content
        } else {
            map["title"] = engine.engine.title
            map["description"] = engine.engine.description
        }
        map["linkedTagNames"] = JsonTools.bean2Json(tagLinks)
        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(map)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { responseStateData -> onEngineUpdated(engine, this, responseStateData) },
                                { throwable: Throwable -> onTagRequestFailed(this, throwable) }))
    }

    /**
     * onMarksLoaded stores the answer in pendingItems and posts to loadingState. An error is only
     * logged and leaves pendingItems as it was.
     */
    fun loadMarkList() {
        compositeDisposable.add(
                dataManager.getMarkListByEngineId(searchEngine!!.userSearchEngineID)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ rowMarksBeans -> onMarksLoaded(this, rowMarksBeans) },
                                { throwable: Throwable -> logMarksError(throwable) }))
    }

    /**
     * On code 200, onTagResponse stores the tags of the returned engine locally. That payload is
     * force-unwrapped there, so a 200 answer without data throws.
     */
    fun updateSearchEngineTags(linkedTagNames: List<LinkName>, linkedNames: List<LinkName>) {
        val map: MutableMap<String, Any> = HashMap()
        val engine = searchEngine
        map["userSearchEngineID"] = engine!!.userSearchEngineID
        // Both picked lists are sent: the tags linked to the card, then the newly named ones.
        map["linkedTagNames"] = JsonTools.bean2Json(linkedTagNames + linkedNames)
        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(map)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { responseStateData -> onTagResponse(this, responseStateData) },
                                { throwable: Throwable -> onTagRequestFailed(this, throwable) }))
    }

    /**
     * False until setChangeThemeManual has stored a value.
     */
    val isThemeManual: Boolean
        get() = savedStateHandle.get<Boolean>("change_theme_manual") ?: false

    // True when the reader was opened from a list, so there are cards to swipe to.
    val hasMarks: Boolean
        get() = !ReaderEventCache.INSTANCE.events.isEmpty()

    /**
     * applyTags replaces the engine's tags with the answer, so a null answer sets the tags to
     * null. Errors are only logged.
     */
    fun loadTags() {
        compositeDisposable.add(
            dataManager.getTagListBySearchId(searchEngine!!.userSearchEngineID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ applyTags(this, it) }, { logEngineError(it) })
        )
    }

    /**
     * Skips the request when user info is already cached. A successful answer is cached and then
     * triggers refreshEngineNum.
     */
    fun loadUserInfo() {
        val userInfo = UserProUtils.userInfo
        if (userInfo != null) {
            return
        }
        compositeDisposable.add(
            dataManager.userInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ handleUserInfoResponse(this, it) }, {
                    logRequestError(it)
                })
        )
    }

    fun getGroup(): GroupBean? {
        return group
    }

    /**
     * replaceItems clears items before adding, and onUrlActionsResponse also clears it. When both
     * requests are in flight, as loadEngine starts them, the answer that arrives last decides what
     * items holds.
     */
    fun loadUrlActions() {
        compositeDisposable.add(
            dataManager.allUrlAction
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    replaceItems(this, it)
                }, {
                    onIgnoredError(it)
                })
        )
    }

    /**
     * Sends the page html with the target URL and title for review. On success, onArticleLoaded
     * keeps the result in article and gives its htmlContent to the navigator. The id is read again
     * when the answer arrives.
     */
    fun submitReview(html: String) {
        // While a parse is running, the html is shown as it is instead of being sent for review.
        if (isLoading) {
            navigator!!.onHtmlLoaded(searchEngine!!.userSearchEngineID, html)
            return
        }
        val data = HashMap<String, Any?>()
        data["webContent"] = html
        data["targetURL"] = searchEngine!!.targetURL
        data["title"] = searchEngine!!.title
        compositeDisposable.add(
            dataManager.articleReview(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onArticleLoaded(this, searchEngine!!.userSearchEngineID, it) }, { onArticleLoadFailed(this, it) })
        )
    }

    /**
     * The group id travels in data and the engine list in bodyData. On success,
     * handleGroupResponse shows a toast and repeats the move in the local store with the same
     * single-id list, held in listRef.
     */
    fun moveToGroup(groupId: String, groupName: String) {
        val data = HashMap<String, String>()
        data["groupId"] = groupId
        val bodyData = HashMap<String, String>()
        val searchEngines = ArrayList<SearchEngineIdBean>()
        bodyData["searchEngines"] =
            JsonTools.bean2Json(searchEngines.apply {
                add(SearchEngineIdBean(searchEngine!!.userSearchEngineID))
            })
        val listRef = Ref.ObjectRef<List<SearchEngineIdBean>>()
        listRef.element = searchEngines
        compositeDisposable.add(dataManager.postSearchEngineMoveToGroup(data, bodyData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleGroupResponse(this, listRef, groupId, groupName, it) }, {
                onMoveError(this, it)
            }))
    }

    /**
     * Null when there is no next id or when that entry is not in the local store.
     */
    suspend fun getNextSearchEngine(): SearchEngine? {
        val engineId = findNextEngineId() ?: return null
        return withContext(Dispatchers.IO) { loadEngineData(engineId) }
    }

    fun createNote(note: String) {
        val data = HashMap<String, Any>()
        data["groupId"] = dataManager.inboxId
        data["type"] = 2
        data["content"] = note
        compositeDisposable.add(
            dataManager.postSearchEngineNew(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    onSearchEngineResponse(this, it)
                }, {
                    logRequestError(it)
                })
        )
    }

    /**
     * 查找与当前阅读的文章相邻的下一篇文章
     * 例如当前文章是2，则返回3
     */
    fun findNextEngineId(): String? {
        // Also null when the list is empty, when the current id is not in it, or when it is the
        // last one. Example: ids [a, b, c] with current c gives null. indexOf takes the first
        // match, so with duplicate ids the first position counts.
        val idList = engineIds()
        val currentId = searchEngine!!.userSearchEngineID
        if (idList.isEmpty() || !idList.contains(currentId)) return null
        val findIndex = idList.indexOf(currentId)
        if (findIndex == idList.size - 1) return null
        return idList[findIndex + 1]
    }

    // The ids of the list the reader was opened from, in its order.
    private fun engineIds(): List<String> = ReaderEventCache.INSTANCE.events.map {
        // Entries that are not SearchEngine objects are used through toString. A cached list of
        // plain id strings therefore works the same way.
        if (it is SearchEngine) it.userSearchEngineID else it.toString()
    }

    /**
     * When the store has no copy, or the read fails, the engine already held stays in use. The
     * later loads run on the main dispatcher after the read, so they see the refreshed engine.
     * onFinished runs once those requests have started, not when they finish.
     */
    fun initReader(onFinished: (() -> Unit)?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The stored engine replaces the one held, so the reader shows its latest state.
                loadEngineData(searchEngine!!.userSearchEngineID)?.let { searchEngine = it }
            }
            reloadReader()
            loadMarkList()
            loadActions()
            onFinished?.invoke()
        }
    }

    /**
     * Only the group is reloaded. The callers that also need marks or actions start those requests
     * themselves.
     */
    fun reloadReader() {
        loadGroupById()
    }

    /**
     * 删除搜索引擎
     * @param searchEngine SearchEngine?
     */
    fun deleteSearchEngine(searchEngine: SearchEngine?) {
        // Local delete only; a null engine is ignored. Success posts delete and count events and
        // closes the screen through finishAct; failure hides the loading indicator.
        if (searchEngine == null) {
            return
        }
        val list: MutableList<String> = mutableListOf()
        list.add(searchEngine.userSearchEngineID)
        compositeDisposable.add(dataManager.updateSearchEngineForDelete(list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onSearchEngineDeleted(searchEngine, this, it) }) {
                onSearchEngineDeleteFailed(this, it)
            })
    }

    /**
     * 加载上一个搜索引擎结果
     */
    suspend fun loadPreviousSearchEngine(): SearchEngine? {
        // Null when there is no previous id or when that entry is not stored locally.
        return getPreviousSearchEngineId()?.let {
            withContext(Dispatchers.IO) {
                loadEngineData(it)
            }
        }
    }

    fun getPreviousSearchEngineId(): String? {
        // Example: ids [a, b, c] with current b gives a. Current a is at index 0 and gives null,
        // as does a current id that is not in the list.
        val searchEngineId = searchEngine!!.userSearchEngineID
        val engineIds = engineIds()
        return if (engineIds.isNotEmpty() && engineIds.contains(searchEngineId)) {
            val index = engineIds.indexOf(searchEngineId)
            if (index == 0) null else engineIds[index - 1]
        } else null
    }

    // Reads one engine from the local database; null when it is not stored.
    private fun loadEngineData(id: String): SearchEngine? =
        runCatching { dataManager.getSearchEngineById(id).blockingFirst() }.getOrNull()

    /**
     * Works like syncSearchEngineArchiving but also sends groupId, and the success toast names
     * folderName instead of the engine title. The Ref holders carry the requested flag and the id
     * list unchanged into onArchiveResponse.
     */
    fun archiveSearchEngine(groupId: String, folderName: String) {
        val isArchiving = Ref.BooleanRef()
        val searchEngine = searchEngine!!
        isArchiving.element = !searchEngine.isArchiving
        val map: MutableMap<String, Any> = HashMap()
        map["archiving"] = isArchiving.element
        val updateList = Ref.ObjectRef<List<SearchEngineIdBean>>()
        val engineIds: MutableList<SearchEngineIdBean> = mutableListOf()
        updateList.element = engineIds
        engineIds.add(SearchEngineIdBean(searchEngine.userSearchEngineID))
        map["searchEngines"] = JsonTools.bean2Json(updateList.element)
        map["groupId"] = groupId
        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                onArchiveResponse(
                    this,
                    updateList,
                    isArchiving,
                    folderName,
                    it
                )}) {
                onError(this, it)
            }
        )
    }

    fun loadUserDefineApiList() {
        // The request carries no parameters. onUrlActionsResponse empties items even when the code
        // is not 200.
        val map = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager.userDefineApiList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onUrlActionsResponse(this, it) },
                    { onErrorMessage(it) })
        )
    }

    /**
     * Sends the opposite of the engine's current archiving state, so each call flips it. The same
     * flag and list go to onArchiveResponse, which sees the exact value that was requested.
     */
    fun syncSearchEngineArchiving() {
        val archiving = Ref.BooleanRef().apply {
            element = !searchEngine!!.isArchiving()
        }
        val params = HashMap<String, Any>().apply {
            put("archiving", archiving.element)// toggled archiving flag
        }
        val ids = Ref.ObjectRef<List<SearchEngineIdBean>>().apply {
            element = ArrayList<SearchEngineIdBean>().apply {
                add(SearchEngineIdBean(searchEngine!!.userSearchEngineID))
            }
        }
        params["searchEngines"] = JsonTools.bean2Json(ids.element)
        compositeDisposable.add(dataManager
            .postSearchEngineUpdateToArchiving(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The title is read when the answer arrives, and a null title gives an empty name
                // in the toast.
                onArchiveResponse(this, ids, archiving, searchEngine!!.title.orEmpty(), it)
            }, { onError(this, it) }))
    }

    /**
     * A null list is stored as an empty one. Both the result and any error are ignored.
     */
    fun updateUrlActions(list: List<CustomUrlAction>?) {
        compositeDisposable.add(dataManager
            .updateUrlActionList(list.orEmpty())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ ignoreResult(it) }, { ignoreError(it) }))
    }

    /**
     * The callback runs inside viewModelScope, on the main dispatcher, and is skipped once the
     * scope is cancelled.
     */
    fun loadSite(site: String, callback: Function1<Any?, Unit>) {
        viewModelScope.launch {
            callback.invoke(site)
        }
    }

    /**
     * Returns the items list object itself, which holds the url actions. Later replacements show
     * through it, and a caller can change it.
     */
    fun getSearchEngineIds(): List<Any?> {
        return items
    }

    /**
     * The callback is called only when the code is success and the text is not null. Any other
     * code shows the server message, or the mapped code message when there is none. A transport
     * error is only logged, so the callback is never called.
     */
    fun requestUserDefinedValue(url: String, callback: (String?) -> Unit) {
        val params = HashMap<String, Any>()
        params["url"] = url
        params["userSearchEngineID"] = searchEngine!!.userSearchEngineID
        compositeDisposable.add(dataManager
            .userDefineApiActionValue(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleTextResponse(callback, it) },
                { logFailure(it) }
            ))
    }

    fun ensureArticleName() {
        // Only type 0 entries without an article name are asked about. When the answer is false,
        // handleOpenUrlResponse sets isLoading and starts a local parse job, and while isLoading
        // stays true, submitReview hands html straight to the navigator.
        if ((searchEngine!!.type == 0) && searchEngine!!.articleName.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["id"] = searchEngine!!.userSearchEngineID
            compositeDisposable.add(dataManager
                .searchEngineArticleOk(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data -> handleOpenUrlResponse(this, data) },
                    { logErrorOnly(it) }
                ))
        }
    }

    fun saveArticle() {
        // Nothing is sent before a review result exists. The id comes from searchEngine and the
        // name, content and word count from article.
        article?.let {
            val map = HashMap<String, Any?>()
            map["id"] = searchEngine!!.userSearchEngineID
            map["articleName"] = it.articleName
            map["articleContent"] = it.articleContent
            map["articleWordCount"] = it.articleWordCount
            compositeDisposable.add(
                dataManager.articleSave(map)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { data -> handleSaveResponse(this, data) },
                        { e -> handleSaveError(this, e) }
                    ))
        }
    }

    /**
     * The stored engine is preferred, and schemeEngine is used when none is stored. With neither,
     * the coroutine ends and nothing else loads. For type 0 entries, an entry without an article
     * name loads the white list and one with a name loads the black list. onSearchEngineReady is
     * called once all requests have started, before any of them has answered.
     */
    fun loadEngine(id: String, schemeEngine: SearchEngine?) {
        viewModelScope.launch {
            val engine =
                withContext(Dispatchers.IO) {
                    loadEngineData(id)
                } ?: schemeEngine ?: return@launch
            searchEngine = engine
            reloadReader()
            ensureArticleName()
            loadMarkList()
            loadActions()
            loadUserDefineApiList()
            refreshList()
            loadTags()
            if (searchEngine!!.type == 0) {
                loadArticleSites(searchEngine!!.articleName.isNullOrEmpty())
            }
            navigator.onSearchEngineReady()
        }
    }

    /**
     * On success, onTagsSaved sets the tags on the engine held in memory and posts an update
     * event. Errors are only logged.
     */
    fun updateTags(tags: List<Tag>) {
        compositeDisposable.add(
            dataManager.updateSearchEngineWithTags(searchEngine, tags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onTagsSaved(this, tags, it) }, { logEngineError(it) })
        )
    }

    fun refreshList() {
        loadUrlActions()
    }

    /**
     * Sends the same request as addGroup, with the same handlers.
     */
    fun createGroup(folderName: String) {
        val params = HashMap<String, Any>().apply {
            put("groupName", folderName)
        }
        compositeDisposable.add(
            dataManager.postGroupNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onGroupLoaded(this, it) }, { onGroupsError(this, it) })
        )
    }

    fun saveSnapshot(bean: String) {
        // Inside run, this is the article, so the handler call below names this@ReaderViewModel.
        // article only gates the request; every value sent comes from searchEngine and bean.
        article?.run {
            val map = HashMap<String, Any>()
            val engine: SearchEngine = searchEngine!!
            map["id"] = engine.getUserSearchEngineID()
            map["archiveName"] = bean
            compositeDisposable.add(
                dataManager.snapshotSave(map)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ archiveRenamedHandler(this@ReaderViewModel, bean, it) }, { logFailure(it) })
            )
        }
    }

    /**
     * Static answer handlers. Each one takes the view model as an argument, and most force-unwrap
     * its navigator, so they expect the screen to be attached when a response arrives.
     */
    companion object {
        // Confirms the change to the user and tells listeners that engines changed.
        @JvmStatic
        fun notifyEngineChanged(model: ReaderViewModel, changed: Boolean) {
            ToastUtils.showResToast(model.navigator!!.context, R.string.change_success)
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(EngineNumUpdateEvent())
        }

        @JvmStatic
        fun onEngineSaved(model: ReaderViewModel, saved: Boolean) {
            EventBus.post(SearchEngineUpdateEvent())
            model.navigator!!.updateReaderUi()
        }

        @JvmStatic
        fun onGroupLoaded(model: ReaderViewModel, data: ResponseData<GroupBean>?) {
            data ?: return

            when (data.code) {
                200 -> {
                    // Only code 200 stores the new group and moves the card into it. If its
                    // payload is null, this returns without a toast.
                    val group = data.data ?: return
                    model.saveGroup(group, true)
                }
                else -> {
                    // Any code other than 200 only shows the message that Status maps from the
                    // code.
                    ToastUtils.showMessage(Status.getExpMsg(data.code))
                }
            }
        }

        @JvmStatic
        fun handleFailure(model: ReaderViewModel, error: Throwable) {
            model.navigator!!.showErrorNotify()
            LogUtils.e(error.message)
        }

        @JvmStatic
        fun handleSaveResponse(viewModel: ReaderViewModel, data: ResponseData<ArticleSaveBean>) {
            val navigator = viewModel.navigator!!
            navigator.hideLoading()
            viewModel.isLoading = false
            if (200 == data.code) {
                val model = data.data ?: return
                model.articleName?.takeUnless { it.isBlank() }?.let {
                    viewModel.searchEngine!!.articleName = model.articleName
                    viewModel.navigator!!.setLoading(false)
                    viewModel.startBackgroundLoad()
                }
            }
        }

        @JvmStatic
        fun handleUpdateResponse(viewModel: ReaderViewModel, data: ResponseData<*>?) {
            data ?: return
            when (data.code) {
                200 -> {
                    val context = viewModel.navigator!!.context
                    ToastUtils.showMessage(context, R.string.msg_article_save_success, true)
                    viewModel.deleteSearchEngine(viewModel.searchEngine)
                }

                else -> ToastUtils.showError(Status.getExpMsg(data.code))
            }
        }

        @JvmStatic
        fun logErrorMessage(error: Throwable) {
            LogUtils.e(error.message)
        }

        @JvmStatic
        fun handleSaveError(viewModel: ReaderViewModel, error: Throwable) {
            viewModel.isLoading = false
            viewModel.navigator!!.hideLoading()
            LogUtils.e(error.message)
        }

        /** 结果无需处理 */
        @JvmStatic
        fun ignoreResult(result: Boolean) {
        }

        /** 错误无需处理 */
        @JvmStatic
        fun ignoreError(error: Throwable) {
        }

        @JvmStatic
        fun handleStarError(model: ReaderViewModel, e: Throwable) {
            ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun applyGroup(model: ReaderViewModel, group: GroupBean?) {
            model.group = group
        }

        // Flips the star state of the current search engine and refreshes the actions on success.
        @JvmStatic
        fun handleStarToggleResponse(
            model: ReaderViewModel,
            engines: Ref.ObjectRef<List<SearchEngineIdBean>>,
            data: ResponseData<*>?
        ) {
            if (data == null) {
                return
            }
            if (200 == data.code) {
                // The flag is flipped only here, so the toast choice and loadActions below both
                // see the new value.
                model.searchEngine!!.isStarTarget = !model.searchEngine!!.isStarTarget
                val context = model.navigator!!.context
                ToastUtils.showResToast(
                    context,
                    if (model.searchEngine!!.isStarTarget) R.string.link_star_mark_success else R.string.link_star_cancel_success
                )
                model.loadActions()
                val list = engines.element
                // Repeats the new state in the local store for the same single-id list.
                model.updateSearchEngineStar(list, model.searchEngine!!.isStarTarget)
            } else {
                ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            }
        }

        @JvmStatic
        fun handleWhiteListResponse(model: ReaderViewModel, data: ResponseData<List<WhiteBean>>?) {
            if (data == null) {
                return
            }
            val code = data.code
            if (Status.success == code) {
                val whiteFromWeb = data.data ?: return
                for (whiteWeb in whiteFromWeb) {
                    val engine = model.searchEngine!!
                    if (engine.targetURL.contains(whiteWeb.url)) {
                        model.isWhiteListed = true
                        return
                    }
                }
            } else {
                val msg = Status.getExpMsg(code)
                ToastUtils.showError(msg)
            }
        }

        @JvmStatic
        fun onErrorMessage(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onError(model: ReaderViewModel, e: Throwable) {
            ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun startLoading(model: ReaderViewModel) {
            model.navigator!!.setLoading(true)
        }

        @JvmStatic
        fun onMarksLoaded(model: ReaderViewModel, marks: List<Mark>?) {
            model.pendingItems = marks
            model.loadingState.postValue(marks.orEmpty().any { !it.isAIMark })
        }

        @JvmStatic
        fun logMarksError(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onTagResponse(model: ReaderViewModel, data: ResponseData<SearchEngine>?) {
            if (data == null) return
            if (200 == data.code) {
                ToastUtils.show(model.navigator!!.context, R.string.add_tag_success)
                model.updateTags(data.data!!.tags)
            } else {
                ToastUtils.show(model.navigator!!.context, R.string.add_tag_error)
            }
        }

        @JvmStatic
        fun onEngineUpdated(extras: SearchEngineWithExtras, model: ReaderViewModel, data: ResponseData<SearchEngine>) {
            val code = data.code
            if (Status.success == code) {
                val engine = extras.engine
                val tags = data.data?.tags
                engine.tags = tags ?: ArrayList()
                val responseEngine = data.data ?: return
                model.searchEngine = responseEngine
                model.updateEngineTags(responseEngine, responseEngine.tags)
                val list = ArrayList<SearchEngineIdBean>()
                list.add(SearchEngineIdBean(responseEngine.userSearchEngineID))
                model.moveSearchEngines(list, responseEngine.groupId, responseEngine.groupName)
                // Each call launches the reload in a new MainScope, after the move has been
                // requested.
                MainScope().launch {
                    model.reloadReader()
                }
            } else {
                ToastUtils.show(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onTagRequestFailed(model: ReaderViewModel, e: Throwable) {
            ToastUtils.show(model.navigator!!.context, R.string.add_tag_error)
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun logEngineError(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun applyTags(model: ReaderViewModel, list: List<Tag>?) {
            val engine = model.searchEngine
            engine!!.tags = list
        }

        @JvmStatic
        fun handleUserInfoResponse(model: ReaderViewModel, response: ResponseData<UserInfo>?) {
            if (response == null) {
                return
            }
            val code = response.code
            if (200 == code) {
                val userInfo = response.data ?: return
                UserProUtils.userInfo = userInfo
                model.refreshEngineNum()
            } else {
                ToastUtils.showErrorToast(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onIgnoredError(throwable: Throwable) {
            ignoreError(throwable)
        }

        @JvmStatic
        fun onCompleteWithoutAction(item: Boolean) {
            postSearchEngineUpdateEvent(item)
        }

        @JvmStatic
        fun onArticleLoadFailed(model: ReaderViewModel, throwable: Throwable) {
            model.navigator!!.hideLoading()
            LogUtils.e(throwable.message)
        }

        @JvmStatic
        fun logRequestError(throwable: Throwable) {
            LogUtils.e(throwable.message)
        }

        @JvmStatic
        fun logUpdateError(throwable: Throwable) {
            LogUtils.e(throwable.message)
        }

        @JvmStatic
        fun replaceItems(model: ReaderViewModel, menuItems: List<*>) {
            model.items.clear()
            model.items.addAll(menuItems)
        }

        @JvmStatic
        fun onArticleLoaded(
            model: ReaderViewModel,
            id: String,
            response: ResponseData<ArticleReviewData>
        ) {
            model.navigator!!.hideLoading()
            val code = response.code
            if (Status.success == code) {
                val result = response.data
                if (result == null) {
                    ToastUtils.showResTextToast(model.navigator!!.context, R.string.no_data)
                    return
                }
                model.article = result
                model.navigator!!.onHtmlLoaded(id, model.article!!.htmlContent)
            }
        }

        @JvmStatic
        fun handleGroupResponse(
            model: ReaderViewModel,
            callback: Ref.ObjectRef<List<SearchEngineIdBean>>,
            groupId: String?,
            groupName: String?,
            response: ResponseData<*>?
        ): Unit {
            if (response == null) {
                return Unit
            }
            val code = response.code
            if (Status.success == code) {
                val navigator = model.navigator!!
                ToastUtils.showToast(
                    navigator.context,
                    ResourceUtils.getString(R.string.nokey_msg_app_success_modified)
                )
                model.moveSearchEngines(callback.element, groupId, groupName)
            } else {
                ToastUtils.showMessage(Status.getExpMsg(code))
            }
            return Unit
        }

        @JvmStatic
        fun postSearchEngineEvents(model: ReaderViewModel, refreshing: Boolean, unused: Boolean): Unit {
            val bus = EventBus
            val engine: SearchEngine = model.searchEngine!!
            bus.post(SearchEngineArchiveEvent(engine))
            bus.post(SearchEngineUpdateHomeEvent())
            model.setNeedsRefresh(refreshing)
            model.reloadReader()
            return Unit
        }

        @JvmStatic
        fun onGroupsError(model: ReaderViewModel, e: Throwable): Unit {
            val navigator = model.navigator!!
            navigator.hideLoading()
            LogUtils.e(e.message)
            return Unit
        }

        @JvmStatic
        fun onMoveError(model: ReaderViewModel, e: Throwable): Unit {
            val navigator = model.navigator!!
            navigator.hideLoading()
            LogUtils.e(e.message)
            return Unit
        }

        @JvmStatic
        fun onSearchEngineResponse(model: ReaderViewModel, data: ResponseData<SearchEngine>) {
            val code = data.code
            if (Status.success == code) {
                val engine = data.data ?: return
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:SSSZ", Locale.getDefault())
                engine.createTimeStamp = runCatching { format.parse(engine.createTime)!!.time }.getOrDefault(0L)
                engine.updateTimeStamp = runCatching { format.parse(engine.updateTime)!!.time }.getOrDefault(0L)
                model.updateSearchEngine(engine)
            } else if (Status.yellow_error == code) {
                // A yellow_error code gets its own message; every other failure code shares the
                // general one.
                ToastUtils.show(model.navigator!!.context, R.string.reader_view_model_text_2)
            } else {
                ToastUtils.show(model.navigator!!.context, R.string.reader_view_model_text)
            }
        }

        @JvmStatic
        fun onSearchEngineDeleted(engine: SearchEngine, model: ReaderViewModel, result: Boolean) {
            EventBus.post(SearchEngineDeleteEvent(engine))
            EventBus.post(EngineNumUpdateEvent())
            model.navigator!!.finishAct()
        }

        @JvmStatic
        fun onArchiveResponse(
            model: ReaderViewModel,
            list: Ref.ObjectRef<List<SearchEngineIdBean>>,
            archive: Ref.BooleanRef,
            title: String,
            data: ResponseData<*>?
        ) {
            if (data == null) {
                return
            }
            val code = data.code
            if (Status.success == code) {
                model.searchEngine!!.isArchiving = archive.element
                model.updateSearchEnginesArchive(list.element, archive.element)
                postSearchEngineEvents(model, true, archive.element)
                ToastUtils.showText(
                    model.navigator!!.context,
                    String.format(ResourceUtils.getString(R.string.reader_view_model_text_3), title)
                )
            } else {
                ToastUtils.showError(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onSearchEngineDeleteFailed(model: ReaderViewModel, e: Throwable) {
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onUrlActionsResponse(model: ReaderViewModel, data: ResponseData<List<CustomUrlAction>>) {
            model.items.clear()
            if (200 == data.code) {
                val list = data.data
                if (!list.isNullOrEmpty()) {
                    model.items.addAll(list)
                }
                model.updateUrlActions(data.data)
            }
        }

        @JvmStatic
        fun hideLoadingOnError(model: ReaderViewModel, e: Throwable): Unit {
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
            return Unit
        }

        @JvmStatic
        fun logFailure(e: Throwable): Unit {
            LogUtils.e(e.message)
            return Unit
        }

        @JvmStatic
        fun onSearchEnginesMoved(model: ReaderViewModel, moved: Boolean): Unit {
            model.reloadReader()
            EventBus.post(SearchEngineMoveEvent(model.searchEngine!!))
            EventBus.post(SearchEngineUpdateEvent())
            return Unit
        }

        @JvmStatic
        fun logErrorOnly(e: Throwable) {
            LogUtils.w(e.message)
        }

        @JvmStatic
        fun postSearchEngineUpdateEvent(result: Boolean) {
            EventBus.post(SearchEngineUpdateEvent())
        }

        @JvmStatic
        fun handleOpenUrlResponse(model: ReaderViewModel, data: ResponseData<Boolean>) {
            if (data.code == Status.success) {
                val shouldReEngine = data.data ?: return
                if (!shouldReEngine) {
                    model.isLoading = true
                    val url = model.searchEngine!!.targetURL
                    EngineParseHelper.startLocalJob(url, true, false)
                }
            }
        }

        @JvmStatic
        fun handleTextResponse(callback: (String?) -> Unit, data: ResponseData<String>) {
            if (data.code == Status.success) {
                val text = data.data ?: return
                callback(text)
            } else {
                ToastUtils.showError(data.message ?: Status.getExpMsg(data.code))
            }
        }

        @JvmStatic
        fun onLoadError(model: ReaderViewModel, e: Throwable) {
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onTagsSaved(model: ReaderViewModel, list: List<Tag>, result: Boolean) {
            model.searchEngine?.tags = list
            EventBus.post(SearchEngineUpdateEvent())
        }

        // A stored group becomes the current one; a new group also takes the card in.
        @JvmStatic
        fun onGroupInsertResult(move: Boolean, model: ReaderViewModel, group: GroupBean, result: Boolean) {
            applyGroup(model, group)
            if (move) {
                model.moveToGroup(group.groupId, group.groupName)
            }
        }

        @JvmStatic
        fun archiveRenamedHandler(model: ReaderViewModel, method: String, data: ResponseData<*>) {
            if (data.code == Status.success) {
                model.updateArchiveName(method)
            } else {
                ToastUtils.showError(Status.getExpMsg(data.code))
            }
        }
    }
}
