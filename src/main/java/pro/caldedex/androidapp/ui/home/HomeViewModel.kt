package pro.caldedex.androidapp.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import pro.caldedex.androidapp.network.repo.SearchAIResult
import unnamed.AiSearchRepository
import com.caldedex.framework.recycler.SelectVistable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.utils.TreeDataUtil
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.recycler.viewmodel.HomeChildGroupViewModel
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.constants.Consts
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import pro.caldedex.androidapp.data.EngineConditionBean
import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.FilterAllBean
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateUtils
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.ToastUtils
import com.caldedex.data.bean.SearchEngineIdBean
import pro.caldedex.androidapp.constants.Status
import unnamed.MarkIdHolder
import com.caldedex.data.entity.Aisearch
import pro.caldedex.androidapp.data.FilterType
import android.app.Activity
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineTimeAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineTimeDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineLetterAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineLetterDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineSiteAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineSiteDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineUpdateTimeAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinEngineUpdateTimeDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkTimeAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkTimeDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkSiteAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkSiteDesc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkUpdateTimeAsc
import pro.caldedex.androidapp.utils.pinyin.PinyinMarkUpdateTimeDesc
import pro.caldedex.androidapp.data.FilterTypeBean
import com.caldedex.data.bean.UserInfo
import unnamed.EventBus
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.utils.UserProUtils
import com.caldedex.data.entity.Tag
import com.caldedex.data.bean.GroupWithSearchEngine
import pro.caldedex.androidapp.App
import com.caldedex.data.entity.Mark
import com.caldedex.data.bean.ServerStatusData
import com.caldedex.data.bean.TagWithSearchEngine
import android.text.TextUtils
import android.util.Log
import com.caldedex.data.bean.WebInfo
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.ui.main.AddQuickSiteCard
import android.app.Application
import com.caldedex.framework.utils.JsonTools
import unnamed.FlagHolder
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean
import com.caldedex.framework.helper.PreferencesHelper
import java.util.HashMap
import java.util.Collections
import java.util.HashSet
import unnamed.AppDatabaseHolder
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import com.caldedex.data.bean.VisitKeywordBean
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.CollectContentBean
import com.caldedex.data.bean.LastVisitBean


/**
 * The navigator is a HomeNavigator, read through navigator and getNavigator(); the reply handlers
 * dereference it directly or with !!, so they expect a navigator to be attached when a request
 * returns. The init block at the end of the class reads the inbox id and three stored preferences
 * from dataManager while the model is being constructed, so dataManager must be ready to answer at
 * that point.
 */
class HomeViewModel(
   dataManager: DataManager,
   schedulerProvider: SchedulerProvider?,
   ) : BaseViewModel<HomeNavigator>(
   dataManager,
   schedulerProvider,
) {

   /**
    * Whether the list works on archived cards. The loaders pass it to dataManager (today, folder,
    * starred, no-tag and keyword lists), aisearch turns it into 1 or 2, and loadArchiveState and
    * applyFilter(bean, back) copy it from the filter's type bean; page type 17 forces it to true
    * before loading its folder.
    */
   var archived: Boolean = false
   val isEditMode get() = editMode
   var autoRefresh = true

   /**
    * Built in init from dataManager's inbox id and the inbox title string resource.
    */
   var inboxGroup: GroupBean

   var isInboxEmpty: Boolean = false
   var pdfPwdDirtyFields: List<Vistable> = ArrayList<Vistable>()


   /**
    * Size of the last list showEngines received, counted before any filtering. The click listener
    * uses it: on the AI search page a list of exactly one card opens that card's target link
    * directly instead of the reader.
    */
   var totalCount: Int = 0


   /**
    * Starts true in init and is set true again by page type 17; toggleSelection sets it false.
    * updateEngineName reads it with !! and does nothing unless it is true.
    */
   var archiveStatus: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var aiSearchVisible: ObservableField<Boolean?> = ObservableField<Boolean?>()
   /**
    * The selecting flag. While it is true the click listener toggles a row's pick instead of
    * opening the row. It starts with the value of archived, which is still false during
    * construction, and several methods read it with get()!!.
    */
   var editMode: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var selectedItems: MutableList<Vistable> = ArrayList()
   var loading: ObservableField<Boolean?> = ObservableField<Boolean?>()
   /**
    * updateSelectionState sets it to true only while the list is archived and selecting at the
    * same time.
    */
   var isDeleting: ObservableField<Boolean?> = ObservableField<Boolean?>()
   /**
    * Starts true in init; updateSelectionState reads it with !! and calls refreshSelection only
    * while it and enabled are both true.
    */
   var collapsed: ObservableField<Boolean?> = ObservableField<Boolean?>()
   /**
    * updateSelectionState sets it to the inverse of editMode, and the highlight branch of
    * applyTypeFilterAndSort sets it true.
    */
   var refreshing: ObservableField<Boolean?> = ObservableField<Boolean?>()

   /**
    * Page number sent by performSearch. applyFilter(bean, back) resets it to 1, and onPageLoaded
    * clears items when a reply for page 1 arrives and then advances it by one.
    */
   var page: Int = 1


    val isArchived get() = archived
    var enabled: Boolean = false
    var needRefresh: Boolean = false
    val types: MutableList<EngineTypeBean> = ArrayList()
    var searchType: String = "-1"
    /**
     * Records what the list was loaded for: setGroupId stores the folder id, loadSearchEngineByKey
     * the keyword, and onSearchResultHandler the tag id.
     */
    val archiveData: ArchiveData = ArchiveData()
    /**
     * Text read by loadHomeData and loadMarkByKey. applyFilter2 copies keyword into it for the
     * search types, and openInbox sets it to the inbox title; a null value is sent as an empty
     * string.
     */
    var query: String? = ""
    var selectedText: String = ""

    var pageNo: Int = 1

    // The list this model shows: its home type (1 inbox, 2 all, 3 starred, 4 today, 5 smart
    // folder, 6 tag, 7 folder, 9 marks, 11 archive … 19 tag search), the id that goes with it
    // (folder, tag or smart-folder id, or the search text) and its title.
    var pageType: Int = 0
    // The tip above the list: type 1 is the long-press guide.
    var hintType: Int = 0
    var hintText: String? = null
    var title: String? = null
    /**
     * Receives the filter's type beans after applySearchFilters has merged or reset them, so the
     * filter bar can show the current picks.
     */
    val engineTypeList = MutableLiveData<List<EngineTypeBean>>()
    /**
     * Set by applyFilter and overwritten by showSelectedMarksMessage. applyFilter2 reads it with
     * !! for types 6, 7, 17 and 19, applyInboxGroup reads it for type 7, and loadMarks and
     * openVisitKeyword read it as plain text or JSON.
     */
    var currentGroupId: String? = null
    // The type ids that narrow a smart folder's query, comma-joined.
    var aisearchTypeIds: String = FilterType.ALL.id.toString()
    // The "refresh" / "load more" label under the list.
    val refreshText = ObservableField<String>()
    // The child folders shown above a folder's cards.
    val groupItems: MutableList<Vistable> = ArrayList()
    /**
     * The child-folder rows, posted by onGroupsLoaded and republished by applyFilter(bean, back);
     * resultsLiveData exposes this same object.
     */
    val groupListData = MutableLiveData<List<Vistable>>()
    var isAllSelectedObservable = ObservableField<String>()

    // data
    var items: ObservableList<Vistable> = ObservableArrayList<Vistable>()
    /**
     * The engine source the rows are built from. showEngines and setSearchEngines replace it,
     * handleSearchEngineResponse refills it, and applyTypeFilterAndSort removes non-matching
     * entries from it before wrapping the rest as rows.
     */
    var searchEngines: MutableList<SearchEngineWithExtras> = mutableListOf()
    /**
     * The current filter. loadArchiveState may replace it with the copy stored in dataManager,
     * applyFilter and applyFilter(bean, back) store it back, and applyTypeFilterAndSort reads its
     * type, time and display settings.
     */
    var filterAll: FilterAllBean = FilterAllBean()
    /**
     * The highlight source for the marks pages. applyTypeFilterAndSort narrows and sorts it,
     * toggleSelection wraps it as rows, and the whole list is passed to showMarkDetailCard with
     * the tapped row's index.
     */
    var marks: MutableList<MarkWithSearchEngine> = mutableListOf()
    var isFirstLoad: Boolean = true
    val liveData = MutableLiveData(ArrayList<Vistable>())
    var group: GroupBean? = null
    var resumeFlag: Boolean = false
    lateinit var itemList: List<Vistable>
    val empty = ObservableField<Boolean>()
    lateinit var showToolbar: ObservableField<Boolean>
    lateinit var showSearchBar: ObservableField<Boolean>
    lateinit var showFab: ObservableField<Boolean>
    lateinit var allSelected: ObservableField<Boolean>
    lateinit var showEmptyView: ObservableField<Boolean>
    var currentPosition: Int = 0
    lateinit var visibleList: MutableLiveData<List<Vistable>>

    var selectedCounter: Int = 0
    var dataCounter: Int = 0
    /**
     * Assigned in init. Every EngineViewModel, MarkViewModel and child-folder row made here
     * receives it, so all taps come back to the two handlers defined in init.
     */
    var clickListener: VistableOnclickListener? = null
    /**
     * Assigned in init. It holds the archive mode of the current list; loadArchiveState,
     * applyFilter(bean, back) and toggleSelection set it, while updateSelectionState reads it with
     * !! and updateArticleReadLine compares it to true.
     */
    lateinit var archiveObservable: ObservableField<Boolean>
    /**
     * Set by aisearch from the generated smart-folder query: when true, the folder's results are
     * fetched with getAisearchQuery and handled by handleSearchEngineResponse instead of
     * getSearchEngineByAi.
     */
    @JvmField
    var allArticleSearch = false


    var selectedIndex = 0

    /**
     * Merges the smart folder's own type narrowing (aisearchTypeIds) with the filter bar's picks
     * before running the folder. With filters given: when the folder has no narrowing (the ALL id)
     * the bar's picks become the filters; when the bar picked only ALL the folder's ids are kept;
     * otherwise the two lists are concatenated, e.g. folder "1,3" and bar "2" give "1,3,2", with
     * no duplicates removed. With null filters the bar's picks are saved as the folder's narrowing
     * (ALL when none) and the bar is reset so only ALL is picked.
     */
    fun applySearchFilters(filters: FilterAllBean?, aisearch: Aisearch) {
        title = aisearch.name
        navigator!!.showLoading()
        if (filters != null) {
            val typeList = filters.typeBean.typeBeanList.filter { it.isSelected }
                .joinToString(",") { it.typeId.toString() }
            if (aisearchTypeIds == FilterType.ALL.id.toString()) {
                aisearch.filters = typeList
            } else {
                if (typeList == FilterType.ALL.id.toString()) {
                    aisearch.filters = aisearchTypeIds
                } else {
                    // Merge the current group ids with the newly selected type ids
                    val filters = aisearchTypeIds.split(",") + typeList.split(",")
                    val joined = filters.joinToString(",")
                    aisearch.filters = if (joined.isEmpty()) "-2" else joined
                }
            }
        } else {
            val typeList = (filterAll.typeBean.typeBeanList.filter { it.isSelected }
                .joinToString(",") { it.typeId.toString() })
            aisearchTypeIds = typeList
            if (aisearchTypeIds.isEmpty()) {
                aisearchTypeIds = FilterType.ALL.id.toString()
            }
            filterAll.typeBean.typeBeanList.forEach {
                it.isSelected = it.typeId == FilterType.ALL.id
            }
        }
        // Publishes the bar's type beans, which the null branch has just reset, so the filter bar
        // redraws its picks.
        engineTypeList.value = filterAll.typeBean.typeBeanList
        // aisearch rewrites the merged filters for the request, reports the visit and starts the
        // query.
        aisearch(aisearch)
    }

    /**
     * Failure path for updateSearchEngine's save chain: a sync-failure toast and a log line; the
     * picks and rows are left as they were.
     */
    fun onSearchError(e: Throwable) {
        ToastUtils.show(navigator!!.context, R.string.category_syn_fail)
        Logger.log(e.message)
    }

    @JvmField
    var isRefreshing: Boolean = false

    @JvmField
    var currentGroup: GroupBean? = null

    @JvmField
    var isLoadingMore: Boolean = false

    @JvmField
    var headerVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var emptyVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var loadingVisible: ObservableField<Boolean> = ObservableField()

    @JvmField
    var archiveVisible: ObservableField<Boolean> = ObservableField()


    // Items removed from the shown list once the server confirms
    var deletedItems: MutableList<Vistable> = mutableListOf()

    private fun replaceItems(list: List<Vistable>) {
        items.clear()
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        applyTypeFilterAndSort()
        itemsLive.value = items
    }

    private fun appendItems(list: List<Vistable>) {
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        applyTypeFilterAndSort()
        itemsLive.value = items
    }

    private fun handleResponse(markIdHolder: MarkIdHolder<*>, data: ResponseData<*>?) {
        if (data == null) return
        if (200 == data.code) {
            ToastUtils.showSuccessToast(navigator.context, R.string.archive_success)
            items.removeAll(deletedItems)
            itemsLive.value = items
            // if the items is empty
            if (items.size == 0) {
                empty.set(true)
            } else {
                empty.set(false)
            }
            deletedItems.clear()
            navigator.finishLoading()
            deleteMarks(markIdHolder.markIds)
        } else {
            ToastUtils.showToast(navigator.context, R.string.archive_fail)
        }
    }

    private fun showRetryError(throwable: Throwable) {
        ToastUtils.showToast(navigator.context, R.string.archive_fail)
        navigator.finishLoading()
        Logger.log(throwable.message)
    }

    /**
     * Failure path of deleteSearchEngines: a failure toast, loading finished and a log line;
     * selectedItems and items are left unchanged.
     */
    private fun showLoadError(throwable: Throwable) {
        ToastUtils.showToast(navigator.context, R.string.archive_fail)
        navigator.finishLoading()
        Logger.log(throwable.message)
    }


    /**
     * applyMarkUpdate searches this list for the row to refresh after a highlight edit; while it
     * is null that refresh is skipped.
     */
    var adapterItems: MutableList<Vistable>? = null

    lateinit var searchVisible: ObservableField<Boolean>

    /**
     * Creates a card of type 2 whose title and content are both the given text. The folder is the
     * given group's, else createCardParam's, else the inbox. Without linked tags, the first preset
     * tag in createCardParam is sent as tagsStr; with them, the tree picks go as JSON linked tag
     * names. The reply is observed on the io scheduler, and onEngineFetched stores the returned
     * card through saveSearchEngine.
     */
    fun createSearchEngine(title: String, list: List<TreeData<TagWithSearchEngine>>?, groupBean: GroupBean?) {
        val parameters = HashMap<String, Any>()
        if (groupBean == null) {
            parameters["groupId"] = createCardParam.groupId ?: dataManager.inboxId
        } else {
            parameters["groupId"] = groupBean.groupId
        }
        if (list.isNullOrEmpty()) {
            val groupTag = createCardParam.tags.firstOrNull()
            if (groupTag != null) {
                parameters["tagsStr"] = groupTag.tagID
            }
        } else {
            parameters["linkedTagNames"] =
                    JsonTools.bean2Json(list.map { LinkName.toLink(it) })
        }
        parameters["starTarget"] = createCardParam.isStarTarget
        parameters["title"] = title
        parameters["type"] = 2
        parameters["content"] = title
        compositeDisposable.add(
                dataManager.postSearchEngineNew(parameters)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { searchEngine -> onEngineFetched(this, searchEngine) },
                                { throwable -> logEngineListError(throwable) })
        )
    }

    /**
     * Sends one card's edited fields together with its full new tag set. A type 2 card sends its
     * content, any other type its title and description. saveEngineWithTags stores the returned
     * tags and the card inside the chain on the io scheduler, so onGroupResult runs on the UI
     * thread only after the local copy is written.
     */
    fun updateSearchEngine(extras: SearchEngineWithExtras, list: List<TreeData<TagWithSearchEngine>>) {
        val parameters = HashMap<String, Any>()
        parameters["userSearchEngineID"] = extras.engine.userSearchEngineID
        parameters["groupId"] = extras.engine.groupId
        if (extras.engine.type == 2) {
            parameters["content"] = extras.engine.content
        } else {
            parameters["title"] = extras.engine.title
            parameters["description"] = extras.engine.description
        }
        parameters["starTarget"] = extras.engine.isStarTarget
        parameters["cover"] = extras.engine.cover
        parameters["linkedTagNames"] = JsonTools.bean2Json(
                list.map({ LinkName.toLink(it) }))

        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(parameters)
                        .flatMap({ response -> saveEngineWithTags(this, response) }).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { extras -> onGroupResult(this, extras) },
                                { throwable -> onSearchError(throwable) })
        )
    }

    /**
     * Creates a card from a filled-in SearchEngine. groupId, title, starTarget and type are always
     * sent; the reply goes to onEngineUpdated, which stores the returned card through
     * saveSearchEngine, and failures show the server-error toast.
     */
    fun addSearchEngine(searchEngine: SearchEngine) {
        Log.e("devlog", "addSearchEngineInfo")
        val parameters = HashMap<String, Any>()
        parameters["groupId"] = searchEngine.groupId
        parameters["title"] = searchEngine.title
        val targetURL = searchEngine.getTargetURL()
        // Optional fields are added only when non-null and not empty by TextUtils.isEmpty,
        // so blank values are left out of the request.
        if (targetURL != null && !TextUtils.isEmpty(targetURL)) {
            parameters["targetURL"] = searchEngine.getTargetURL()
        }
        val content = searchEngine.getContent()
        if (content != null && !TextUtils.isEmpty(content)) {
            parameters["content"] = searchEngine.getContent()
        }
        val description = searchEngine.getDescription()
        if (description != null && !TextUtils.isEmpty(description)) {
            parameters["description"] = searchEngine.getDescription()
        }
        parameters["starTarget"] = searchEngine.isStarTarget
        val cover = searchEngine.getCover()
        if (cover != null && !TextUtils.isEmpty(cover)) {
            parameters["cover"] = searchEngine.getCover()
        }
        val resourceURL = searchEngine.getResourceURL()
        if (resourceURL != null && !TextUtils.isEmpty(resourceURL)) {
            parameters["resourceUrl"] = searchEngine.getResourceURL()
        }
        val currentContent = searchEngine.getContent()
        if (currentContent != null && !TextUtils.isEmpty(currentContent)) {
            parameters["content"] = searchEngine.getContent()
        }
        parameters["type"] = searchEngine.getType()
        compositeDisposable.add(dataManager.postSearchEngineNew(parameters)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe(
                { data -> onEngineUpdated(this, data) },
                { throwable -> onSaveError(this, throwable) }
        ))
    }

    /**
     * Hint type 1 always shows the long-press guide string and ignores the text passed in; any
     * other type shows the given text.
     */
    fun showHint(hint: String) {
        if (hintType == 1) {
            hintText = App.getInstance().getString(R.string.guide_tips_long_click_item)
        } else {
            hintText = hint
        }
    }

    /**
     * Loader for page type 4: today's cards in the current archive mode, passed to showEngines to
     * be filtered, sorted and wrapped.
     */
    fun loadTodaySearchEngine() {
        compositeDisposable.add(
                dataManager.getTodaySearchengine(archived)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { searchEngineItems -> showEngines(searchEngineItems) }, { e -> logEngineListError(e) })
        )
    }

    /**
     * syncStarTarget sends the inverse of this value, so it has to hold the current star state of
     * the picked cards: false stars them, true unstars them.
     */
    var starTargetFlag = false
    /**
     * Stars or unstars every picked card in one request. onSearchEngineResult then sets the star
     * on each matching row, ends the selection and writes the same flag to the local store through
     * updateStarredSearchEngines.
     */
    fun syncStarTarget() {
        // With no selectedItems there are no engine ids to send, so no request is made.
        if (selectedItems.isNullOrEmpty()) return
        // The FlagHolder carries the value that was sent to the reply handler, which copies it
        // into the rows and the local store.
        val flagHolder = FlagHolder().apply {
            flag = !starTargetFlag
        }
        val params = HashMap<String, Any>()
        params["starTarget"] = flagHolder.flag
        val markIdHolder = MarkIdHolder<Any?>().apply {
            searchEngines = ArrayList()
            selectedItems!!.iterator().forEach {
                // Every element of selectedItems must be an EngineViewModel, or this cast throws.
                searchEngines!!.add(SearchEngineIdBean((it as EngineViewModel).userSearchEngineID))
            }
        }

        params["searchEngines"] = JsonTools.bean2Json(markIdHolder.searchEngines!!)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToStarTarget(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onSearchEngineResult(this, markIdHolder, flagHolder, it)
                }, {
                    onError(this, it)
                })
        )
    }

    /**
     * Entry for page type 5: with a smart-folder id it loads that folder's definition and applies
     * t to it; with no id nothing is requested.
     */
    fun selectFilter(t: FilterAllBean) {
        val groupId = currentGroupId
        if (groupId == null) {
            return
        } else {
            loadAisearch(groupId, t)
        }
    }

    /**
     * Archives or unarchives every picked card in one request. The direction comes from the first
     * pick alone, e.g. when the first is unarchived all picks are sent as archiving, including any
     * already archived, and the first pick's archiving value must be non-null for the !! to pass.
     * On 200, handleRemoveResponse drops the copied rows from items and ends the selection.
     */
    fun archive() {
        if (selectedItems.isNullOrEmpty()) return
        ToastUtils.show(navigator!!.getContext(), R.string.loading)
        val archiving = !(selectedItems!![0] as EngineViewModel).archiving.get()!!
        val params = HashMap<String, Any?>()
        params["archiving"] = archiving
        val mutableList = mutableListOf<SearchEngineIdBean>()
        selectedItems!!.iterator().forEach {
            mutableList.add(SearchEngineIdBean((it as EngineViewModel).userSearchEngineID))
        }
        // This snapshot is the list that was sent, so the response handler works on those selectedItems
        // even if selectedItems is reassigned before the reply arrives.
        val copy = selectedItems!!.toList()
        params["searchEngines"] = JsonTools.bean2Json(mutableList)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handleRemoveResponse(this, copy, it)
                }, {
                    onRequestError(this, it)
                })
        )
    }

    /**
     * Fetches the smart folder by id and applies the filter to it; a failure goes to the
     * two-argument onLoadError, which opens the inbox.
     */
    fun loadAisearch(groupId: String, t: FilterAllBean) {
        compositeDisposable.add(dataManager.getAisearchById(groupId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    applySearchFilters(t, it)
                }, {
                    onLoadError(this, it)
                })
        )
    }

    /**
     * Like archive, but in the same request the picked cards are moved to moveGroupId. filter is
     * not sent; handleSearchResponse puts it into the confirmation text shown after success.
     */
    fun archiveGroup(moveGroupId: String, filter: String) {
        if (selectedItems.isNullOrEmpty()) return
        val flagHolder = FlagHolder().apply {
            // Same toggle as archive(): it follows the first item only, and all selectedItems are moved to
            // moveGroupId with that value.
            val archiving = !(selectedItems!![0] as EngineViewModel).archiving.get()!!
            flag = archiving
        }
        val params = HashMap<String, Any>()
        params["archiving"] = flagHolder.flag
        val markIdHolder = MarkIdHolder<Any?>().apply {
            searchEngines = ArrayList()
            selectedItems!!.iterator().forEach {
                searchEngines!!.add(SearchEngineIdBean((it as EngineViewModel).userSearchEngineID))
            }
        }
        params["groupId"] = moveGroupId
        params["searchEngines"] = JsonTools.bean2Json(markIdHolder.searchEngines!!)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToArchiving(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handleSearchResponse(this, markIdHolder, flagHolder, filter, it)
                }, {
                    onNavigatorFetchError(this, it)
                })
        )
    }

    /**
     * Stores the group through insertGroup, then dispatchGroupAction moves the picked cards into
     * it when upload is true and archives them into it when save is true; insertGroup's Boolean
     * result arrives as its last argument.
     */
    fun addGroup(groupBean: GroupBean, upload: Boolean, save: Boolean) {
        compositeDisposable.add(dataManager.insertGroup(groupBean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    dispatchGroupAction(upload, this, groupBean, save, it)
                }, {
                    onNavigatorActionError(this, it)
                })
        )
    }
    val isArchiveObservable get() = archiveObservable

    // Opens the list of a home type: remembers its type, its id and its title, then loads it.
    fun applyFilter(title: String?, type: Int, data: String?) {
        this.title = title
        pageType = type
        currentGroupId = data
        // applyFilter2 loads only into an empty list, so this clear forces a reload even when the
        // same list type is opened again.
        items.clear()
        applyFilter2(filterAll)
    }

    fun applyTitle(title: String) {
        this.title = title
    }

    /**
     * Stores the filter in the engine slot and reapplies it to what is already loaded, with no
     * server request, then republishes the rows.
     */
    fun applyFilter(filter: FilterAllBean) {
        filterAll = filter
        saveFilter(filter)
        applyTypeFilterAndSort()
        itemsLive.value = items
    }

    //engine style
    fun updateArticleReadLine(bean: EngineReadLineUpdateBean) {
        // A list whose archive flag was never set (a folder's) counts as not archived. Archive mode
        // holds EngineViewModel entries; otherwise MarkViewModel entries.
        if (isArchiveObservable.get() == true) {
            items.forEach continuing@{
                if (it !is EngineViewModel) return@continuing
                if (it.userSearchEngineID == bean.userSearchEngineID) {
                    it.bean!!.engine.articleReadLine = bean.articleReadLine
                    // return leaves the whole method, so only the first row with the card's id
                    // gets the new read line.
                    return
                }
            }
        } else {
            items.forEach continuing@{
                if (it !is MarkViewModel) return@continuing
                if (it.engineID == bean.userSearchEngineID) {
                    it.bean.engine.articleReadLine = bean.articleReadLine
                    return
                }
            }
        }
    }

    /**
     * Java callers see this method as showSearchEngines. It replaces the engine source, filters
     * and sorts it, rebuilds every row as an EngineViewModel and re-picks rows whose ids were
     * picked before the reload.
     */
    @JvmName("showSearchEngines")
    fun setSearchEngines(list: List<SearchEngineWithExtras>) {
        searchEngines.clear()
        if (!list.isEmpty()) {
            searchEngines.addAll(list)
        }
        applyTypeFilterAndSort()
        // Cleared after the filter (which may rebuild the rows), so each card is listed once and
        // an empty list publishes an empty result.
        items.clear()
        items.addAll(searchEngines.map { EngineViewModel(it, clickListener) })
        keepSelection()
        itemsLive.value = items
    }

    /**
     * applyFilter2 passes archived for page type 2 and true for type 11; the result replaces the
     * rows through setSearchEngines.
     */
    fun loadSearchEngines(forceRefresh: Boolean = false) {
        compositeDisposable.add(dataManager.getAllSearchengine(forceRefresh)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ list -> setSearchEngines(list) }, { logEngineListError(it) })
        )
    }

    // The star shows as on only when every selected card is starred
    fun refreshSelection() {
        // An empty list skips the loop, so allStarred stays true; a non-EngineViewModel item
        // throws here.
        var allStarred = true
        // A single pick reads its own star. With several, the loop stops at the first unstarred
        // one, e.g. starred, unstarred, starred gives false after two checks.
        if (selectedItems.size != 1) {
            for (item in selectedItems) {
                if ((item as EngineViewModel).starTarget.get() != true) {
                    allStarred = false
                    break
                }
            }
        } else {
            allStarred = (selectedItems[0] as EngineViewModel).starTarget.get() == true
        }
        getNavigator().updateStar(allStarred)
    }

    /**
     * Writes a card and its tags to the local store; applySearchEngine then hands the card to the
     * navigator and posts update events, while a failure goes to handleLoadError's toast.
     */
    fun saveSearchEngine(engine: SearchEngine) {
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(engine, engine.tags)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> applySearchEngine(this, engine, response) },
                { throwable -> handleLoadError(this, throwable) })
        )
    }

    /**
     * Takes a filter from the filter panel: paging restarts, the filter is stored for the page
     * type (type 9 in the highlight slot, other types except 13 in the engine slot), and its
     * archive flag becomes the list's. back = true reloads from the data source; false only
     * refilters what is loaded.
     */
    fun applyFilter(bean: FilterAllBean, back: Boolean) {
        page = 1
        filterAll = bean
        when (pageType) {
            13 -> {
                // nothing is stored for this page type
            }
            9 //标记
            -> dataManager.setFilterMarkBean(JsonTools.bean2Json(bean))
            else -> saveFilter(bean)
        }
        // The filter's archive flag becomes the mode the loaders pass to dataManager on the reload
        // below.
        archived = bean.typeBean.isArchive
        archiveObservable.set(archived)
        if (back) {
            // applyFilter2 loads only into an empty list: the shown rows go so the list reloads.
            items.clear()
            applyFilter2(bean)
        } else {
            applyTypeFilterAndSort()
        }
        // The child folders are not reloaded here; the current rows are only published again.
        groupListData.value = groupItems
    }

    /**
     * Skips the request while UserProUtils.userInfo is already set; onUserInfoResponse stores the
     * account on a 200 and then refreshes the card count.
     */
    fun loadUserInfo() {
        if (UserProUtils.userInfo != null) {
            return
        }
        compositeDisposable.add(dataManager.userInfo()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onUserInfoResponse(this, data) }
            ) { throwable -> logEngineListError(throwable) })
    }

    /**
     * Replaces the filter without storing it; only the highlight search (type 16) reloads, other
     * types keep their rows until their next load.
     */
    fun updateFilter(message: FilterAllBean) {
        filterAll = message
        if (pageType == 16) {
            loadMarkByKey()
        }
    }


    var hasSelection = false
    /**
     * Both are lateinit and updateSelectionState sets values on them, so they must be assigned
     * before it runs.
     */
    lateinit var collapsedEditMode: ObservableField<Boolean>
    lateinit var archiveMode: ObservableField<Boolean>

    /**
     * Unpicks the rows and empties selectedItems but leaves editMode and selectionState as they
     * are, unlike finishSelection, which also turns both off.
     */
    fun clearSelection() {
        if (selectedItems.isNotEmpty()) {
            selectedItems.forEach {
                if (it is SelectVistable) {
                    it.setSelected(false)
                }
            }
            // re-post the list so the unselected states are shown
            itemsLive.value = items
            selectedItems.clear()
            navigator!!.updateEditStatus()
        }
    }

    /**
     * Loader for page type 9: keeps every highlight as the source in marks, then updateList wraps
     * them, filters and publishes the rows.
     */
    fun loadAllMarks() {
        compositeDisposable.add(
            dataManager.getAllMarkList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        marks.clear()
                        marks.addAll(it)
                        updateList(this, it.map { mark -> MarkViewModel(mark, clickListener) })
                    },
                    { logEngineListError(it) }
                )
        )
    }

    /**
     * Creates a folder on the server. The two-argument handleResponse then stores it through
     * addGroup with save = true, which archives and moves any picked cards into it.
     */
    fun createGroup(group: String) {
        val map = HashMap<String, String>()
        map["groupName"] = group
        compositeDisposable.add(
            dataManager.postGroupNew(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { handleResponse(this, it) },
                    { handleNetworkError(this, it) }
                )
        )
    }

    /**
     * Flips one row's pick and redraws it without touching editMode, selectionState or the edit
     * bar; onItemSelected is the variant that updates those as well.
     */
    fun toggleSelection(vistable: SelectVistable, position: Int) {
        vistable.setSelected(!vistable.isSelected)
        if (vistable.isSelected) {
            selectedItems.add(vistable)
        } else {
            selectedItems.remove(vistable)
        }
        navigator!!.notifyItemChanged(position)
    }

    /**
     * Derives the toolbar flags from the picks. editMode is set only when something is picked, to
     * whether exactly one is, so clearing the picks leaves it as it was. Every get()!! needs
     * collapsed, editMode and archiveObservable to hold values. refreshing is set false before its
     * final value, so a field that was already true notifies again when it ends true.
     */
    fun updateSelectionState() {
        hasSelection = selectedItems.isNotEmpty()
        if (hasSelection) editMode.set(selectedItems.size == 1)
        collapsedEditMode.set(collapsed.get()!! && editMode.get()!!)
        isDeleting.set(archiveObservable.get()!! && editMode.get()!!)
        archiveMode.set(archiveObservable.get()!!)
        if (collapsed.get()!! && enabled) {
            refreshSelection()
        }
        refreshing.set(false)
        refreshing.set(!editMode.get()!!)
    }

    /**
     * Starts the loader for pageType, but only when items is empty. applyInboxGroup first points
     * createCardParam at the folder or star that a new card from this list gets. The first when
     * handles the highlight types 9, 10 and 16; the second handles the card types, and a type
     * neither names loads nothing.
     */
    fun applyFilter2(bean: FilterAllBean) {
        if (items.isNotEmpty()) return
        applyInboxGroup()
        // 按模式去刷新
        when (pageType) {
            9 -> {
                loadAllMarks()
                refreshText.set(ResourceUtils.getString(R.mipmap.icon_recovery))
            }

            10 -> {
                loadMarks()
                refreshText.set(ResourceUtils.getString(R.mipmap.icon_recovery))

            }

            16 -> {
                // The highlights searched for the list's data, as the 13/15 branch below does.
                if (keyword.isEmpty()) keyword = currentGroupId ?: ""
                query = keyword
                loadMarkByKey()
                refreshText.set(ResourceUtils.getString(R.mipmap.icon_recovery))

            }
        }

        when (pageType) {
            1 -> {
                // Type 1 opens the inbox through the same folder path as type 7, with the inbox id
                // from dataManager.
                loadGroup(dataManager.getInboxId())
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }
            2 -> {
                loadSearchEngines(archived)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }
            3 -> {
                loadStarSearchEngines()
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))

            }
            4 -> {
                loadTodaySearchEngine()
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }

            5 -> {
                // Type 5: the smart folder whose id is currentGroupId, refined by the current
                // filter before its query runs.
                selectFilter(bean)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }
            6 -> {
                // Throws NullPointerException when the list was opened without its id (currentGroupId);
                // the same holds for the folder, archive and tag-search types below.
                searchTags(currentGroupId!!)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }
            7 -> {
                loadGroup(currentGroupId!!)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }

            8 -> {
                // Type 8: cards with no tag, read on the io thread and then wrapped as rows on the
                // main thread.
                loadNoTagSearchEngines()
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))

            }
            11 -> {
                loadSearchEngines(true)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }

            12 -> {
                // Type 12 loads nothing itself: it reopens the list named in its JSON through
                // setSearchKeyword, which clears items and runs applyFilter2 again for that type.
                openVisitKeyword()
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))
            }
            13,
            15 -> {
                // The word searched is the list's data until another is typed into its search
                // field: the local search reads it as query, the server's as keyword.
                if (keyword.isEmpty()) keyword = currentGroupId ?: ""
                query = keyword
                // 如果有历史搜索
                if (filterAll.timeBean.isSearchArticle) {
                    performSearch()
                } else {
                    loadHomeData()
                }
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))
            }

            14 -> {
                // The word searched is the list's data, as the 13/15 branch above takes it.
                if (keyword.isEmpty()) keyword = currentGroupId ?: ""
                query = keyword
                loadSearchEngineByKey()
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))

            }
            17 -> {
                // Type 17: a folder shown in archive mode. archived is set before loadGroup so
                // that setGroupId, reached through onGroupLoaded, asks for archived cards.
                archived = true
                archiveStatus.set(true)
                loadGroup(currentGroupId!!)
                refreshText.set(ResourceUtils.getString(R.string.action_refresh))
            }

            18 -> {
                // The archive's cards only, searched for the list's data, as the 13/15 branch above takes it.
                loadArchiveState()
                if (keyword.isEmpty()) keyword = currentGroupId ?: ""
                query = keyword
                loadSearchEngineByKey()
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))

            }

            19 -> {
                // Type 19 searches several tags at once, named in the '#'-separated data;
                // onSearchResultHandler lists cards only when every name matches a tag.
                searchTags(currentGroupId!!)
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))
            }

            // The AI search (the search page opens it with the query as the list's data): the
            // answer streams into searchAIResult for the header, and the cards matching the query
            // are listed under it.
            22 -> {
                // Unlike the other search types this always overwrites keyword, which also
                // publishes the word on searchFlow; loadAiAnswer and loadSearchEngineByKey both
                // read it, so it has to be set first.
                keyword = currentGroupId ?: ""
                loadAiAnswer()
                loadSearchEngineByKey()
                refreshText.set(ResourceUtils.getString(R.string.action_load_more))
            }
        }
    }

    /**
     * 修改搜索引擎中的标签
     */
    fun updateSearchEngineTags(addTagNames: List<TreeData<TagWithSearchEngine>>, deleteTagNames: List<TreeData<TagWithSearchEngine>>) {
        // With null or empty selectedItems there is nothing to update and no request is made.
        if (selectedItems.isNullOrEmpty()) {
            return
        }
        // A single engine is updated on its own
        if (selectedItems!!.size == 1) {
            val item = selectedItems!![0] as? EngineViewModel
            // A sole item that is not an EngineViewModel sends no request.
            if (item == null) {
                return
            }
            // The editor hands a single card its whole new tag set, which the card update sends.
            item.bean?.let { updateSearchEngine(it, addTagNames) }
            return
        }
        // Several cards: one batch request carrying their ids as a JSON list; additions and
        // deletions are added only when they are non-empty.
        val params = mutableMapOf<String, Any>(
            "searchEngineIds" to JsonTools.bean2Json(selectedItems.map { SearchEngineIdBean((it as EngineViewModel).userSearchEngineID) })
        )

        if (addTagNames.isNotEmpty()) {
            params["addLinkedTagNames"] = JsonTools.bean2Json(addTagNames.map { LinkName.toLink(it) })
        }
        if (deleteTagNames.isNotEmpty()) {
            // Deletions are sent as one comma-separated string of tag ids, e.g. ids "a" and "b"
            // become "a,b". Additions are sent as a JSON list of linked tag names.
            params["deleteTagIds"] = deleteTagNames.joinToString (separator = ",") {
                it.data.tag.tagID
            }
        }

        // The plain tags are kept for onBatchTagsResponse, which applies them to the rows and then
        // passes them to the local tag update after a 200.
        val tagNames = addTagNames.map { it.data.tag }
        val removeTagNames = deleteTagNames.map { it.data.tag }
        compositeDisposable.add(dataManager.postSearchEnginesUpdateTags(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    onBatchTagsResponse(this, removeTagNames, tagNames, data)
                }, { e ->
                    logEngineListError(e)
                }))
    }
  var pendingArchive: Boolean = false

  /**
   * Chooses the filter and archive mode a page type starts with. Types 1 to 8, 11 and 12 read the
   * stored engine filter, 9 the stored highlight filter, and 18 the engine filter forced to
   * archived; 15 keeps the current filter but turns article search on. Every stored filter that is
   * read gets article search turned off.
   */
  fun loadArchiveState() {
    when (pageType) {
      // Groups 1 to 8 share the search-engine filter handling of 11 and 12
      11, 12, in 1..8 -> {
        val filters = dataManager.filterEngineBean
        // A null or blank stored filter keeps the current filterAll, which must then be non-null
        // for the read below.
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          filterAll = filterBean
        }

        archived = filterAll!!.typeBean.isArchive

        archiveObservable.set(archived)

      }
      15 -> {
        filterAll!!.timeBean.searchArticle = true
        archived = filterAll!!.typeBean.isArchive
        archiveObservable.set(archived)
      }

      18 -> {
        val filters = dataManager.filterEngineBean
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          filterAll = filterBean
        }

        // This group always shows archived selectedItems
        filterAll?.typeBean?.isArchive = true
        archiveObservable.set(true)
        archived = true

        archived = filterAll!!.typeBean.isArchive

        archiveObservable.set(archived)

      }
      9 -> {
        val filters = dataManager.filterMarkBean
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          filterAll = filterBean
        }

        archived = filterAll!!.typeBean.isArchive
        archiveObservable.set(archived)
      }
      else -> {
        archived = filterAll!!.typeBean.isArchive
        archiveObservable.set(archived)
      }
    }
  }

  /**
   * A null or blank id loads nothing. Otherwise the visit is reported as type 4 (reportVisit skips
   * the inbox), and onGroupLoaded names the list, loads its child folders and then its cards; a
   * missing group or a failure opens the inbox.
   */
  fun loadGroup(id: String?) {
    id?.let {
      if (!id.isBlank()) {
        reportVisit(id, 4)
        compositeDisposable.add(dataManager.getGroupById(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { onGroupLoaded(this, it) },
                { onGroupLoadError(this, it) }
            ))
      }

    }
  }

    var firstHome = ObservableField<Boolean>()

    /**
     * 切换编辑状态，并按搜索引擎重建列表项
     */
    fun toggleEditMode() {
        // A rebuild keeps the selecting state (editMode is the list's "selecting"; flipping it on
        // every load left a freshly opened list selecting, so a tap picked a card instead of
        // opening it).
        firstHome.set(false)
        // Rebuilds items from searchEngines without publishing, so callers set itemsLive
        // afterwards; an empty source turns the empty view on.
        items.clear()
        val list = searchEngines
        if (list.isNullOrEmpty()) {
            emptyVisible.set(true)
        } else {
            emptyVisible.set(false)
            for (e in list) {
                items.add(EngineViewModel(e, clickListener))
            }
        }
    }

    /**
     * 两个状态都未开启时关闭，否则返回
     */
    fun onBackClick() {
        // isEditMode returns editMode itself, so this checks one flag: while selecting,
        // navigateBack() is called; otherwise close().
        val mode = editMode.get()!!
        if (mode || isEditMode.get()!!) {
            navigator!!.navigateBack()
        } else {
            navigator!!.close()
        }
    }

    /**
     *查找分组下对应的搜索引擎
     */
    fun loadChildGroups(groupBean: GroupBean) {
        // Loads the folder's child folders with their cards in the folder's archive mode;
        // onGroupsLoaded counts them and posts the rows, and a failure only prints the stack
        // trace.
        compositeDisposable.add(
            dataManager.getChildGroupWithSearchEngineByParentId(groupBean.groupId, groupBean.isArchiving)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onGroupsLoaded(this, groupBean, list)
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * 移除搜索引擎
     */
    fun removeSearchEngine(searchEngine: SearchEngine) {
        // Removes the first row with the card's id, then tells the adapter where the removal
        // happened and how many rows follow it.
        var index = -1
        for (i in 0 until items.size) {
            val item = items[i]
            if (item is EngineViewModel && item.userSearchEngineID.equals(searchEngine.userSearchEngineID)) {
                index = i
                break
            }
        }
        if (index >= 0) {
            items.removeAt(index)
            // The count is the rows after the removed one, e.g. 10 rows with index 3 removed gives
            // (3, 6).
            navigator!!.notifyAdapterRemoveData(index, items.size - index)
        }
    }

    /**
     *删除多个搜索引擎的标识
     */
    fun deleteSearchEngines() {
        // Deletes the picked cards on the server in one request. On 200 the three-argument
        // handleResponse removes them from the rows, ends edit mode and deletes the local copies
        // by id.
        if (selectedItems.isNullOrEmpty()) {
            return
        }
        val requestMap = HashMap<String, Any?>()
        var engineIds: MutableList<SearchEngineIdBean> = ArrayList()
        for (engine in selectedItems!!) {
            // Every entry in selectedItems must be an EngineViewModel, or this cast throws.
            val item = engine as EngineViewModel
            engineIds.add(SearchEngineIdBean(item.userSearchEngineID))
        }
        requestMap["searchEngines"] = JsonTools.bean2Json(engineIds)
        compositeDisposable.add(
            dataManager.postSearchEngineDelete(requestMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    handleResponse(this, MarkIdHolder<Any?>().apply { searchEngines = engineIds }, responseData)
                }, {
                    showLoadError(it)
                })
        )
    }


    /**
     * Narrows and orders the loaded source by filterAll, then rebuilds items. Picked type entries
     * after index 0 give the wanted type ids; entry 0 picked, or nothing picked after it, means no
     * type narrowing. With cards loaded they are narrowed (except for smart folders, type 5),
     * sorted by timeType 1 to 4 unless article search is on, marked simple or full and rewrapped.
     * Otherwise the highlight branch narrows marks by type and colour, sorts and rewraps them.
     * Example: only type 3 picked keeps type-3 cards, and a type-0 card with an article name
     * counts as 7.
     */
    fun applyTypeFilterAndSort() {
        val timeBean = filterAll.timeBean
        //过滤
        val typeBean = filterAll.typeBean
        val markIds = HashSet<Int?>()
        for (i in 1 until typeBean.getTypeBeanList().size!!){
            if (((typeBean.getTypeBeanList().get(i)) as EngineTypeBean).isSelected()){
                markIds.add(((typeBean.getTypeBeanList().get(i)) as EngineTypeBean).getTypeId())
            }
        }

        if (searchEngines != null && !searchEngines!!.isEmpty()){
            // 过滤类型
            if(pageType != 5) {
                // Entries are removed from searchEngines itself, so the loop walks from the end to
                // keep the remaining indices valid.
                for (i in (searchEngines!!.size - 1) downTo 0) {
                    if (!typeBean.getTypeBeanList().get(0).isSelected) {
                        if (markIds.size > 0) {
                            var type = searchEngines!![i].engine.type
                            if (searchEngines!![i].engine.type == 0) {
                                // 类型 0 的条目在文章名有效时按类型 7 处理
                                if (searchEngines!![i].engine.articleName != null
                                    && searchEngines!![i].engine.articleName.isNotBlank()
                                ) {
                                    type = 7
                                }
                            }
                            if (!markIds.contains(type)) {
                                searchEngines!!.removeAt(i)
                            }
                        }
                    }
                }
            }
            // While article search is on, the cards keep the order they were loaded in.
            if (!timeBean.isSearchArticle()){
                when (timeBean.timeType){
                    1 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(searchEngines,PinyinEngineTimeAsc())
                        }else{
                            //降序
                            Collections.sort(searchEngines,PinyinEngineTimeDesc())
                        }
                    2 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(searchEngines,PinyinEngineLetterAsc())
                        }else{
                            //降序
                            Collections.sort(searchEngines,PinyinEngineLetterDesc())
                        }
                    3 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(searchEngines,PinyinEngineSiteAsc())
                        }else{
                            //降序
                            Collections.sort(searchEngines,PinyinEngineSiteDesc())
                        }
                    4 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(searchEngines,PinyinEngineUpdateTimeAsc())
                        }else{
                            //降序
                            Collections.sort(searchEngines,PinyinEngineUpdateTimeDesc())
                        }
                }
            }
            if (filterAll.isSimpleType){
                // 列表显示的摘要还是详情
                for (engine in searchEngines!!){
                    engine.engine.setSimpleType(true)
                }
            }else{
                for (engine in searchEngines!!){
                    engine.engine.setSimpleType(false)
                }
            }
            // toggleEditMode wraps the remaining cards as rows without publishing them; the caller
            // sets itemsLive.
            toggleEditMode()
        }else{
            // Edit mode is toggled on both paths, before any marks work.
            toggleEditMode()
            refreshing.set(true)
            if (marks != null && !marks!!.isEmpty()){
                // 过滤类型
                if (!typeBean.getTypeBeanList().get(0).isSelected){
                    if (markIds.size > 0) {
                        for (i in (marks!!.size - 1) downTo 0){
                            var type = marks!![i].engine.type
                            if (marks!![i].engine.type == 0) {
                                if (marks!![i].engine.articleName != null
                                    && marks!![i].engine.articleName.isNotBlank()
                                ) {
                                    type = 7
                                }
                            }
                            if (!markIds.contains(type)) {
                                marks!!.removeAt(i)
                            }
                        }
                    }
                }
                if (!typeBean.getMarkColorList().isEmpty()){
                    // Marks whose colour is not among the chosen ones are dropped.
                    val filterType = MarkIdHolder<FilterTypeBean>().apply { element = typeBean }
                    marks.removeAll(MarkColorFilter(filterType))
                }
                // Letter order (timeType 2) has no highlight sorter, so with it marks keep the
                // order they were loaded in.
                when (timeBean.timeType){
                    1 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(marks,PinyinMarkTimeAsc())
                        }else{
                            //降序
                            Collections.sort(marks,PinyinMarkTimeDesc())
                        }
                    3 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(marks,PinyinMarkSiteAsc())
                        }else{
                            //降序
                            Collections.sort(marks,PinyinMarkSiteDesc())
                        }
                    4 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(marks,PinyinMarkUpdateTimeAsc())
                        }else{
                            //降序
                            Collections.sort(marks,PinyinMarkUpdateTimeDesc())
                        }
                }
                // toggleSelection (the overload without arguments) rewraps marks as rows, re-picks
                // rows by id and sets editMode from the remaining picks.
                toggleSelection()
            }else{
                refreshing.set(true)
            }
        }
    }
    lateinit var switchStatus: ObservableField<Boolean>

    // passes the group id on to the filter and loads its search engines
    fun setGroupId(keyword: String) {
        // The folder's cards load in the current archive mode and go through showEngines, which
        // filters, sorts and wraps them.
        archiveData.groupId = keyword
        compositeDisposable.add(dataManager.getSearchEngine(keyword, archived)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> showEngines(list) },
                        { e -> logEngineListError(e) })
        )
    }

    /**
     * Reopens the list as the given type with the current title; the reload happens because
     * applyFilter clears items before applyFilter2.
     */
    fun setSearchKeyword(index: Int, id: String?) {
        pageNo = 1
        // The list type and its id; a null id is stored as an empty string.
        applyFilter(title, index, id ?: "")
    }

    /**
     * Stores false so the first-use hint stays off; isReady reads the in-memory flag set here.
     */
    fun clearFirstHome() {
        firstHomeAction = false
        dataManager.setFisrtHomeAction(firstHomeAction)
    }

    /**
     * Loads home data for the given search engines.
     * @param list search engines whose ids are queried; when empty only the empty state is updated
     */
    fun refreshHomeData(list: List<SearchEngine>?) {
        // A null or empty list sends no query. It sets archiveObservable to true when items is
        // also null or empty, and to false otherwise.
        if (list == null || list.isEmpty()) {
            return if (items == null || items!!.isEmpty()) {
                this.archiveObservable.set(true)
            } else {
                this.archiveObservable.set(false)
            }
        }
        // The page's card ids are collected in order and passed to getHomeDataById, whose result
        // goes through showEngines.
        val userEngineIds = ArrayList<String>()
        for (searchEngine in list) {
            userEngineIds.add(searchEngine.userSearchEngineID)
        }
        compositeDisposable.add(dataManager.getHomeDataById(userEngineIds)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> showEngines(list) },
                        { e -> logEngineListError(e) })
        )
    }

    /**
     * Deletes the picked highlights in one request, their ids sent as a JSON list; onMarksDeleted
     * then drops the rows, ends the selection and deletes the local copies.
     */
    fun deleteMarks() {
        if (selectedItems == null || selectedItems!!.isEmpty()) {
            return
        }
        val params = HashMap<String, Any>()
        val holder = MarkIdHolder<Any?>()
        holder.list = ArrayList()
        for (v in selectedItems!!) {
            // Every item must be a MarkViewModel, or a ClassCastException is thrown before any
            // request is sent. The collected mark ids go to onMarksDeleted along with the
            // response.
            holder.list.add((v as MarkViewModel).mark.markID)
        }
        params["ids"] = JsonTools.bean2Json(selectedItems.map { (it as MarkViewModel).mark.markID })
        compositeDisposable.add(dataManager.postMarkDelete(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData -> onMarksDeleted(this, holder, responseData) },
                        { e -> onError(this, e) })
        )
    }

    /**
     * Works only while archiveStatus is true and only on engine rows; the row's shown title
     * becomes the card's article name.
     */
    fun updateEngineName(searchEngine: SearchEngine) {
        val status = archiveStatus.get()!!
        if (!status) {
            return
        }

        val count = items!!.size
        for (i in 0 until count) {
            if (items!![i] is EngineViewModel) {
                val engineItem = items!![i] as EngineViewModel
                val userSearchEngineID: String? = engineItem.userSearchEngineID
                // Only the first item with the engine's id gets the new title and has its index
                // selected.
                if (userSearchEngineID == searchEngine.userSearchEngineID) {
                    engineItem.title.set(searchEngine.articleName)
                    // The row is redrawn with its new title.
                    (navigator as HomeNavigator).notifyItemChanged(i)
                    break
                }
            }
        }
    }


    var count: Int = 0

    /**
     * 删除搜索引擎
     * @param mSearchEngine 搜索引擎实体类
     */
    fun removeSearchEngineItem(mSearchEngine: SearchEngine) {
        //如果没处于编辑操作，则直接返回
        if (!editMode.get()!!) {
            return
        }
        // Unlike removeSearchEngine this works only in edit mode, and the row id is read with !!,
        // so an engine row with a null id throws.
        val size = items.size
        for (i in 0 until size) {
            val vistable = items[i]
            if (vistable is EngineViewModel) {
                if (vistable.userSearchEngineID!! == mSearchEngine.userSearchEngineID) {
                    items.removeAt(i)
                    navigator!!.notifyAdapterRemoveData(i, items.size - i)
                    return
                }
            }
        }
    }

    /**
     * 加载卡片列表
     */
    fun loadMarks() {
        // The marks of the cards whose ids the list was opened with.
        compositeDisposable.add(dataManager.getMarkList(currentGroupId ?: "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    // Kept for the detail card, which pages through the marks by row index.
                    marks.clear()
                    // updateList then wraps, filters and publishes the rows, with marks already
                    // holding the source they are built from.
                    marks.addAll(list)
                    updateList(this, list.map { mark -> MarkViewModel(mark, clickListener) })
                },
                        { throwable -> logEngineListError(throwable) })
        )
    }

    /**
     * 删除Mark
     * @param mMark
     * @param position
     */
    fun deleteMark(mMark: Mark, position: Int) {
        // The holder carries the id into both the io-side local delete and onMarkDeleted; a null
        // or blank id stops before any request.
        val holder = MarkIdHolder<Any?>()
        holder.markId = mMark.markID
        if (holder.markId == null || holder.markId!!.isBlank()) return
        val headers = HashMap<String, Any>()
        compositeDisposable.add(dataManager.markDelete(headers, holder.markId!!)
                .subscribeOn(schedulerProvider.io())
                // The local copy is deleted on the io thread (the database refuses the main
                // thread), before onMarkDeleted updates the screen on the UI thread.
                .map { responseData -> responseData.also { if (200 == it.code) dataManager.dbMarkDelete(holder.markId!!) } }
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    onMarkDeleted(this, holder, mMark, position, responseData)
                }, { throwable -> onErrorMessage(this, throwable) })
        )
    }

    /**
     * 显示选中的Mark数量的信息
     */
    fun showSelectedMarksMessage(cardIds: String?) {
        // The list is titled with its data. For tag search (19) the '#'-separated names are
        // counted: "#a#" gives one tag, titled "a", and "#a#b#" gives two, titled with the count
        // 2; cardIds must be non-null for that type.
        currentGroupId = cardIds
        title = cardIds ?: ""
        if (pageType == 19) {
            val tags = cardIds!!.split("#").filter { tag -> !tag.isBlank() }
            val size = tags.size
            title = if (size == 1) {
                String.format(ResourceUtils.getString(pro.caldedex.androidapp.R.string.selected_tag_title),
                        cardIds.removePrefix("#").removeSuffix("#").trim())
            } else {
                String.format(ResourceUtils.getString(pro.caldedex.androidapp.R.string.selected_tags_count), size)
            }
        }
        navigator.onTitleChanged()

    }


    /**
     * 更新 归档搜索引擎
     * @param data
     */
    fun updateArchiveSearchEngines(data: List<SearchEngineIdBean>?, archive: Boolean) {
        // Applies the archive flag to the given card ids through dataManager; on success
        // onMarkArchive calls EventBus.reset, and failures dismiss the progress and log.
        if (data == null || data.isEmpty()) return
        val searchEngineIds = ArrayList<String>()
        for (item in data) {
            searchEngineIds.add(item.userSearchEngineID)
        }
        compositeDisposable.add(
                dataManager.updateSearchEngineForArchive(searchEngineIds, archive)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ onMarkArchive(it) },
                                { throwable -> onFailure(this, throwable) })
        )


    }


    /**
     * 加载搜索引擎
     */
    fun loadNoTagSearchEngines() {
        // The local read runs inside Observable.create so it happens on the io scheduler; the
        // emitter fires after the rows are rebuilt on the main thread, and publishList then sets
        // itemsLive.
        compositeDisposable.add(Observable.create<Boolean> { vu -> onNoTagDataLoaded(this, vu) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ needLoadMore -> publishList(this, needLoadMore) },
                        { throwable -> logEngineListError(throwable) }))
    }

    @JvmField
    var isFromCategoryGroupSelection: Boolean = false

    /**
     * Sets where a card created from this list goes: the inbox by default and the open folder for
     * type 7, while type 3 keeps the inbox and marks new cards starred. isStarTarget is not reset
     * here for the other types.
     */
    fun applyInboxGroup() {
        createCardParam.groupId = dataManager.inboxId
        val type = pageType
        if (type != 3) {
            if (type == 7) {
                createCardParam.groupId = currentGroupId!!
            }
        } else {
            createCardParam.isStarTarget = true
        }
    }

    /**
     * Applies a completed move to the given ids through dataManager; a null or empty list makes no
     * call, and failures finish loading and log.
     */
    fun moveSearchEngines(engines: List<SearchEngineIdBean>?, groupId: String, groupTitle: String) {
        if (engines == null || engines.isEmpty()) {
            return
        }
        val ids = ArrayList<String>()
        for (engine in engines) {
            val id = engine.userSearchEngineID
            ids.add(id)
        }
        compositeDisposable.add(
            dataManager.updateSearchEngineForMove(ids, groupId, groupTitle)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The moved cards changed their folder; screens showing them reload.
                        EventBus.post(SearchEnginesUpdateEvent(ids))
                    },
                    { throwable ->
                        onEngineError2(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * Sends the note and colour, keeping the mark's own value for any null argument.
     * localColorUpdate records whether the colour really changes, e.g. colour 2 to 2 gives false,
     * and a null colour always gives false.
     */
    fun updateMark(mark: Mark, noteText: String?, colorType: Int?) {
        val paramMap = HashMap<String, Any>()
        paramMap["markID"] = mark.getMarkID()
        paramMap["noteText"] = noteText ?: mark.noteText
        paramMap["colorType"] = colorType ?: mark.colorType
        mark.localColorUpdate = colorType != null && mark.colorType != colorType
        // The request and the local copy's write run on the io scheduler (the database refuses
        // the main thread), and applyMarkUpdate runs on the UI thread.
        compositeDisposable.add(
            dataManager.markUpdate(paramMap)
                .subscribeOn(schedulerProvider.io())
                .map { data -> data.also { updatedCopy(mark, it)?.let { local -> dataManager.dbMarkUpdate(local) } } }
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data -> applyMarkUpdate(mark, this@HomeViewModel, data) },
                    { throwable ->
                        showUpdateError(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * Moves the picked cards to a folder: the folder id goes in one map, the card ids as JSON in
     * the body. handleSearchResult receives the folder title as its engine parameter and the
     * folder id as its folderName parameter; on 200 it updates or removes the rows and records the
     * move through moveSearchEngines.
     */
    fun moveSearchEnginesToGroup(groupId: String, groupTitle: String) {
        // Reading selectedItems before it is assigned throws, since it is lateinit.
        if (selectedItems.isNullOrEmpty()) {
            return
        }
        val paramMap = HashMap<String, String>()
        paramMap["groupId"] = groupId

        val mBody = HashMap<String, Any>()
        val holder = MarkIdHolder<MutableList<SearchEngineIdBean>>()
        val engineIds = ArrayList<SearchEngineIdBean>()
        holder.searchEngines = engineIds
        for (`object` in selectedItems) {
            // Every item must be an EngineViewModel; any other Vistable throws ClassCastException
            // here.
            val engineListItem = `object` as EngineViewModel
            engineIds.add(SearchEngineIdBean(engineListItem.userSearchEngineID))
        }
        mBody["searchEngines"] = JsonTools.bean2Json(engineIds)
        compositeDisposable.add(
            dataManager.postSearchEngineMoveToGroup(paramMap, mBody)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data ->
                        handleSearchResult(
                            this@HomeViewModel,
                            groupTitle,
                            holder,
                            groupId,
                            data
                        )
                    },
                    { throwable ->
                        onMarkError(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * Applies a confirmed delete to the given ids through dataManager; success only calls
     * updateLoading, which resets the event bus, and failures finish loading.
     */
    fun deleteSearchEngines(engines: List<SearchEngineIdBean>?) {
        if (engines == null || engines.isEmpty()) {
            return
        }
        val ids = ArrayList<String>()
        for (engine in engines) {
            val id = engine.userSearchEngineID
            ids.add(id)
        }
        compositeDisposable.add(
            dataManager.updateSearchEngineForDelete(ids)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { autoSync ->
                        updateLoading(autoSync)
                    },
                    { throwable ->
                        onLoadError2(
                            this@HomeViewModel,
                            throwable
                        )
                    }
                )
        )
    }

    // Keeps only the engines that are still stored locally, as loaded from the database.
    fun List<SearchEngine>.findExistingSearchEngines(): List<SearchEngine> {
        // One database lookup per card, made in the order given; cards without a stored copy are
        // left out, and the stored copy is returned, not the one passed in.
        val existing = ArrayList<SearchEngine>()
        for (engine in this) {
            val id = engine.userSearchEngineID
            val stored = AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(id)
            if (stored != null) {
                existing.add(stored)
            }
        }
        return existing
    }

    var readMode = false

    /**
     * Searches cards by keyword in the current archive mode for types 14, 18 and 22;
     * setSearchEngines replaces the rows and re-picks by id.
     */
    fun loadSearchEngineByKey() {
        val currentKeyword: String? = keyword
        // A null or blank keyword searches nothing.
        if (currentKeyword == null || currentKeyword.isBlank()) {
            return
        }
        archiveData.keyword = keyword ?: ""
        getCompositeDisposable().add(
            getDataManager()
                .getSearchEngineBykey(keyword, archived)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                    { searchEngineIdBeans -> setSearchEngines(searchEngineIdBeans) }
                ) { throwable -> logEngineListError(throwable) }
        )
    }

    /**
     * Acts only when the first pick is a highlight row: its card is loaded with extras, then
     * deselectMatching hands the card to the navigator and clears the picks.
     */
    fun loadSearchEngineExtras() {
        val holder = MarkIdHolder<Vistable>()
        // The selectedItems list must not be empty, because selectedItems[0] throws on an empty list.
        holder.item = selectedItems[0]
        if (holder.item is MarkViewModel) {
            getCompositeDisposable().add(
                getDataManager().getSearchEngineWithExtrasById(
                    (holder.item as MarkViewModel).engineID
                )
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe({ searchEngineWithExtras ->
                        deselectMatching(this, holder, searchEngineWithExtras)
                    }
                    ) { throwable -> logEngineListError(throwable) }
            )
        }
    }

    /**
     * Writes the star flag for the given ids through dataManager after the server accepted it;
     * onSearchEngineResult is the caller here, and success calls onMarkStar.
     */
    fun updateStarredSearchEngines(searchEngineIdBeans: List<SearchEngineIdBean>?, isStar: Boolean) {
        if (searchEngineIdBeans == null || searchEngineIdBeans.isEmpty()) return
        val ids: MutableList<String> = ArrayList()
        for (bean in searchEngineIdBeans) {
            ids.add(bean.userSearchEngineID)
        }
        compositeDisposable.add(
            dataManager
                .updateSearchEngineForStar(ids, isStar)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ aBoolean -> onMarkStar(aBoolean) }
                ) { throwable -> onRefreshError(this, throwable) }
        )
    }

    /**
     * Server keyword search, 100 results per page, at the current page. archiving is sent only
     * when the filter asks for archived cards. From the picked types the -1 entry is dropped and 7
     * is folded into 0 with isArticle true: picks [2, 7] send filters "2,0" with isArticle true,
     * while [2] sends "2" with isArticle false; no type filter sends neither.
     */
    fun performSearch() {
        val viewModel = getNavigator()
        viewModel!!.showLoading()
        val params: MutableMap<String, Any?> = HashMap()
        params["keyword"] = keyword
        if (filterAll.getTypeBean().isArchive()) {
            params["archiving"] = filterAll.getTypeBean().isArchive()
        }
        params["page"] = page
        params["size"] = 100
        val types: MutableList<Int?>? = getSelectedTypeIds()
        if (types != null && !types.isEmpty()) {
            types.remove(-1)
            // Type 7 is sent as type 0 together with the isArticle flag
            if (types.contains(7)) {
                types.remove(7)
                if (!types.contains(0)) {
                    types.add(0)
                }
                params["isArticle"] = true
            } else {
                params["isArticle"] = false
            }
            val json: String = JsonTools.bean2Json(types)
            // Strip the brackets of the JSON array
            params["filters"] = json.substring(1, json.length - 1)
        }
        compositeDisposable.add(
            dataManager
                .postSearch(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ searchData -> onPageLoaded(this, searchData) }
                ) { throwable -> onLoadError(this, throwable) }
        )
    }

    // Collects the selected type ids; null means no type filter
    fun getSelectedTypeIds(): MutableList<Int?>? {
        val selectedTypes: MutableList<Int?> = ArrayList()
        for (bean in filterAll.typeBean.typeBeanList) {
            // A picked -1 entry ends the scan at once with null, which performSearch reads as no
            // type filter.
            if (bean.isSelected && bean.typeId == -1) {
                return null
            }
            if (bean.isSelected) {
                selectedTypes.add(bean.typeId)
            }
        }
        // When every entry is selected, the list is treated the same as no filter.
        if (selectedTypes.size == filterAll.typeBean.typeBeanList.size) {
            return null
        }
        return selectedTypes
    }


    @JvmField
    var homeFlag = false

    /**
     * 按引擎 ID 加载标记列表
     */
    fun loadMarksByEngine(engineId: String, callback: ShareEnginePopup.MarkCallback) {
        // Hands the card's highlights straight to the popup callback; marks and the rows of this
        // model are not changed.
        compositeDisposable.add(dataManager.getMarkListByEngineId(engineId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ marks -> callback.callback(marks) }, { throwable -> logEngineListError(throwable) }))
    }

    /**
     * Local follow-up to a batch tag edit: onBatchTagsResponse passes the picked rows, then the
     * removed tags, then the added tags, and publishList republishes the rows once the store is
     * updated.
     */
    fun updateSearchEngineTags(data: List<Vistable>, users: List<Tag>, include: List<Tag>) {
        val ids = data.map {
            // Every item in data must be an EngineViewModel; any other Vistable throws
            // ClassCastException here, before the update request is made.
            val engineListItem = it as EngineViewModel
            engineListItem.userSearchEngineID!!
        }
        compositeDisposable.add(dataManager.updateSearchEngineForTag(ids, users, include)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result -> publishList(this, result) },
                        { throwable -> showLoadError(this, throwable) }))
    }

    /**
     * Exact-match search over query with the filter's match type; setSearchEngines replaces the
     * rows with the result.
     */
    fun loadHomeData() {
        compositeDisposable.add(dataManager.getHomeDataByExact(query ?: "",
                filterAll.getTimeBean().matchType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ modelsList -> setSearchEngines(modelsList) },
                        { throwable -> logEngineListError(throwable) }, ))
    }

    fun openInbox() {
        // The key is assigned first so any later loadHomeData or loadMarkByKey call queries
        // the inbox group.
        query = App.getInstance().getString(R.string.home_group_inbox)
        navigator.showInbox()
        setSearchKeyword(1, dataManager.getInboxId())
    }

    /**
     * Applies a confirmed highlight delete to the given ids through dataManager; success calls
     * onMarkDelete and failure shows the error notice.
     */
    fun deleteMarks(ids: List<String>) {
        compositeDisposable.add(dataManager.updateMarkForDelete(
                ids)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result -> onMarkDelete(result) },
                        { throwable -> handleRefreshError(this, throwable) }))
    }



    /**
     * Highlight search over query with the filter's mark type, used by type 16, updateFilter and
     * refreshMark.
     */
    fun loadMarkByKey() {
        compositeDisposable.add(dataManager.getMarkByKey(
                query ?: "",
                filterAll.getTimeBean().markType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ modelsList ->
                    // Kept as loadAllMarks keeps them: the filter and sort rebuild the rows from marks.
                    marks.clear()
                    marks.addAll(modelsList)
                    handleLoadResult(this, modelsList.map { MarkViewModel(it, clickListener) })

                },
                        { throwable -> logEngineListError(throwable) }, ))
    }

    fun refreshMark() {
        // A null or blank key skips the reload entirely, leaving the current list as it is.
        if (query.isNullOrBlank()) {
            return
        }
        loadMarkByKey()
    }

    /**
     * Tells the server a list was opened, with the type chosen by the caller: 3 for a smart
     * folder, 4 for a folder, 5 for a tag. The reply is observed on the io scheduler and only
     * logged.
     */
    fun reportVisit(id: String, type: Int) {
        if (id == dataManager.getInboxId()) {
            // 收集箱不上报访问
            return
        }

        val requestApiKey = HashMap<String, Any>()
        requestApiKey.put("id", id)
        requestApiKey.put("type", type)
        compositeDisposable.add(dataManager.reportVisit(requestApiKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ response -> onVisitSuccess(response) },
                        { throwable -> logEngineListError(throwable) }))
    }

    /**
     * 跳转到访问关键词
     */
    fun openVisitKeyword() {
        // The list was opened with the visited keyword as JSON; it opens the list it names: a
        // smart folder (3), a folder (4) or a tag (5).
        currentGroupId?.let { json ->
            if (json.isNotBlank()) {
                // A bean of any type other than 3, 4 or 5 opens nothing, and the list stays empty.
                JsonTools.json2BeanObject<VisitKeywordBean?>(json, VisitKeywordBean::class.java)?.let { bean ->
                    when (bean.type) {
                        3 -> {
                            setSearchKeyword(5, bean.id)
                        }
                        4 -> {
                            setSearchKeyword(7, bean.id)
                        }
                        5 -> {
                            setSearchKeyword(6, bean.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载标星搜索引擎
     */
    fun loadStarSearchEngines() {
        // Loader for page type 3: starred cards in the current archive mode, passed to
        // showEngines.
        compositeDisposable.add(
            dataManager.getStarSearchEngine(true, archived)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list -> showEngines(list) },
                    { throwable -> logEngineListError(throwable) }
                )
        )
    }

    /**
     * 添加一条Mark
     */
    fun addMark(mark: Mark) {
        // The first row whose card id matches the mark gains the mark, has its count raised by one
        // and shows its marks; then setSelected(index, false) is called for that row. An empty
        // list does nothing.
        items.let {
            if (it.isEmpty()) {
                return@let
            }
            var index = -1
            for (i in it.indices) {
                val vistable = it[i]
                if (vistable is EngineViewModel) {
                    if (vistable.userSearchEngineID == mark.engineID) {
                        vistable.marks.add(mark)
                        vistable.markCount.set(vistable.markCount.get()!! + 1)
                        vistable.showMarks.set(true)
                        index = i
                        break
                    }
                }
            }
            if (index >= 0) {
                navigator!!.setSelected(index, false)
            }
        }
    }

    /**
     * 删除一条Mark后更新计数
     */
    fun removeMark(mark: Mark) {
        items.let {
            if (it.isEmpty()) {
                return@let
            }
            var index = -1
            for (i in it.indices) {
                val vistable = it[i]
                if (vistable is EngineViewModel) {
                    if (vistable.userSearchEngineID == mark.engineID) {
                        // The count drops by one with no lower bound. The mark (found by its id: the
                        // event's copy is another object) is removed from marks.
                        vistable.marks.removeAll { it.markID == mark.markID }
                        vistable.markCount.set(vistable.markCount.get()!! - 1)
                        vistable.showMarks.set(true)
                        index = i
                        break
                    }
                }
            }
            if (index >= 0) {
                navigator!!.notifyItemChanged(index)
            }
        }
    }

    // The list screen reads this as "selecting": it is the edit (selection) mode.
    val isLoading: Boolean
        get() = editMode.get() == true
    var hasMore = false
    val toggle = ObservableField<Boolean>()

    /**
     * Every row is added to the picks, even rows that are not SelectVistable; those are picked
     * without their own flag being set. editMode is not changed here.
     */
    fun selectAllVistables() {
        selectedItems.clear()
        items.forEach {
            if (it is SelectVistable) {
                it.setSelected(true)
            }
            selectedItems.add(it)
        }
        // The rows are republished so they show their new selection.
        itemsLive.value = items
    }

    /**
     * Rebuilds the rows from marks. With highlights loaded, picks are kept by id and editMode
     * follows whether any remain; with none, editMode is set true.
     */
    fun toggleSelection() {
        // The list's own archive flag (nothing sets toggle).
        archiveObservable.set(archived)
        archiveStatus.set(false)
        items.clear()
        if (!marks.isNullOrEmpty()) {
            for (mark in marks) {
                items.add(MarkViewModel(mark, clickListener))
            }
            keepSelection()
            editMode.set(selectedItems.isNotEmpty())
        } else {
            editMode.set(true)
        }
    }

    /**
     * Loads every tag, then onSearchResultHandler finds the list's tag or tags and loads their
     * cards. A visit is reported as a tag (5) only for page types 6 and 12; a null or blank id
     * makes no request.
     */
    fun searchTags(markId: String?) {
        if (markId.isNullOrBlank()) {
            return
        }
        when (pageType) {
            6, 12 -> reportVisit(markId, 5)
        }
        compositeDisposable.add(
            dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onSearchResultHandler(this, markId, list)
                }, { error ->
                    onError(this, error)
                })
        )
    }

    /**
     * Asks for the server notice; onServerStatusHandler shows its text only for a 200 that carries
     * data.
     */
    fun checkServerStatus() {
        val params = HashMap<String, Any>()
        compositeDisposable.add(
            dataManager.serverStatus(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ status ->
                    onServerStatusHandler(this, status)
                }, { error ->
                    onError(this, error)
                })
        )
    }

    /**
     * The picks stay picked after the request; on success colorTypeHandler recolours every listed
     * row and redraws it.
     */
    fun updateMarksColor(type: Int) {
        val params = HashMap<String, Any>()
        // Only MarkViewModel entries are sent; their markIDs are comma-joined, e.g. 3 and 7 give
        // "3,7".
        val ids = selectedItems.filterIsInstance<MarkViewModel>().map { it.mark.markID }.joinToString(",")
        params["ids"] = ids
        params["colorType"] = type
        compositeDisposable.add(
            dataManager.updateMarksColorType(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    colorTypeHandler(this, ids, type, data as ResponseData<*>)
                }, { error ->
                    logEngineListError(error as Throwable)
                })
        )
    }

    /**
     * 搜索引擎或fav
     */
    fun addQuickSite(favicon: String, card: AddQuickSiteCard.Callback) {
        // Asks the server about a site URL with type 0; handleWebInfo passes the WebInfo to the
        // card's callback on 200 and shows the status message otherwise.
        val params = HashMap<String, Any?>()
        params["url"] = favicon
        params["type"] = 0
        compositeDisposable.add(dataManager.getSearchEngineWebInfo(params as Map<String, Any>)
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ it: ResponseData<*>? -> handleWebInfo(card, it!!) }) { t: Throwable? -> logEngineListError(t!!) })
    }

    /**
     * Looks up each tag list in turn (concatMap keeps their order), merges the results and
     * replaces the rows. An empty mTags gives an empty list, so the rows are cleared.
     */
    fun getSearchEngines(mTags: List<List<String>>) {
        compositeDisposable.add(
                Single.just(mTags)
                        .flatMap { favList ->
                            // Each tag path is looked up on its own; the results are joined below.
                            Observable.fromIterable(favList)
                                    .concatMap { loadEnginesByTags(this, it) }
                                    .toList()
                        }
                        .toObservable()
                        .map { datas ->
                            // A card found under several tags is listed once.
                            datas.flatten().distinctBy { it.engine.userSearchEngineID }
                        }
                        .subscribeOn(schedulerProvider!!.io())
                        .observeOn(schedulerProvider!!.ui())
                        .subscribe({ searchEngineWithExtras -> setSearchEngines(searchEngineWithExtras) }
                        ) { throwable: Throwable ->
                            logEngineListError(throwable)
                        })
    }

    private fun logEngineListError(throwable: Throwable) {
        Logger.log(throwable.message)
    }

    /**
     * Refreshes the card count through dataManager; both the result and any error are ignored.
     */
    fun queryEngineNum() {
        compositeDisposable.add(dataManager.updateEngineNum()
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ it: Boolean? -> ignoreResult(it!!) }) { e: Throwable -> ignoreUpdateError(e) })
    }

    /**
     * Rewrites the smart folder's filters for the query: null or the ALL id become empty, and the
     * article type id is replaced by the site type id with articleState set to 1. The generated
     * condition then decides the path: an articles-only folder asks the server through
     * getAisearchQuery, any other goes through getSearchEngineByAi and showEngines.
     */
    fun aisearch(aisearch: Aisearch) {
        if (aisearch.filters == null) {
            aisearch.filters = ""
        }
        if (aisearch.filters == FilterType.ALL.id.toString()) {
            aisearch.filters = ""
        }
        if (aisearch.filters.contains(FilterType.ARTICLE.id.toString())) {
            aisearch.filters = aisearch.filters.replace(FilterType.ARTICLE.id.toString(), FilterType.SITE.id.toString(), false)
            aisearch.articleState = 1
        }
        reportVisit(aisearch.idStr, 3)
        val navigator = navigator
        navigator!!.showAiSearch()
        val conditionBean = AisearchConditionBean(aisearch)
        // The archive mode is passed as 1 for live cards and 2 for archived ones.
        val bean = DataUtils.generateAisearchSql(conditionBean, if (!archived) 1 else 2)
        allArticleSearch = bean.isAllArticleSearch == true //是否纯文章搜索
        if (bean.isAllArticleSearch == true) {
            this.navigator!!.finishLoading()
            val params = HashMap<String, Any?>()
            params["aisearchId"] = aisearch.idStr
            params["filters"] = aisearch.filters
            if (aisearch.articleState == 1) {
                params["isArticle"] = aisearch.articleState == 1
            }
            compositeDisposable.add(dataManager.getAisearchQuery(params as Map<String, Any>)
                    .subscribeOn(schedulerProvider!!.io())
                    .observeOn(schedulerProvider!!.ui())
                    .subscribe({ responseData ->
                        handleSearchEngineResponse(this, responseData)
                    }) { t: Throwable ->
                        onError(this, t)
                    })
        } else {
            //ai搜索
            compositeDisposable.add(dataManager.getSearchEngineByAi(bean)
                    .subscribeOn(schedulerProvider!!.io())
                    .observeOn(schedulerProvider!!.ui())
                    .subscribe({ datas ->
                        showEngines(datas)
                    }) { t: Throwable ->
                        onError(this, t)
                    })
        }
    }


    var isSearchMode = false
    /**
     * loadEnginesByTags passes this to getSearchEngineByTags for every tag lookup.
     */
    var isAllEngines = false
    var showEmpty = ObservableField<Boolean>()
    var showLoading = ObservableField<Boolean>()
    var showArchive = ObservableField<Boolean>()
    var showFilter = ObservableField<Boolean>()
    var showSearch = ObservableField<Boolean>()
    var showTags = ObservableField<Boolean>()
    /**
     * Copied from the stored preference by updateCollectType.
     */
    var collectType = 0

    fun getTitleText(): String {
        return title ?: ""
    }

    /**
     * Rereads the reader preference; type 1 makes every card tap open the card's link in the web
     * view.
     */
    fun updateReaderType() {
        val preferences: PreferencesHelper = dataManager
        preferencesReaderType = preferences.preferencesReaderType
    }

    /**
     * Like every applyFilter2 call this loads only when items is empty.
     */
    fun reloadAll() {
        applyFilter2(filterAll)
    }

    fun updateCollectType() {
        val preferences: PreferencesHelper = dataManager
        collectType = preferences.preferencesCollectType
    }



    private var mTitle: String? = null

    var pageCount: Int = 0
        private set

    val displayText: ObservableField<String> = ObservableField()

    val engineTypes = MutableLiveData<List<EngineTypeBean>>()

    val _vistableList: ObservableList<Vistable> = ObservableArrayList<Vistable>()
    // The shown rows, for the list screen to observe.
    val itemsLive = MutableLiveData<List<Vistable>>()

    val _combinedList = MutableLiveData<List<Vistable>>()

    val _resultLiveData = MutableLiveData<ArrayList<Vistable>>()

    val _onClickListener: VistableOnclickListener? = null

    val _marks = arrayListOf<MarkWithSearchEngine>()

    val _searchEngines = ArrayList<SearchEngineWithExtras>()

    private val _filterBean = FilterAllBean()

    var isFiltered = true
    // The folder and star that a card created from this list starts with.
    val createCardParam = EngineConditionBean()


    fun getLastTitle(): String? {
        return mTitle
    }

    /**
     * Only sets keyword, which also publishes it on searchFlow; nothing is reloaded.
     */
    fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Stores the list to reopen (group id, list type, menu text) as JSON in dataManager.
     */
    fun saveLastVisit(groupId: String?, searchType: Int, menuText: String?) {
        dataManager.lastVisitBean =
            JsonTools.bean2Json(LastVisitBean(groupId, searchType, menuText))
    }

    /**
     * Stores the filter as JSON in the engine slot, which loadArchiveState reads back for the card
     * types.
     */
    fun saveFilter(filterEngineBean: FilterAllBean?) {
        dataManager.filterEngineBean = JsonTools.bean2Json(filterEngineBean)
    }

    val filterBean: FilterAllBean
        get() = filterAll

    // A loaded card list: kept as the source, filtered and sorted by the current filter, then
    // shown as rows.
    fun showEngines(list: List<SearchEngineWithExtras>) {
        searchEngines.clear()
        searchEngines.addAll(list)
        // totalCount counts the cards before filtering, so with a filter it can exceed the rows
        // shown.
        totalCount = list.size
        applyTypeFilterAndSort()
        items.clear()
        items.addAll(searchEngines.map { EngineViewModel(it, clickListener) })
        keepSelection()
        navigator?.finishLoading()
        // showEmpty is called only for an empty result; loading is finished in either case.
        if (items.isEmpty()) {
            navigator?.showEmpty()
        }
        itemsLive.value = items
    }

    // ---- What the card-list screen (HomeContainerFragment) asks of its model ----

    // The text typed into the list's search field; every change is published on searchFlow.
    val searchFlow = MutableStateFlow<String?>(null)
    /**
     * Every assignment writes searchFlow; as a StateFlow it emits to collectors only when the text
     * differs from its last value.
     */
    var keyword: String = ""
        set(value) {
            field = value
            searchFlow.value = value
        }
    var searchEnabled = false

    // Failures of the model's requests, for the screen to show.
    val apiError = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    // Whether cards are being picked; republished when the picked set changes.
    val selectionState = MutableLiveData(false)

    // The AI answer streamed above a keyword search.
    val searchAIResult = SearchAIResult()
    private val aiSearchRepository by lazy { AiSearchRepository() }

    // Bound by fragment_home: whether the list shows its empty title, and the second subtitle.
    private val titleVisible = ObservableField<Boolean>()
    private val subtitleText2 = ObservableField<String>()
    fun getTitleField(): ObservableField<Boolean> = titleVisible
    fun getSubtitleField2(): ObservableField<String> = subtitleText2

    // Whether only marks are listed (the marks page), for the filter header.
    private val allMarksField = ObservableField(false)
    fun getAllMarks(): ObservableField<Boolean> = allMarksField

    var selectedId: Long = 0
    private var expanded = false
    fun isExpanded(): Boolean = expanded
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    // The first-use hint of the list is still to be shown.
    val isReady: Boolean
        get() = firstHomeAction

    fun isVisible(): Boolean = aiSearchVisible.get() == true

    val filter: FilterAllBean
        get() = filterAll

    val allEngines: List<SearchEngineWithExtras>
        get() = searchEngines

    val resultsLiveData: MutableLiveData<List<Vistable>>
        get() = groupListData

    // The screen has shown the list it was handed (HomeContainerFragment.onMarksChanged): the count
    // it shows is kept; the list is not published again, which handed it back to that observer
    // without end (the list re-set and its scroll restored on every frame).
    fun onListUpdated() {
        dataCounter = items.size
    }

    // Leaves pick mode: nothing is picked any more and the rows show unpicked.
    fun finishSelection() {
        selectedItems.forEach { (it as? SelectVistable)?.setSelected(false) }
        selectedItems.clear()
        editMode.set(false)
        selectionState.value = false
        itemsLive.value = items
    }

    // The rows were made again (a reload): the picked cards and highlights are picked in the new
    // rows, found by their ids, so the selection's actions act on the rows shown.
    private fun keepSelection() {
        // A row's id is its card id, or its highlight id for highlight rows; picks with neither id
        // are dropped. E.g. picks with ids a and c, and new rows a, b, c, pick the new rows a and
        // c.
        fun id(row: Vistable) = (row as? EngineViewModel)?.userSearchEngineID ?: (row as? MarkViewModel)?.markID
        val picked = selectedItems.mapNotNull { id(it) }
        // With no id to carry over, selectedItems is left untouched.
        if (picked.isEmpty()) return
        selectedItems.clear()
        items.filter { id(it) in picked }.forEach {
            (it as SelectVistable).setSelected(true)
            selectedItems.add(it)
        }
    }

    fun exitSelectMode() {
        finishSelection()
    }

    fun checkAndNavigate() {
        finishSelection()
    }

    fun selectAll() {
        selectAllVistables()
        selectionState.value = true
    }

    // A click while selecting flips the row's pick; the selection is kept in step with the flag
    // and the row is redrawn.
    fun onItemSelected(vistable: SelectVistable, position: Int) {
        vistable.isSelected = !vistable.isSelected
        if (vistable.isSelected) {
            selectedItems.add(vistable)
        } else {
            selectedItems.remove(vistable)
        }
        navigator?.notifyItemChanged(position)
        navigator?.updateEditStatus()
        selectionState.value = selectedItems.isNotEmpty()
    }

    // Picks or unpicks the row of a child folder.
    fun switchSelection(group: GroupBean) {
        // Only a child-folder row with the same group id counts; an unknown group changes nothing,
        // and the row's own selected flag is not changed.
        val row = groupItems.firstOrNull { (it as? HomeChildGroupViewModel)?.data?.groupId == group.groupId }
            ?: return
        if (selectedItems.contains(row)) selectedItems.remove(row) else selectedItems.add(row)
        selectionState.value = selectedItems.isNotEmpty()
    }

    // Narrows the list to one card type (0 clears the narrowing).
    fun selectType(type: Int) {
        // Leaves exactly one type entry picked: type 3 picks the entry with id 3 and unpicks every
        // other. An unknown id unpicks all entries, which applyTypeFilterAndSort reads as no
        // narrowing.
        filterAll.typeBean.typeBeanList.forEach { it.isSelected = it.typeId == type }
        applyFilter(filterAll)
    }

    fun updateTags(addTags: List<TreeData<TagWithSearchEngine>>, deleteTags: List<TreeData<TagWithSearchEngine>>) {
        updateSearchEngineTags(addTags, deleteTags)
    }

    fun submitLists(addTags: List<TreeData<TagWithSearchEngine>>, deleteTags: List<TreeData<TagWithSearchEngine>>) {
        updateSearchEngineTags(addTags, deleteTags)
    }

    fun updateStarTarget() {
        syncStarTarget()
    }

    fun updateColor(color: Int) {
        updateMarksColor(color)
    }

    fun openSearchEngine() {
        navigator?.openSearchPage()
    }

    fun moveToGroup(groupId: String, groupName: String) {
        moveSearchEnginesToGroup(groupId, groupName)
    }

    fun createFolder(name: String) {
        createGroup(name)
    }

    fun archiveSelectedEngines() {
        archive()
    }

    fun archiveSearchEngines(groupId: String, groupName: String) {
        archiveGroup(groupId, groupName)
    }

    fun fetchUserInfo() {
        loadUserInfo()
    }

    fun dismissFirstHomeAction() {
        clearFirstHome()
    }

    // Streams the AI answer for the list's keyword into searchAIResult; an answer still running is
    // stopped and cleared first.
    fun loadAiAnswer() {
        // Cancelling the job stops its collector; releaseAiAnswer also asks the repository to end
        // the stream it opened.
        aiAnswerJob?.cancel()
        releaseAiAnswer()
        // The shared result is reset so the new answer starts empty and unfinished.
        searchAIResult.content = ""
        searchAIResult.isEnd = false
        // The job runs in viewModelScope, which cancels it when the model is cleared.
        aiAnswerJob = viewModelScope.launch {
            // Each streamed part of the answer is announced, so the header redraws it.
            aiSearchRepository.searchAi(keyword, searchAIResult).catch { it.printStackTrace() }.collect { aiAnswerChanged.value = Unit }
            // The stream has ended or failed: the header shows the ended answer.
            searchAIResult.isEnd = true
            aiAnswerChanged.value = Unit
        }
    }

    /**
     * The running AI answer; the next loadAiAnswer cancels it before starting another.
     */
    private var aiAnswerJob: Job? = null

    // Set whenever a new part of the AI answer has arrived in searchAIResult.
    val aiAnswerChanged = MutableLiveData<Unit>()

    /**
     * Ends the repository's current stream without touching aiAnswerJob or searchAIResult.
     */
    fun releaseAiAnswer() {
        aiSearchRepository.cancelStream()
    }

    /**
     * Creates a type 2 card from the typed text in createCardParam's folder (the inbox when
     * unset), with createCardParam's first preset tag.
     */
    fun search(keyword: String) {
        createSearchEngine(keyword, null, null)
    }

   /**
    * Read from dataManager in init; isReady exposes it, and clearFirstHome sets and stores false.
    */
   var firstHomeAction: Boolean = false
   var preferencesCollectType: Int = 0
   var preferencesReaderType: Int = 0

   /**
    * Sets the starting values that the bindings and updateSelectionState read with !!, and
    * installs the click listener shared by every row.
    */
   init {
      inboxGroup = GroupBean()
      inboxGroup.setGroupId(dataManager.getInboxId())
      inboxGroup.setGroupName(ResourceUtils.getString(R.string.inbox))
      isInboxEmpty = true
      archiveStatus.set(true)
      aiSearchVisible.set(false)
      // archived is still false here, so selection mode starts off.
      editMode.set(archived)
      loading.set(true)
      isDeleting.set(true)
      collapsed.set(true)
      refreshing.set(false)
      archiveObservable = ObservableField()
      firstHomeAction = dataManager.getFisrtHomeAction()
      this.preferencesCollectType = dataManager.getPreferencesCollectType()
      this.preferencesReaderType = dataManager.getPreferencesReaderType()
      // In selection mode a click toggles the item's selection; otherwise it opens the item.
      this.clickListener =
         object : VistableOnclickListener {
            override fun clickItemVistable(vistable: Vistable?, view: View?, i: Int) {
               // Only MarkViewModel reacts to this callback; any other item type is ignored.
               if (vistable is MarkViewModel) {
                  val engineVistable = vistable
                  if ((this@HomeViewModel.editMode.get() == true)) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else {
                     // Outside selection a highlight opens in the reader at its card, positioned
                     // by the mark id.
                     RouterManager.openReaderActivity(
                        this@HomeViewModel.navigator!!.context,
                        engineVistable.engine,
                        engineVistable.markID,
                     )
                  }
               }
            }

            // Row taps: a card is picked or opened, a highlight is picked or shown in the detail
            // card, and a child folder opens as a folder list (type 7).
            override fun clickVistable(vistable: Vistable?, i: Int) {
               if (vistable is EngineViewModel) {
                  // While selecting, a tap picks the row; otherwise the tap is dropped while
                  // DateUtils.isWithinSecond() is true.
                  if ((this@HomeViewModel.editMode.get() == true)) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else if (!DateUtils.isWithinSecond()) {
                     val searchEngineWithExtras =
                        vistable.bean
                     val searchEngine =
                        searchEngineWithExtras!!.engine
                     // Kotlin groups this as (AI search page with exactly one card) or reader type
                     // 1.
                     if (this@HomeViewModel.pageType == Consts.HOME_DATA_TYPE_AISEARCH && this@HomeViewModel.totalCount == 1
                        || this@HomeViewModel.preferencesReaderType == 1) {
                        // 单个AI引擎时直接打开目标链接; reader type 1 (Preferences) opens every card's link
                        RouterManager
                           .openWebviewActivity(
                              this@HomeViewModel.navigator!!.context,
                              searchEngine.getTitle(),
                              searchEngine.getTargetURL(),
                           )
                     } else {
                        // Otherwise (reader type 0, the default reader) the card opens in the
                        // reader instead of its target URL; the reader pages through this list's
                        // cards (each once), starting at the clicked one.
                        val engineIds = this@HomeViewModel.items.filterIsInstance<EngineViewModel>()
                           .mapNotNull { it.bean?.engine?.userSearchEngineID }.distinct()
                        // E.g. rows for cards x, y, x and a tap on y give the list [x, y] and
                        // index 1; a card missing from the list opens at index 0.
                        NavigationHelper.openReader(
                           this@HomeViewModel.navigator!!.context,
                           searchEngine,
                           list = engineIds,
                           index = engineIds.indexOf(searchEngine.userSearchEngineID).coerceAtLeast(0),
                        )
                     }
                  }
               } else if (vistable is MarkViewModel) {
                  if ((this@HomeViewModel.editMode.get() == true)) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else {
                     // The tapped row index is passed as the position in marks; toggleSelection
                     // builds the highlight rows from marks in the same order.
                     this@HomeViewModel.navigator!!.showMarkDetailCard(this@HomeViewModel.marks, i, false)
                  }
               } else if (vistable is HomeChildGroupViewModel) {
                  // Child-folder rows open in every mode, including while selecting.
                  val groupBean = vistable.data
                  RouterManager.openHomeActivity(
                     this@HomeViewModel.navigator!!.context,
                     groupBean.getGroupName(),
                     7,
                     groupBean.getGroupId(),
                  )
               }
            }
         }
   }

    companion object {

        // Keeps only the engines that are contained in every given list.
        @JvmStatic
        fun intersectEngines(engineLists: List<List<SearchEngineWithExtras?>>): ArrayList<SearchEngineWithExtras?> {
            // E.g. lists [a, b] and [b, c] give [b]. A single list is returned whole, duplicates
            // included, and no lists give an empty result.
            val ret = arrayListOf<SearchEngineWithExtras?>()
            var engines = engineLists.flatten()
            if (engines == null) {
                engines = arrayListOf()
            }
            if (engineLists.size == 1) {
                ret.addAll(engines)
                return ret
            }

            for (engine in engines.distinct()) {
                val valid = engineLists.isEmpty() || engineLists.all { lst ->
                    lst.contains(engine)
                }
                if (valid) ret.add(engine)
            }
            return ret
        }

        /**
         * Handles the articles-only smart folder reply. Loading finishes before the code is
         * checked. On 200, the live (not archived) cards get timestamps parsed from their time
         * strings, are written to the local store by separate requests and refill the source; a
         * 200 with null data keeps the old source.
         */
        @JvmStatic
        fun handleSearchEngineResponse(model: HomeViewModel, response: ResponseData<List<SearchEngine>>?) {
            model.navigator!!.finishLoading()
            if (null == response) return
            if (200 == response.code) {
                val engines = response.data ?: return
                model.searchEngines.clear()
                model.viewModelScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        engines
                    }
                    for (engine in result) {
                        if (!engine.isArchiving) {
                            engine.createTimeStamp = TimeUtil.dataToTimestamp(engine.createTime,
                                "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                            engine.updateTimeStamp = TimeUtil.dataToTimestamp(engine.updateTime,
                                "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                            // Stored locally, so the list and the reader find it offline.
                            model.compositeDisposable.add(model.dataManager.updateSearchEngine(engine)
                                .subscribeOn(model.schedulerProvider.io())
                                .subscribe({ }, { Logger.log(it.message) }))
                            model.searchEngines.add(SearchEngineWithExtras(engine).also { it.tagList = engine.tags ?: ArrayList() })
                        }
                    }
                    // A copy is passed because showEngines clears searchEngines before adding the
                    // list; passing the field itself would empty it first.
                    model.showEngines(model.searchEngines.toList())
                    model.itemsLive.value = model.items
                }
            } else {
                ToastUtils.show(response.message)
            }
        }


        /**
         * On 200 the new card's timestamps are derived from its time strings and saveSearchEngine
         * stores it; null data ends quietly. One error code gets its own toast, and every other
         * code the generic server error.
         */
        @JvmStatic
        fun onEngineFetched(
            model: HomeViewModel,
            responseData: ResponseData<*>
        ) {
            when (responseData.code) {
                200 -> {
                    val engine = responseData.data as SearchEngine? ?: return
                    engine.createTimeStamp = TimeUtil.dataToTimestamp(
                        engine.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    engine.updateTimeStamp = TimeUtil.dataToTimestamp(
                        engine.updateTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    model.saveSearchEngine(engine)
                }
                -3021 -> ToastUtils.show(
                    model.navigator.context,
                    R.string.error_elevated
                )
                else -> ToastUtils.show(model.navigator.context, R.string.error_server)
            }
        }

        @JvmStatic
        fun onEngineError(
            model: HomeViewModel,
            t: Throwable
        ) {
            model.navigator.finishLoading()
            Logger.log(t.message)
        }

        @JvmStatic
        fun onListLoaded(model: HomeViewModel, list: List<Vistable>) {
            model.navigator.finishLoading()
            model.items.clear()
            model.items.addAll(list)
            // Filtering and sorting run before publishing, so observers receive items
            // rather than the raw items.
            model.applyTypeFilterAndSort()
            model.itemsLive.value = model.items
        }

        @JvmStatic
        fun onListError(
            model: HomeViewModel,
            t: Throwable
        ) {
            model.navigator.finishLoading()
            Logger.log(t.message)
        }

        /**
         * Handles addSearchEngine's reply the same way onEngineFetched handles
         * createSearchEngine's: timestamps, then saveSearchEngine.
         */
        @JvmStatic
        fun onEngineUpdated(
            model: HomeViewModel,
            responseData: ResponseData<*>
        ) {
            when (responseData.code) {
                200 -> {
                    val engine = responseData.data as SearchEngine? ?: return
                    engine.createTimeStamp = TimeUtil.dataToTimestamp(
                        engine.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    engine.updateTimeStamp = TimeUtil.dataToTimestamp(
                        engine.updateTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                    model.saveSearchEngine(engine)
                }
                -3021 -> ToastUtils.show(
                    model.navigator.context,
                    R.string.error_elevated
                )
                else -> ToastUtils.show(model.navigator.context, R.string.error_server)
            }
        }

        // Stores all tags of the engine first, then links the engine to its own tags.
        @JvmStatic
        fun saveEngineWithTags(
            model: HomeViewModel,
            responseData: ResponseData<*>
        ): Observable<ResponseData<*>> {
            // A response with no engine (a failed save) goes on to onGroupResult as it came.
            if (responseData.data == null) return Observable.just(responseData)
            (responseData.data as SearchEngine?)?.tags?.let { model.dataManager.insertTags(it) }
            // The original response is passed on unchanged, so onGroupResult sees the server's
            // code and card rather than the local save's result.
            return model.dataManager
                .updateSearchEngineWithTags(
                    responseData.data as SearchEngine,
                    (responseData.data as SearchEngine).tags
                )
                .map<ResponseData<*>> { responseData }
        }

        @JvmStatic
        fun onSaveError(
            model: HomeViewModel,
            t: Throwable
        ) {
            ToastUtils.show(model.navigator.context, R.string.error_server)
            Logger.log(t.message)
        }

        @JvmStatic
        fun onListLoaded2(homeViewModel: HomeViewModel, vistable: List<Vistable>) {
            homeViewModel.items.clear()
            if (vistable.isNotEmpty()) {
                homeViewModel.items.addAll(vistable)
            }
            homeViewModel.applyTypeFilterAndSort()
            homeViewModel.itemsLive.value = homeViewModel.items
        }

        @JvmStatic
        fun onSearchEngineResult(viewModel: HomeViewModel, idHolder: MarkIdHolder<*>, selection: FlagHolder, data: ResponseData<*>?) {

            if (data == null) return

            if (200 == data.code) {
                viewModel.selectedItems.forEachIndexed { _, ni ->
                    // Only the first matching engine in the visible list is updated
                    val size = viewModel.items.size
                    for (index in 0 until size) {
                        val vi = viewModel.items[index]
                        if (ni is EngineViewModel && vi is EngineViewModel) {
                            if ((ni.userSearchEngineID == vi.userSearchEngineID)) {
                                vi.starTarget.set(selection.flag)
                                // selected is reset once selection.flag has been copied into
                                // the star field.
                                vi.isSelected = false
                                viewModel.navigator.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }

                // The selection ends only on a 200 code, after its entries are matched, so a failed
                // call leaves them in place.
                viewModel.finishSelection()
                viewModel.updateStarredSearchEngines(idHolder.searchEngines, selection.flag)
                viewModel.navigator.notifyDataChanged()
            } else {
                ToastUtils.showError(Status.getExpMsg(data.code))
            }
        }

        /**
         * Shared failure path: the error notice, then the throwable is offered to apiError for the
         * screen (with nothing collecting it is dropped), then it is logged.
         */
        @JvmStatic
        fun onError(viewModel: HomeViewModel, it: Throwable) {
            viewModel.navigator.showErrorNotify()
            viewModel.apiError.tryEmit(it)

            Logger.log(it.message)
        }

        /**
         * After a card edit: on 200 with a card the selection ends and the card's folder is
         * recorded again through moveSearchEngines, which posts SearchEnginesUpdateEvent; a 200
         * without a card shows only the success toast.
         */
        @JvmStatic
        fun onGroupResult(viewModel: HomeViewModel, response: ResponseData<*>) {
            if (200 == response.code) {
                //Save success
                ToastUtils.show(viewModel.navigator.context, R.string.save_success)
                val searchEngine = (response.data as SearchEngine?) ?: return
                viewModel.finishSelection()
                viewModel.navigator.notifyDataChanged()
                val idBeans = ArrayList<SearchEngineIdBean>()
                idBeans.add(SearchEngineIdBean(searchEngine.userSearchEngineID))
                viewModel.moveSearchEngines(idBeans, searchEngine.groupId, searchEngine.groupName)
            } else {
                ToastUtils.show(viewModel.navigator.context, R.string.save_fail)
            }
        }


        /**
         * After archiveGroup: on success the picked rows leave the list, the archive flag is
         * written locally, and a confirmation naming searchText can open the first picked card in
         * the reader.
         */
        @JvmStatic
        fun handleSearchResponse(viewModel: HomeViewModel, markIdHolder: MarkIdHolder<*>, holder: FlagHolder, searchText: String, response: ResponseData<*>?) {
            if (response == null) {
                return
            }

            var code = response.code
            if (Status.success == code) {
                // Taken before items is cleared so onPositive can still use it. If it is not an
                // EngineViewModel, the method returns with nothing removed.
                var item = viewModel.selectedItems.firstOrNull() as? EngineViewModel ?: return

                val hasMoreThanOne = viewModel.selectedItems.size > 1

                // Remove these entries from the full list, then clear them
                viewModel.items.removeAll(viewModel.selectedItems)
                viewModel.selectedItems.clear()
                viewModel.navigator?.notifyDataChanged()

                val liveList: MutableLiveData<List<Vistable>>? = viewModel.itemsLive
                liveList!!.value = viewModel.items

                @Suppress("UNCHECKED_CAST")
                viewModel.updateArchiveSearchEngines(markIdHolder.searchEngines as List<SearchEngineIdBean>, holder.isFlag)

                val context = viewModel.navigator!!.context as Activity
                // The popup needs the navigator's context to be an Activity; this cast throws for
                // any other context.
                PopupUtils.showConfirmPopup(context, false, String.format(viewModel.navigator!!.context.resources.getString(R.string.tpl_add_engine_to_chrome_search), searchText), "", object : ConfirmCallback {
                    override fun confirm() {
                        val context1 = viewModel.navigator!!.context
                        val extras: SearchEngineWithExtras? = item.bean
                        val engine: SearchEngine? = extras?.engine

                        RouterManager.openReaderActivity(context1, engine!!)
                    }

                    override fun cancle() {

                    }

                })
            } else {
                ToastUtils.showError(Status.getExpMsg(code))
            }
        }


        /** Runs the move and/or archive action for the given group. */
        @JvmStatic
        fun dispatchGroupAction(move: Boolean, self: HomeViewModel, groupItem: GroupBean, archive: Boolean, refresh: Boolean) {
            // createGroup's path sets only archive (archive and move into the new folder);
            // onGroupResponse sets only move.
            if (move) {
                self.moveSearchEnginesToGroup(groupItem.groupId, groupItem.groupName)
            }
            if (archive) {
                self.archiveGroup(groupItem.groupId, groupItem.groupName)
            }
        }


        /** Hands the chosen search engine to the navigator and publishes the change. */
        @JvmStatic
        fun applySearchEngine(self: HomeViewModel, engine: SearchEngine, response: Boolean) {
            // Posted after each local card save made here, together with a card-count update
            // event.
            val navigator = self.navigator
            navigator.setSearchEngine(engine)
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(EngineNumUpdateEvent())
        }

        /**
         * Failures of the smart-folder lookup and of performSearch end here and reopen the inbox.
         */
        @JvmStatic
        fun onLoadError(self: HomeViewModel, e: Throwable) {
            e.printStackTrace()
            Logger.logError(e.message)
            self.openInbox()
        }

        @JvmStatic
        fun onNavigatorActionError(self: HomeViewModel, e: Throwable) {
            self.navigator.showErrorNotify()
            Logger.logError(e.message)
        }

        @JvmStatic
        fun onNavigatorFetchError(self: HomeViewModel, e: Throwable) {
            self.navigator.showErrorNotify()
            Logger.logError(e.message)
        }

        /** Replaces the loaded items, re-applies filter and sort and publishes the result. */
        @JvmStatic
        fun replaceItems(self: HomeViewModel, items: MutableList<Vistable>) {

            self.items.clear()
            if (!items.isEmpty()) {
                self.items.addAll(items)
            }
            self.applyTypeFilterAndSort()
            self.itemsLive.value = self.items
        }

        @JvmStatic
        fun onRequestError(self: HomeViewModel, e: Throwable) {

            self.navigator.showErrorNotify()
            Logger.logError(e.message)
        }

        /** Drops the removed items from both lists and shows the empty state when nothing is left. */
        @JvmStatic
        fun handleRemoveResponse(self: HomeViewModel, targetItems: List<Vistable>, response: ResponseData<*>?) {

            // A null response is ignored, leaving the rows and picks as they were.
            if (response == null) {
                return
            }
            val state = response.code

            if (200 == state) {
                // Removal runs only on code 200, and the same entries leave both items and
                // items so the two lists stay in step.
                self.items.removeAll(targetItems)
                self.itemsLive.value = self.items

                self.items.removeAll(targetItems)
                self.navigator.notifyDataChanged()
                // The cards sent have left the list: their selection ends, as after a delete.
                self.finishSelection()

                // The empty state depends on items alone, so items may still hold entries when
                // it shows.
                if (self.items.isEmpty()) {
                    self.navigator.showEmpty()
                }

            } else {
                ToastUtils.showMessage(Status.getExpMsg(state))
            }
        }


        /** Stores the returned user info and refreshes the engine count. */
        @JvmStatic
        fun onUserInfoResponse(self: HomeViewModel, response: ResponseData<*>?) {
            // On 200 with data the account is cached in UserProUtils, which loadUserInfo checks
            // before asking again.
            if (response == null) {
                return
            }

            val status = response.code
            if (200 == status) {
                val userInfo = response.data as UserInfo?
                if (userInfo == null) {
                    return
                }

                UserProUtils.userInfo = userInfo

                self.queryEngineNum()
            } else {
                ToastUtils.showMessage(Status.getExpMsg(status))
            }

        }


        // Adds the returned group on success, otherwise shows the error message for the status code
        @JvmStatic
        fun handleResponse(vm: HomeViewModel, responseData: ResponseData<*>?) {
            responseData ?: return
            if (200 == responseData.code) {
                var result = responseData.data as GroupBean? ?: return
                // Arguments false, true: no plain move, but archiveGroup runs with the new folder,
                // archiving and moving any picked cards into it.
                vm.addGroup(result, false, true)
            } else
                ToastUtils.show(Status.getExpMsg(responseData.code))
        }

        @JvmStatic
        fun handleNetworkError(vm: HomeViewModel, e: Throwable) {
            vm.navigator.finishLoading()
            Logger.log(e.message)
        }

        // Replaces the source items, re-applies filtering and publishes the filtered list
        @JvmStatic
        fun updateList(vm: HomeViewModel, data: List<Vistable>?) {
            // A null list leaves items and itemsLive untouched, while an empty list still
            // clears items and republishes.
            data ?: return
            vm.items.clear()
            if (!data.isEmpty()) vm.items.addAll(data)
            // Order matters: itemsLive receives items only after the filter and sort have
            // run on the replaced items.
            vm.applyTypeFilterAndSort()
            vm.itemsLive.value = vm.items
        }

        /**
         * Failure of saveSearchEngine: a toast and a log line.
         */
        @JvmStatic
        fun handleLoadError(vm: HomeViewModel, e: Throwable) {
            ToastUtils.showToast(vm.navigator.context, R.string.invalid_server_token)
            Logger.log(e.message)
        }

        /**
         * After the batch tag request: on 200 each picked row's tags change in place, the local
         * store is updated and the selection ends; other codes show a failure toast and dismiss
         * the progress.
         */
        @JvmStatic
        fun onBatchTagsResponse(model: HomeViewModel, deleteList: List<Tag>, addList: List<Tag>, responseData: ResponseData<*>?) {
            if (responseData != null) {
                if (200 == responseData.code) {
                    ToastUtils.show(model.navigator.context, R.string.editing_success)
                    // Apply the tag changes to every matching engine item and refresh its row.
                    for (vistable in model.selectedItems) {
                        val size = model.items.size
                        var i = 0

                        while (i < size) {
                            val item = model.items[i]
                            // Rows are matched by identity with the picks, so picks must be the
                            // row objects currently shown.
                            if (item == vistable) {
                                if (item is EngineViewModel) {
                                    item.isSelected = false
                                    if (!deleteList.isEmpty()) {
                                        val tags = item.tags
                                        // removeAll and contains use Tag equality: a row tagged a,
                                        // b with deletions [a] and additions [b, c] ends with b,
                                        // c.
                                        tags.removeAll(deleteList)

                                        if (item.bean != null) {
                                            val bean = item.bean!!
                                            if (bean.tagList != null && bean.tagList.isNotEmpty()) {
                                                bean.tagList.removeAll(deleteList)
                                            }
                                        }
                                    }
                                    if (!addList.isEmpty()) {
                                        if (item.bean != null) {
                                            val bean = item.bean!!
                                            if (bean.tagList == null || bean.tagList.isEmpty()) {
                                                bean.tagList = ArrayList()
                                            }
                                        }

                                        for (tag in addList) {
                                            val tags = item.tags
                                            if (!tags.contains(tag)) {
                                                tags.add(tag)
                                                item.bean?.tagList?.add(tag)
                                            }
                                        }
                                    }

                                    if (item.tags != null && item.tags.size > 0) {
                                        item.showTags.set(true)
                                    } else {
                                        item.showTags.set(false)
                                    }
                                }
                                // The row is refreshed even when the matching item is not an
                                // EngineViewModel.
                                model.navigator.notifyItemChanged(i)
                            }
                            i++
                        }
                    }

                    // This reads the selection before it ends on the next line, so the two calls
                    // must stay in this order.
                    model.updateSearchEngineTags(model.selectedItems, deleteList, addList)
                    model.finishSelection()
                    model.navigator.finishLoading()
                } else {
                    ToastUtils.show(model.navigator.context, R.string.editing_failed)
                    model.navigator.dismissProgress()
                }
            }
        }

        @JvmStatic
        fun onGroupResponse(model: HomeViewModel, responseData: ResponseData<*>?) {
            if (responseData != null) {
                if (200 == responseData.code) {
                    val group = responseData.data as GroupBean?
                    if (group != null) {
                        model.addGroup(group, true, false)
                    }
                } else {
                    ToastUtils.showError(Status.getExpMsg(responseData.code))
                }
            }
        }

        @JvmStatic
        fun onBatchTagsError(model: HomeViewModel, throwable: Throwable) {
            ToastUtils.show(model.navigator.context, R.string.editing_failed)
            model.navigator.dismissProgress()

            Logger.logError(throwable.message)
        }

        @JvmStatic
        fun onLoadErrorHideLoading(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            Logger.log(e.message)
        }

        /**
         * A found group starts two requests, its child folders and its cards, and names the list
         * (the all-cards title when the name is blank); null opens the inbox.
         */
        @JvmStatic
        fun onGroupLoaded(model: HomeViewModel, group: GroupBean?) {
            if (group != null) {
                model.currentGroup = group
                model.loadChildGroups(group)
                val groupName = group.groupName
                // Groups without a usable name fall back to the default title
                if (groupName.isNullOrBlank()) {
                    model.title = App.getInstance().getString(R.string.homeGroupAll)
                } else {
                    model.title = group.groupName
                }
                model.navigator!!.showGroupTitle()
                model.setGroupId(group.groupId)
            } else {
                model.openInbox()
            }
        }

        @JvmStatic
        fun onGroupLoadError(model: HomeViewModel, e: Throwable) {
            Logger.log(e.message)
            model.openInbox()
        }

        @JvmStatic
        fun onGroupsLoaded(model: HomeViewModel, bean: GroupBean, list: List<GroupWithSearchEngine>?) {
            if (list != null) {
                for (groupWithEngines in list) {
                    val engineList = groupWithEngines.engineList
                    if (!engineList.isNullOrEmpty()) {
                        // Count only the engines whose archive state matches the given group
                        for (engineWithExtras in groupWithEngines.engineList) {
                            if (engineWithExtras.engine.isArchiving == bean.isArchiving) {
                                val group = groupWithEngines.group
                                // Counts add to whatever group.count already holds: a child folder
                                // with 3 live and 2 archived cards, viewed live, gains 3.
                                group.count = group.count + 1
                            }
                        }
                    }
                }
            }
            val groupItems = model.groupItems
            groupItems.clear()
            // Child-folder rows share the list's click listener, so a tap opens the folder.
            groupItems.addAll(list?.map { HomeChildGroupViewModel(it.group, model.clickListener!!) } ?: emptyList())
            // postValue delivers later on the main thread, so a read right after this call may
            // still return the old list.
            model.groupListData.postValue(groupItems)
        }

        // The server confirmed (or refused) deleting the selected marks; on success they leave the
        // list, the selection ends, and the local copies of the holder's mark ids are deleted too.
        @JvmStatic
        fun onMarksDeleted(model: HomeViewModel, holder: MarkIdHolder<*>, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            if (200 == data.code) {
                ToastUtils.show(model.navigator!!.context, R.string.tipsDeleteSuccess)
                model.items.removeAll(model.selectedItems)
                model.finishSelection()
                // holder.list holds the ids that were sent, gathered before the request.
                model.deleteMarks(holder.list)
            } else {
                ToastUtils.showError(model.navigator!!.context, R.string.tipsDeleteFailure)
            }
        }

        /**
         * After deleteSearchEngines: on 200 the picked rows leave the list, the picks are cleared
         * and the local copies are deleted by id; other codes show a failure toast.
         */
        @JvmStatic
        fun handleResponse(model: HomeViewModel, holder: MarkIdHolder<*>, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            if (200 == data.code) {
                ToastUtils.show(model.navigator!!.context, R.string.tipsDeleteSuccess)
                model.items.removeAll(model.selectedItems)
                model.itemsLive.value = model.items
                // Edit mode ends up off after the delete; the empty view shows when no items remain.
                if (model.items.size == 0) {
                    model.editMode.set(false)
                    model.emptyVisible.set(true)
                } else {
                    model.editMode.set(false)
                }
                model.selectedItems.clear()
                model.navigator!!.updateEditStatus()
                model.deleteSearchEngines(holder.searchEngines)
            } else {
                ToastUtils.showError(model.navigator!!.context, R.string.tipsDeleteFailure)
            }
        }

        @JvmStatic
        fun onItemsLoaded(model: HomeViewModel, list: List<Vistable>?) {
            list ?: return
            model.items.clear()
            model.items.addAll(list)
            model.toggleSelection()
            model.itemsLive!!.value = model.items
        }

        @JvmStatic
        fun onMarkDeleted(model: HomeViewModel, markIdHolder: MarkIdHolder<*>, v: Mark, position: Int, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            val code = data.code
            if (Status.success == code) {
                ToastUtils.showToast(model.navigator!!.context, R.string.mark_delete_suc)
                // The local copy was deleted (by deleteMark, on the io thread) only after the server
                // answered 200; any other code keeps it and shows the failure toast.
                EventBus.post(MarkDeleteEvent(v))
                // The highlight leaves marks, which the rows were made from, and the rows, found by
                // its id: the list may have been loaded again since the card was opened, so the
                // caller's position (an index in the older marks) can be stale or -1. The list shows
                // its own copy of the rows: it is handed the rows left (as the other deletes do),
                // not told of a removal its copy never had.
                model.marks.removeAll { it.mark.markID == v.markID }
                model.items.removeAll { it is MarkViewModel && it.markID == v.markID }
                model.itemsLive.value = model.items
            } else {
                ToastUtils.showErrorToast(model.navigator!!.context, R.string.mark_delete_failed)
                //提示出错信息
                ToastUtils.show(Status.getExpMsg(code))
            }
        }

        /**
         * Failure of deleteMark: a failure toast, progress dismissed and a log line; the local
         * copy is kept, since the database delete runs only on a 200.
         */
        @JvmStatic
        fun onErrorMessage(model: HomeViewModel, e: Throwable) {
            ToastUtils.showErrorToast(model.navigator!!.context, R.string.mark_delete_failed)
            model.navigator!!.dismissProgress()
            Logger.log(e.message)
        }

        /**
         * Failure of updateArchiveSearchEngines: progress dismissed and a log line.
         */
        @JvmStatic
        fun onFailure(model: HomeViewModel, e: Throwable) {
            model.navigator!!.dismissProgress()
            Logger.log(e.message)
        }

        /**
         * Runs on the io thread from loadNoTagSearchEngines: the read happens there, and the
         * launch moves the list edits to viewModelScope's main dispatcher before the emitter
         * completes.
         */
        @JvmStatic
        fun onNoTagDataLoaded(model: HomeViewModel, callback: ObservableEmitter<Boolean>) {
            val data = model.dataManager.getNoTagData(model.archived)
            model.viewModelScope.launch {
                model.items.clear()
                model.searchEngines.clear()
                if (data.isNotEmpty()) {
                    model.searchEngines.addAll(data)
                }
                model.applyTypeFilterAndSort()
                model.items.addAll(model.searchEngines.map { EngineViewModel(it, model.clickListener) })
                callback.onNext(true)
                callback.onComplete()
            }
        }

        /**
         * The mark as a 200 response updated it, or null for any other response or data that is
         * not a Mark. Edits go on a clone, so the passed mark stays unchanged; only note text,
         * update time and color type are copied from the response.
         */
        fun updatedCopy(mark: Mark, response: ResponseData<*>?): Mark? {
            if (response == null || 200 != response.code) return null
            val updateMark = response.data as? Mark ?: return null
            val localMark = mark.clone()
            localMark.setNoteText(updateMark.noteText)
            localMark.setUpdateTime(updateMark.updateTime)
            localMark.colorType = updateMark.colorType
            return localMark
        }

        /**
         * UI side of updateMark: on success it posts MarkUpdateEvent with the copy, updates the
         * open mark view and refreshes the first matching row in adapterItems; other codes show
         * the status message.
         */
        fun applyMarkUpdate(mark: Mark, model: HomeViewModel, response: ResponseData<*>?) {
            response ?: return
            val code = response.code
            if (Status.success == code) {
                // A 200 response whose data is not a Mark is dropped silently. updateMark has
                // already written this copy to the database, on the io thread.
                val localMark = updatedCopy(mark, response) ?: return
                EventBus.post(MarkUpdateEvent(localMark))
                val navigator = model.navigator
                navigator.updateMarkView(localMark, null)
                model.adapterItems?.let {
                    if (it.size > 0) {
                        val size = it.size
                        for (index in 0 until size) {
                            val item = it[index]
                            // Only the first MarkViewModel with a matching mark ID is refreshed
                            // and reported by index.
                            if (item is MarkViewModel && item.markID == localMark.markID) {
                                item.updateMark(localMark)
                                val itemNavigator = model.navigator
                                itemNavigator.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }
            } else {
                ToastUtils.show(Status.getExpMsg(code))
            }

        }

        fun showUpdateError(model: HomeViewModel, throwable: Throwable) {
            val navigator = model.navigator
            navigator.showErrorNotify()
            Logger.log(throwable.message)
        }

        fun showLoadError(model: HomeViewModel, throwable: Throwable) {
            val navigator = model.navigator
            navigator.showErrorNotify()
            Logger.log(throwable.message)
        }

        fun updateLoading(isLoading: Boolean) {
            EventBus.reset()
        }


        /**
         * On 200 the folder title is shown in the toast. For types 2 to 6 the moved rows stay and
         * show their new folder (the inbox string when the id is the inbox id); for other types
         * they leave the list. The selection then ends and the move is recorded locally.
         */
        @JvmStatic
        fun handleSearchResult(model: HomeViewModel, engine: String?, holder: MarkIdHolder<*>?, folderName: String?, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            if (200 == data.code) {
                ToastUtils.showSuccess(model.navigator.context,
                        String.format(model.navigator.context.getResources().getString(R.string.success_move_to), engine))
                // 在这些盒子中就地更新已移动的条目，其余列表直接移除
                if (model.pageType == 2
                        || model.pageType == 3
                        || model.pageType == 4
                        || model.pageType == 5
                        || model.pageType == 6) {
                    for (vistable in model.selectedItems) {
                        if (vistable is EngineViewModel) {
                            val length = model.items.size
                            for (i in 0 until length) {

                                val item = model.items.get(i)
                                if (item is EngineViewModel) {
                                    if ((item.userSearchEngineID == vistable.userSearchEngineID)) {
                                        val bean = item
                                        bean.groupId = folderName
                                        // Both folderName and holder must be non-null here and in
                                        // the move recorded below.
                                        if (folderName!! == model.dataManager.inboxId) {
                                            bean.groupName.set(App.appContext().getString(R.string.inbox))
                                        } else {
                                            bean.groupName.set(engine)
                                        }
                                        bean.setSelected(false)
                                        model.navigator.scrollToItem(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                } else {
                    model.items.removeAll(model.selectedItems)
                    model.itemsLive.setValue(model.items)
                }
                // The selection ends in both branches after the list update. holder must be non-null
                // before moveSearchEngines runs.
                model.finishSelection()
                model.navigator.dismissProgress()
                model.moveSearchEngines(holder!!.searchEngines, folderName!!, engine ?: "")
            } else {
                model.navigator.dismissProgress()
                ToastUtils.showFailure(model.navigator.context, R.string.failed_move_to)
            }

        }

        @JvmStatic
        fun handleListResult(model: HomeViewModel, list: List<Vistable>) {
            // items is replaced wholesale, so an empty list clears stale entries and still
            // republishes.
            model.items.clear()
            if (!list.isEmpty()) {
                model.items.addAll(list)
            }
            model.applyTypeFilterAndSort()
            model.itemsLive.setValue(model.items)
        }


        @JvmStatic
        fun onMarkError(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            Logger.log(e.message)
        }

        @JvmStatic
        fun onEngineError2(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            Logger.log(e.message)
        }

        /**
         * Selects the engine, unselects the held item if its mark is still shown,
         * and clears the current selection.
         */
        @JvmStatic
        fun deselectMatching(model: HomeViewModel, holder: MarkIdHolder<*>, extras: SearchEngineWithExtras) {
            model.navigator!!.selectEngine(extras)
            for (i in model.items.indices) {
                val item = model.items[i]
                // Throws ClassCastException when the held item is not a MarkViewModel; the break
                // means only the first matching row is refreshed.
                if (item is MarkViewModel && item.mark.markID == (holder.item as MarkViewModel).mark.markID) {
                    (holder.item as MarkViewModel).isSelected = false
                    model.navigator!!.notifyItemChanged(i)
                    break
                }
            }
            model.selectedItems.clear()
            model.navigator!!.updateEditStatus()
        }

        /**
         * Loading finishes first. On 200 the data is cast to a card list; page 1 clears the rows,
         * the page number advances, and refreshHomeData shows the cards.
         */
        @JvmStatic
        fun onPageLoaded(model: HomeViewModel, data: ResponseData<*>) {
            model.navigator!!.finishLoading()
            if (200 == data.code) {
                val list = data.data as List<SearchEngine>
                // the first page replaces what was loaded before
                if (model.page == 1) {
                    model.items.clear()
                }
                // Advanced before refreshHomeData runs, so the next performSearch asks for the
                // following page.
                model.page++
                model.refreshHomeData(list)
            } else {
                ToastUtils.showMessage(data.message)
            }
        }

        @JvmStatic
        fun onRefreshError(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            Logger.log(e.message)
        }

        @JvmStatic
        fun onLoadError2(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            Logger.log(e.message)
        }

        @JvmStatic
        fun onItemsReady(model: HomeViewModel, list: List<SearchEngine>) {
            model.items.clear()
            if (!list.isEmpty()) {
                model.items.addAll(list.map { EngineViewModel(SearchEngineWithExtras(it), model.clickListener) })
            }
            model.applyTypeFilterAndSort()
            model.itemsLive.value = model.items
        }


        @JvmStatic
        fun handleLoadErrorPage(model: HomeViewModel, e: Throwable) {
            model.navigator.showErrorNotify()
            Logger.logError(e.message)
        }

        // Publishes both loading events; the flag is not consulted.
        @JvmStatic
        fun publishLoadingEvents(loading: Boolean) {
            EventBus.reset()
        }

        @JvmStatic
        fun handleLoadResult(model: HomeViewModel, cards: List<Vistable>) {
            model.items.clear()
            if (cards.isNotEmpty()) {
                model.items.addAll(cards)
            }
            // Must run before publishing, since observers receive items, not items.
            model.applyTypeFilterAndSort()
            model.itemsLive.value = model.items
        }

        @JvmStatic
        fun handleRefreshError(model: HomeViewModel, e: Throwable) {
            model.navigator.showErrorNotify()
            Logger.logError(e.message)
        }

        @JvmStatic
        fun handleRefreshResult(model: HomeViewModel, cards: List<Vistable>) {
            model.items.clear()
            if (cards.isNotEmpty()) {
                model.items.addAll(cards)
            }
            model.applyTypeFilterAndSort()
            model.itemsLive.value = model.items
        }


        /**
         * data.isSuccess decides here; a failure shows the status message and leaves the rows
         * unchanged.
         */
        @JvmStatic
        fun colorTypeHandler(model: HomeViewModel, keyword: String, type: Int, data: ResponseData<*>) {
            if (data.isSuccess) {
                val list = model.items
                if (list != null && list.size > 0) {
                    val size = model.items.size
                    for (index in 0 until size) {
                        val item = model.items[index]
                        // Each comma-separated id is matched exactly, so every item whose id is
                        // listed is updated, not just the first.
                        if (item is MarkViewModel && keyword.split(",").contains(item.markID)) {
                            item.mark.colorType = type
                            item.updateMark(item.mark)
                            model.navigator!!.notifyItemChanged(index)
                        }
                    }
                }
            } else {
                ToastUtils.show(Status.getExpMsg(data.code))
            }
        }

        // 网络状态处理器
        @JvmStatic
        fun onServerStatusHandler(model: HomeViewModel, data: ResponseData<ServerStatusData>?) {
            // Null, a non-200 code or null data all return without showing anything.
            if (data == null) {
                return
            }
            if (200 != data.code) {
                return
            }

            val statusData = data.data ?: return
            ToastUtils.show(model.navigator!!.context, statusData.cn, 8000)
        }

        /**
         * Builds the tag tree from every loaded tag and picks the list's tags from its leaves;
         * null data opens the inbox.
         */
        @JvmStatic
        fun onSearchResultHandler(model: HomeViewModel, keyword: String, data: List<Any>?) {
            if (data == null) {
                model.openInbox()
                return
            }

            val engines = TreeDataUtil.buildTreeDataByRecursive(data.filterIsInstance<TagWithSearchEngine>(), "")
            val selectedSearchEngines = arrayListOf<TreeData<TagWithSearchEngine>>()

            // Tag search (19) needs every name to match a leaf: "#a#b#" with only leaf a known
            // shows an empty list.
            if (model.pageType == 19) {
                val splits = keyword.split("#").map {
                    it.trim()
                }.filter { it.isNotEmpty() }

                // 根据标签 split 过滤
                val matchedTags = TreeDataUtil
                    .toLeaf(engines)
                    .filter { splits.contains(it.data.name) }
                selectedSearchEngines.addAll(matchedTags)
                if (selectedSearchEngines.size != splits.size) {
                    // 匹配不完整, 匹配项为 0
                    model.setSearchEngines(ArrayList())
                    return
                }
            } else {
                // 搜索引擎匹配: the list was opened with the tag's id
                val foundEntry = TreeDataUtil.toLeaf(engines).firstOrNull { it.data.tag.tagID == keyword }

                // A found tag also sets keyword to its name, opens the search page and presets new
                // cards with that tag; with no match, getSearchEngines gets an empty list.
                if (foundEntry != null) {
                    selectedSearchEngines += foundEntry

                    // 已识别的真实标签关键词
                    val real = foundEntry.data.tag

                    // 更新归档内容
                    model.setSearchKeyword(real.name)
                    model.navigator!!.openSearchPage()
                    model.createCardParam.tags = mutableListOf<Tag?>(real)
                    model.archiveData.tagId = real.tagID
                }
            }

            // Each selected tag becomes its own list of ids (the query reads tag ids, as the tag
            // widget's does). If nothing was found, an empty list is passed.
            model.getSearchEngines(selectedSearchEngines.map { listOf(it.data.tag.tagID) })
        }

        @JvmStatic
        fun onNavigateError(model: HomeViewModel, exp: Throwable) {
            model.navigator!!.dismissProgress()
            Logger.log(exp.message)
        }

        @JvmStatic
        fun onLoadErrorOpenInbox(model: HomeViewModel, exp: Throwable) {
            Logger.log(exp.message)
            model.openInbox()
        }


        /**
         * A 200 with null data returns without calling the callback.
         */
        @JvmStatic
        fun handleWebInfo(callback: AddQuickSiteCard.Callback, data: ResponseData<*>) {
            val statusCode: Int = data.code
            when (statusCode) {
                200 -> {
                    callback.showWebInfo(data.data as WebInfo? ?: return)
                }
                else -> {
                    ToastUtils.showError(Status.getExpMsg(statusCode))
                }
            }
        }

        // 更新失败时不做处理
        fun ignoreUpdateError(e: Throwable) {}


        @JvmStatic
        fun onTagsError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onArchiveError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onDeleteError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onEnginesError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onMarkRead(result: Boolean) {
            EventBus.reset()
        }

        // Pushes the current item list into its live data
        @JvmStatic
        fun publishList(model: HomeViewModel, changed: Boolean?) {
            model.itemsLive.value = model.items
        }

        @JvmStatic
        fun onFilterError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onMarkStar(result: Boolean) {
            EventBus.reset()
        }

        @JvmStatic
        fun onFolderError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onMarkArchive(result: Boolean) {
            EventBus.reset()
        }

        @JvmStatic
        fun onMarkError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun deliverEngines(listener: (List<SearchEngine>) -> Unit, list: List<SearchEngine>) {
            listener(list)
        }

        @JvmStatic
        fun onMarkDelete(result: Boolean) {
            EventBus.reset()
        }

        @JvmStatic
        fun onShareEnginesError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onReadError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onVisitSuccess(data: ResponseData<*>) {
            Log.e("HomeViewModel", "visit sucess")
        }

        @JvmStatic
        fun onCollectError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onVisitError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun onSyncError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun filterEngines(model: HomeViewModel, list: List<SearchEngine>): List<SearchEngine> {
            return with(model) { list.findExistingSearchEngines() }
        }

        @JvmStatic
        fun selectItem(model: HomeViewModel, vistable: SelectVistable, position: Int) {
            model.onItemSelected(vistable, position)
        }

        @JvmStatic
        fun onUpdateError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun refresh(model: HomeViewModel) {
            model.reloadAll()
        }

        @JvmStatic
        fun onLoadError(e: Throwable) {
            Logger.log(e.message)
        }

        @JvmStatic
        fun loadEnginesByTags(model: HomeViewModel, list: List<String>): Observable<List<SearchEngineWithExtras>> {
            return model.dataManager.getSearchEngineByTags(list, model.isAllEngines)
        }

        @JvmStatic
        fun ignoreResult(result: Boolean) {
        }
    }
}
