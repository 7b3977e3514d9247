/*
 * Loads and edits the Collect tab's data: the smart folder cards (Aisearch), the folder tree, the
 * header counters, and the folder, icon and smart folder requests that its popups start. Each
 * operation subscribes a DataManager stream on the io scheduler, observes it on the ui scheduler,
 * and keeps the subscription in compositeDisposable. Results reach the screen through
 * liveCollectData and the navigator. Most server edits follow one path: a request, a check of the
 * reply code, then a local database write whose completion reloads the affected rows. initData
 * starts the smart folder load, the folder load and the counter update together, and the smart
 * folder load starts the folder load again once its rows are posted.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.UpdateTimeBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import com.caldedex.framework.utils.StringUtils
import io.reactivex.Observable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.eventbus.LiveEventManager
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel
import pro.caldedex.androidapp.recycler.viewmodel.CollectAiTitleViewModel
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupTitleViewModel
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.TreeDataUtil
import unnamed.Logger
import unnamed.ToastUtils
import java.text.Collator
import java.util.Calendar

/**
 * The Collect tab's view model: the smart folder cards and the folder tree of CollectFragment, the
 * header counters, and the folder and smart folder requests of its popups.
 */
class CollectFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<CollectFragmentNavigator>(dataManager, schedulerProvider) {

    /**
     * The sort orders that sortMode can hold.
     */
    enum class SortMode {
        SORT_ABC, SORT_COLLECT
    }

    /**
     * Raised by createGroup on a 200 reply and lowered only by clearRefreshPending.
     */
    var needsReload = false
    /**
     * The last row list built by initAiSearchData. Each load replaces it rather than appending to
     * it, and the same list instance is posted to liveCollectData.
     */
    var collectItems = ArrayList<Vistable>()

    // The rows above the folder tree: the smart folder title, its cards and the folder title.
    private val liveCollectData = MutableLiveData<List<Vistable>>()

    /**
     * One click handler is shared by every smart folder row and by the folder tree, which receives
     * it through setGroupData. Only taps whose view id is lythotClick react, and they ask the
     * navigator to toggle the row at position.
     */
    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
            // Folder rows also persist their expand state; smart folder rows only toggle on screen
            // and save nothing.
            if (vistable is CollectGroupViewModel) {
                if (view!!.id == R.id.lythotClick) {
                    // The this@ qualifier reaches the view model's navigator from inside the
                    // anonymous listener object.
                    val navigator = this@CollectFragmentViewModel.navigator
                    navigator!!.expandViewOnClick(position)
                    val model = this@CollectFragmentViewModel
                    // Saves the folder's expand state so that it is kept across reloads.
                    model.updataGroupExpand(vistable.bean.data.group)
                }
            } else if (vistable is AisearchViewModel) {
                if (view!!.id == R.id.lythotClick) {
                    val navigator = this@CollectFragmentViewModel.navigator
                    navigator!!.expandViewOnClick(position)
                }
            }
        }

        // Long presses do nothing for either row type.
        override fun longClickVistable(vistable: Vistable?, position: Int) {
        }
    }
    /**
     * The current sort choice, starting at SORT_COLLECT.
     */
    var sortMode = SortMode.SORT_COLLECT
    /**
     * The Collator is built by CollatorProvider on the first read of value and reused after that.
     * The default mode of lazy synchronizes that first build across threads.
     */
    val lazyValue: Lazy<Collator> = lazy(CollatorProvider)

    @JvmField
    var groupListExpanded = false

    fun clearRefreshPending() {
        this.needsReload = false
    }

    /**
     * Hands out the read-only type, so only this view model can post rows.
     */
    fun getLiveCollectData(): LiveData<List<Vistable>> = liveCollectData

    /**
     * The full refresh used after folder deletes and moves. Its requests run in parallel and can
     * finish in any order.
     */
    fun initData() {
        // The two loads run independently; the tree rows always follow the smart folder rows.
        initAiSearchData()
        initGroupData()
        updateData()
    }

    /**
     * Counts the cards of the four header entries: inbox, all, starred and saved today.
     */
    fun updateData() {
        // Counting runs on the ui thread after the list arrives. On an error the throwable's
        // message is only logged and the counters keep their old values.
        compositeDisposable.add(
            dataManager.getAllSearchengine(false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    val inboxId = dataManager.inboxId
                    // Midnight today in the device's default time zone, in epoch milliseconds. At
                    // 15:40 local time this gives today's 00:00:00.000, so a card created at 00:05
                    // today counts and one from 23:59 yesterday does not.
                    val today = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Archived cards are left out of every counter. The all count is therefore the
                    // non-archived total, and the other three counts are subsets of it.
                    val engines = list.map { it.engine }.filter { !it.isArchiving }
                    // If the navigator is gone by the time the query returns, the result is
                    // dropped.
                    val navigator = navigator ?: return@subscribe
                    // Counts only cards whose groupId equals the stored inbox id.
                    navigator.updateView(R.id.tvInboxNum, engines.count { it.groupId == inboxId })
                    navigator.updateView(R.id.tvAllNum, engines.size)
                    navigator.updateView(R.id.tvStarNum, engines.count { it.isStarTarget })
                    // Inclusive comparison in milliseconds: a card created exactly at midnight
                    // counts as today.
                    navigator.updateView(R.id.tvToadyNum, engines.count { it.createTimeStamp >= today })
                }) { throwable: Throwable -> Logger.log(throwable.message) }
        )
    }

    /**
     * Rebuilds the rows above the folder tree from the smart folders and publishes them.
     */
    fun initAiSearchData() {
        compositeDisposable.add(
            dataManager.aisearch
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list: List<Aisearch> ->
                    val items = ArrayList<Vistable>()
                    // Row order: the title row, then the cards, then the folder title row.
                    items.add(CollectAiTitleViewModel())
                    // withIndex numbers the cards after sorting, so the second argument is the
                    // 0-based rank, not the stored index. Stored indexes 5, 2 and 9 give rank 0 to
                    // index 2, rank 1 to index 5 and rank 2 to index 9. sortedBy is stable, so
                    // equal indexes keep the query order.
                    for ((index, aisearch) in list.sortedBy { it.index }.withIndex()) {
                        items.add(AisearchViewModel(aisearch, index, itemClickListener))
                    }
                    items.add(CollectGroupTitleViewModel())
                    // The field and the LiveData get the same list instance.
                    collectItems = items
                    liveCollectData.value = items
                    // New rows replace the tree as well, so the folders are set again after them.
                    initGroupData()
                }) { throwable: Throwable -> Logger.log(throwable.message) }
        )
    }

    /**
     * Rebuilds the folder tree from the groups and hands it to the navigator along with the shared
     * click listener.
     */
    fun initGroupData() {
        compositeDisposable.add(
            dataManager.getAllGroup(false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ groups: List<GroupWithSearchEngine> ->
                    val inboxId = dataManager.inboxId
                    // The inbox group is kept out of the tree; its card count appears in the
                    // header instead.
                    val folders = groups.filter { it.group.groupId != inboxId }
                    // buildTreeDataByRecursive nests the flat list. If no navigator is attached,
                    // the built tree is dropped.
                    navigator?.setGroupData(TreeDataUtil.buildTreeDataByRecursive(folders), itemClickListener)
                }) { throwable: Throwable -> Logger.log(throwable.message) }
        )
    }

    /**
     * 创建新的收藏夹
     */
    @JvmOverloads
    fun createGroup(newGroupBean: GroupBean, parentGroupBean: GroupBean? = null) {

        // The request body always carries the name and the cover type. Cover content and the
        // adaptive flag are added only when coverType is above 0, so a cover type of 0 sends
        // neither.
        val map = HashMap<String, Any>()
        map["groupName"] = newGroupBean.groupName // 收藏夹名称

        map["coverType"] = newGroupBean.coverType // 封面类型

        if (newGroupBean.coverType > 0) {
            map["coverContent"] = newGroupBean.coverContent  // 封面内容

            map["coverAdaptive"] = newGroupBean.isCoverAdaptive  // 自适应

        }

        // 父组的id ，非必须 ，无父组，则为父组；否则，为子组
        parentGroupBean?.let {
            map["parentGroupId"] = it.groupId
        }
        // A 200 reply marks the list for reload, shows a toast and stores the returned bean. Any
        // other code, or a request error, shows the failure toast.
        compositeDisposable.add(
            dataManager.postGroupCreate(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { responseData: ResponseData<GroupBean> ->
                        if (200 == responseData.code) {
                            needsReload = true
                            ToastUtils.show(navigator!!.activityContext, R.string.title_collect_create_success)
                            // A null body still counts as success: the list is marked changed and
                            // the toast shows, but the folder is not stored.
                            val data = responseData.data
                            data?.let {
                                // 格式化
                                data.updateTimeStamp =
                                    TimeUtil.dataToTimestamp(
                                        data.updateTime,
                                        "yyyy-MM-dd'T'HH:mm:ssZ"
                                    )
                                // The local insert runs as its own request, and the tree reloads
                                // only after it completes.
                                saveLocalGroup(data)
                            }
                        } else {
                            ToastUtils.show(navigator!!.activityContext, R.string.title_collect_create_fail)
                        }
                    },
                    { throwable: Throwable ->
                        ToastUtils.show(navigator!!.activityContext, R.string.title_collect_create_fail)
                        Logger.log(throwable.message)
                    })
        )
    }

    /**
     * Inserts the server's folder into the database, then rebuilds the tree so the new folder
     * appears.
     */
    private fun saveLocalGroup(group: GroupBean) {
        compositeDisposable.add(
            dataManager.insertLocalGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ initGroupData() }, { throwable: Throwable -> Logger.log(throwable.message) })
        )
    }

    /**
     * 加载图标
     */
    fun loadIcon(callback: SelectIconPopup.SearchCallback) {
        // detail=true is the only parameter sent. The callback gets the classes only on a 200
        // reply with data; errors are only logged, and the popup hears nothing then.
        val map = HashMap<String, Any>()
        map["detail"] = true
        compositeDisposable.add(
            dataManager.getIconClassList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (200 == it.code && it.data != null) {
                            callback.onClassesLoaded(it.data)
                        }
                    },
                    { throwable: Throwable -> Logger.log(throwable.message) })
        )
    }

    /**
     * 搜索图标
     */
    fun seachIcon(keyword: String, callback: SelectIconPopup.SearchCallback) {
        // Unlike loadIcon, a request error still reaches the callback, with null. A non-200 reply
        // calls nothing.
        val params: MutableMap<String, String?> = HashMap()
        params["keyword"] = keyword
        compositeDisposable.add(
            dataManager.searchIconList(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    if (responseData == null) return@subscribe
                    // A 200 reply passes its data on even when that data is null.
                    if (200 == responseData.code) {
                        callback.onIconsLoaded(responseData.data)
                    }
                }) { throwable: Throwable ->
                    Logger.log(throwable.message)
                    callback.onIconsLoaded(null)
                }
        )
    }

    /**
     * 缓存收藏夹列表
     */
    fun saveGroupList(
        rootGroupList: List<GroupBean>,
        deleteGroupIdList: List<GroupBean>,
        updateTime: String
    ) {
        // Both lists are joined into one batch, and every bean gets the same update time string
        // and its parsed timestamp before the insert.
        val groups = rootGroupList + deleteGroupIdList
        // The beans are changed in place, so any other holder of these objects sees the new times
        // too.
        for (bean in groups) {
            bean.updateTime = updateTime
            bean.updateTimeStamp = TimeUtil.dataToTimestamp(updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
        }
        // Nothing reloads after the insert; errors are only logged.
        compositeDisposable.add(
            dataManager.insertLocalGroupList(groups)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { },
                    { throwable: Throwable -> Logger.log(throwable.message) })
        )
    }

    /**
     * 删除分组
     *
     * @param bean 分組
     */
    fun deleteGroup(bean: GroupBean) {
        // The server is called first. The local row is removed only after a 200 reply, so a
        // rejected or failed request leaves the database as it was.
        val map = HashMap<String, Any?>()
        map["groupId"] = bean.groupId
        compositeDisposable.add(
            dataManager
                .postGroupDelete(
                    map
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data: ResponseData<*>? ->
                        when {
                            // A null response gives no feedback.
                            null != data -> {
                                when {
                                    200 == data.code -> {
                                        // The success toast appears before the local copy goes.
                                        ToastUtils.show(navigator!!.activityContext, R.string.delete_group_success)
                                        deleteLocalGroup(bean)
                                    }
                                    else -> {
                                        ToastUtils.show(navigator!!.activityContext, R.string.text_delete_group_fail)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    },
                    { e: Throwable ->
                        ToastUtils.show(navigator!!.activityContext, R.string.text_delete_group_fail)
                        Logger.log(e.message)
                    }
                )
        )
    }

    /**
     * Removes the folder from the database, then reloads the counters, the cards and the tree
     * through initData.
     */
    private fun deleteLocalGroup(bean: GroupBean) {
        compositeDisposable.add(dataManager.deleteLocalGroup(bean)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The tree is rebuilt first, and then other screens are told the cards changed.
                    initData()
                    LiveEventManager.postUpdateSearchEngine(null)
                }, { it.printStackTrace() }))
    }

    /**
     * Moves the folder's cards out to the inbox on the server, then does the same locally: the
     * folder goes and its cards stay in the inbox.
     */
    fun moveGroup(bean: GroupBean) {
        // Only the folder id is sent. A non-200 code toasts the message that Status maps the code
        // to, and request errors are only printed.
        val map = HashMap<String, Any>()
        map["groupId"] = bean.groupId
        compositeDisposable.add(dataManager.postGroupMoveDelete(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A null response is dropped silently.
                    if (it == null) return@subscribe
                    // 200 means the server accepted the request
                    when (it.code) {
                        200 -> moveLocalGroup(bean)
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, { it.printStackTrace() }))
    }

    /**
     * Passes the inbox id as the target, then does the same full refresh and broadcast as
     * deleteLocalGroup.
     */
    private fun moveLocalGroup(bean: GroupBean) {
        compositeDisposable.add(
            dataManager.moveLocalGroup(bean, dataManager.inboxId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    initData()
                    LiveEventManager.postUpdateSearchEngine(null)
                }, { it.printStackTrace() })
        )
    }

    /**
     * statusChanged is written into isArchiving before the request, so the bean keeps the new
     * value even if the server rejects it. Passing true sends archiving=true and leaves the
     * in-memory bean marked as archived either way.
     */
    fun updateGroup(groupBean: GroupBean, statusChanged: Boolean) {
        groupBean.isArchiving = statusChanged
        val param: HashMap<String, Any> = HashMap()
        param["groupId"] = groupBean.groupId
        param["groupName"] = groupBean.groupName
        param["coverType"] = groupBean.coverType
        param["archiving"] = groupBean.isArchiving
        // The same cover rule as createGroup: content and the adaptive flag are sent only when
        // coverType is above 0.
        if (groupBean.coverType > 0) {
            param["coverContent"] = groupBean.coverContent
            param["coverAdaptive"] = groupBean.isCoverAdaptive
        }
        compositeDisposable.add(dataManager.postGroupUpdate(param)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData<*> ->
                    if (result.code == Status.success) {
                        // On success the edited bean itself is written locally; on another code
                        // the message for that code is toasted.
                        saveUpdatedGroup(groupBean)
                    } else {
                        ToastUtils.show(Status.getExpMsg(result.code))
                    }
                }) { throwable: Throwable ->
                    ToastUtils.show(navigator!!.activityContext, R.string.collect_fragment_view_model_text_5)
                    Logger.log(throwable.message)
                })
    }

    /**
     * fromCallable runs dbGroupUpdate on the io scheduler. The true value only gives the stream an
     * item to emit, and the tree reloads when that item arrives.
     */
    private fun saveUpdatedGroup(groupBean: GroupBean) {
        compositeDisposable.add(
            Observable.fromCallable { dataManager.dbGroupUpdate(groupBean); true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ initGroupData() }, { it.printStackTrace() })
        )
    }

    // The adapter hands null for a side that the move leaves as it was (CollectAdapter.getFromGroupList).
    fun groupMoveAnother(fromGroups: List<GroupBean>?, toGroups: List<GroupBean>?) {
        // Each side is sent as JSON only when it has entries. If both sides are null or empty, the
        // request carries no keys.
        val map = HashMap<String, String>()
        if (!fromGroups.isNullOrEmpty()) {
            map["fromGroups"] = JsonTools.bean2Json(DataUtils.convertMoveAnthoer(fromGroups))
        }
        if (!toGroups.isNullOrEmpty()) {
            map["toGroups"] = JsonTools.bean2Json(DataUtils.convertMoveAnthoer(toGroups))
        }
        val disposables = compositeDisposable
        val observable = dataManager.groupMoveAnother(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposables.add(observable.subscribe({ responseData ->
            val code = responseData.code
            if (Status.success == code) {
                // The data is cast to UpdateTimeBean. A success with a null body skips the local
                // save and shows nothing.
                val data = responseData.data as UpdateTimeBean?
                if (data != null) {
                    // orEmpty turns a null side into an empty list, so only the groups that were
                    // sent are stamped with the server's update time and stored.
                    saveGroupList(fromGroups.orEmpty(), toGroups.orEmpty(), data.updateTime)
                }
            } else {
                ToastUtils.showToast(Status.getExpMsg(code))
            }
        }, { throwable -> throwable.printStackTrace() }))
    }

    /**
     * Writes the expand state straight to the database, with no server request and no reload
     * afterwards. Both the subscribe and the observe steps use io, since nothing on the UI runs
     * after the write.
     */
    fun updataGroupExpand(group: GroupBean) {
        compositeDisposable.add(
            Observable.fromCallable { dataManager.dbGroupUpdate(group); true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ }, { it.printStackTrace() })
        )
    }

    /**
     * Deletes the smart folder on the server by idStr. A 200 reply shows a toast and removes the
     * local copy, which then rebuilds the card rows.
     */
    fun deleteAisearch(aisearch: Aisearch) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["idStr"] = aisearch.idStr
        compositeDisposable.add(
            dataManager.postAisearchDelete(paramsMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it: ResponseData<*> ->
                    // 200 means the server accepted the delete
                    if (200 == it.code) {
                        ToastUtils.show(navigator!!.activityContext, R.string.collect_delete_success)
                        deleteLocalAisearch(aisearch)
                    } else {
                        ToastUtils.show(navigator!!.activityContext, R.string.collect_delete_fail)
                    }
                }, {
                    ToastUtils.show(navigator!!.activityContext, R.string.collect_delete_fail)
                    // Only request errors are logged; a non-200 reply just shows the toast.
                    Logger.log(it.message)
                }))
    }

    /**
     * Deletes the local copy by idStr, then rebuilds the smart folder rows; that rebuild also
     * starts a new folder tree load.
     */
    private fun deleteLocalAisearch(aisearch: Aisearch) {
        compositeDisposable.add(dataManager.deleteLocalAisearch(aisearch.idStr)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    initAiSearchData()
                }, { it.printStackTrace() }))
    }

    /**
     * Sends every condition field, with the keywords as JSON text.
     */
    fun updateAisearch(aisearch: Aisearch) {
        val params: MutableMap<String, Any> = HashMap()
        params["idStr"] = aisearch.idStr
        params["name"] = aisearch.name
        params["keywords"] = JsonTools.bean2Json(aisearch.keywordList)
        params["showStarTarget"] = aisearch.showStarTarget
        params["showMark"] = aisearch.showMark
        params["articleState"] = aisearch.articleState
        params["showUnread"] = aisearch.showUnread
        params["createTimeIntervalType"] = aisearch.createTimeIntervalType
        // Null or empty filters are sent as an empty string, so the filters key is always present.
        if (null != aisearch.filters && !StringUtils.isEmpty(aisearch.filters)) {
            params["filters"] = aisearch.filters
        } else {
            params["filters"] = ""
        }
        params["filterCondition"] = aisearch.filterCondition
        params["coverType"] = aisearch.coverType
        // Cover content and the adaptive flag are sent only when coverType is above 0.
        if (aisearch.coverType > 0) {
            params["coverContent"] = aisearch.coverContent
            params["coverAdaptive"] = aisearch.isCoverAdaptive
        }
        compositeDisposable.add(
            dataManager.postAisearchUpdate(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            val code: Int = response.code
                            // Only a success code saves, and what is saved is the object the
                            // caller passed, not data from the reply. A null response does
                            // nothing.
                            if (Status.success == code) {
                                saveAisearch(aisearch)
                            } else {
                                ToastUtils.show(Status.getExpMsg(code))
                            }
                        }
                    }
                ) { throwable ->
                    throwable.printStackTrace()
                    // A request error shows the same text that updateGroup shows on failure.
                    ToastUtils.show(R.string.collect_fragment_view_model_text_5)
                }
        )
    }

    /**
     * Inserts or replaces the smart folder locally, then rebuilds the rows, which places it by its
     * stored index.
     */
    private fun saveAisearch(aisearch: Aisearch) {
        compositeDisposable.add(dataManager
                .insertLocalAisearch(aisearch)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                            initAiSearchData()
                        },
                        { it.printStackTrace() })
        )
    }

    /**
     * Sends the same fields as updateAisearch without idStr. The object stored afterwards is the
     * one from the reply, not the argument.
     */
    fun createAisearch(aisearch: Aisearch) {
        val createData = hashMapOf<String, Any?>(
            "name" to aisearch.name,
            "keywords" to JsonTools.bean2Json(aisearch.keywordList),
            "showStarTarget" to aisearch.showStarTarget,
            "showMark" to aisearch.showMark,
            "articleState" to aisearch.articleState,
            "showUnread" to aisearch.showUnread,
            "createTimeIntervalType" to aisearch.createTimeIntervalType,

            )

        // TextUtils.isEmpty covers both null and empty, so filters is sent as an empty string in
        // either case.
        if (!TextUtils.isEmpty(aisearch.filters)) {
            createData["filters"] = aisearch.filters
        } else {
            createData["filters"] = ""
        }
        createData["filterCondition"] = aisearch.filterCondition
        createData["coverType"] = aisearch.coverType
        if (aisearch.coverType > 0) {
            createData["coverContent"] = aisearch.coverContent
            createData["coverAdaptive"] = aisearch.isCoverAdaptive
        }

        compositeDisposable.add(
            dataManager.postAisearchCreate(createData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ res: ResponseData<Aisearch> ->
                    if (200 == res.code) {
                        ToastUtils.show(navigator!!.activityContext, R.string.add_aisearch_success)
                        // A 200 reply without a body still shows the success toast but stores
                        // nothing.
                        val data = res.data ?: return@subscribe

                        data.updateTimeStamp = TimeUtil.dataToTimestamp(data.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                        // The reply carries the keywords as the JSON text that was sent; the local
                        // copy keeps them as the list the card edits.
                        data.keywordList = aisearch.keywordList
                        // Saving reloads the smart folder rows, so the new card appears once the
                        // insert completes.
                        saveAisearch(data)
                    } else {
                        ToastUtils.show(navigator!!.activityContext, R.string.add_aisearch_error)
                    }
                }, { e ->
                    ToastUtils.show(navigator!!.activityContext, R.string.add_aisearch_error)
                    Logger.log(e.message)
                })
        )
    }

    /**
     * Previews the cards that a set of conditions would match. All-article searches go to the
     * server; other searches run the generated query through getSearchEngineByAi.
     */
    fun matchAisearch(
        aisearchConditionBean: AisearchConditionBean,
        callback: CreateAiCardPopup.SearchEngineListener
    ) {
        // The isAllArticleSearch flag of the generated bean picks the route below.
        val aisearchSqlBean = DataUtils.generateAisearchSql(aisearchConditionBean, 1)

        if (aisearchSqlBean.isAllArticleSearch) {
            // Searches across all articles go through the preview endpoint with the raw conditions
            val params = HashMap<String, Any?>()
            params["keywords"] = JsonTools.bean2Json(aisearchConditionBean.keywordList)
            params["showStarTarget"] = aisearchConditionBean.showStarTarget
            params["showMark"] = aisearchConditionBean.showMark
            params["articleState"] = aisearchConditionBean.articleState
            params["showUnread"] = aisearchConditionBean.showUnread
            params["createTimeIntervalType"] = aisearchConditionBean.createTimeIntervalType
            val filters = aisearchConditionBean.filters
            if (filters != null && !StringUtils.isEmpty(filters)) {
                params["filters"] = aisearchConditionBean.filters
            } else {
                params["filters"] = ""
            }
            params["filterCondition"] = aisearchConditionBean.filterCondition

            compositeDisposable.add(
                dataManager.getAisearchPreview(params)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { responseBean ->
                            if (200 == responseBean.code) {
                                val engines = responseBean.data
                                if (engines != null) {
                                    // The callback is called only for code 200 with non-null
                                    // data. Other codes and null data are dropped, and errors are
                                    // only logged.
                                    callback.showSearchResults(engines)
                                }
                            }
                        },
                    ) { throwable -> Logger.log(throwable.message) }
            )

        } else {
            // Logs the generated query at error level under the CollectVM tag.
            Log.e("CollectVM", "sql = " + aisearchSqlBean.sql)
            // Each returned entry is reduced to its engine, in the order returned. No match
            // reaches the callback as an empty list, and errors are only logged.
            compositeDisposable.add(
                dataManager.getSearchEngineByAi(aisearchSqlBean)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { extras ->
                            callback.showSearchResults(extras.map { it.engine })
                        },
                    ) { throwable -> Logger.log(throwable.message) }
            )
        }
    }

    // Requests the advised smart folder list and hands the result to the callback.
    fun loadAisearchList(callback: AisearchSuggestPopup.SuggestionsListener) {
        val params = HashMap<String, Any>()
        params["advice"] = true
        // The result is delivered on the ui scheduler. On failure the error is only printed and
        // the callback is never called.
        compositeDisposable.add(
                dataManager.getAisearchList(params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ result ->
                            if (200 == result.code && result.data != null) {
                                callback.onSuggestions(result.data)
                            }
                        }, { it.printStackTrace() }))
    }

    /**
     * An empty list returns before any request, so nothing is sent or stored.
     */
    fun aisearchSort(aisearches: List<Aisearch>) {
        if (aisearches.isEmpty()) return
        val param: HashMap<String, Any> = HashMap()
        // The payload is built by convertAisearchSort and sent as a single JSON string under
        // aisearchStr.
        val aisearchSorted = DataUtils.convertAisearchSort(aisearches)
        param["aisearchStr"] = JsonTools.bean2Json(aisearchSorted)
        compositeDisposable.add(dataManager.aisearchSort(param)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ResponseData<List<Aisearch>> ->
                    val code = result.code
                    if (Status.success == code) {
                        // A success with no body stops here, and the local items keep their old
                        // indexes.
                        val responseAisearches: List<Aisearch> = result.data ?: return@subscribe
                        // Copy the server's order and update time onto the matching local items
                        for (responseAi in responseAisearches) {
                            // Matches by idStr in a nested loop. A reply item with no local match
                            // is ignored, and a local item with no match keeps its old index and
                            // time. With local a (index 0) and b (index 1), and a reply giving b
                            // index 0 and a index 1, a ends with index 1 and b with index 0.
                            for (requestAi in aisearches) {
                                if (requestAi.idStr == responseAi.idStr) {
                                    requestAi.index = responseAi.index
                                    requestAi.updateTime = responseAi.updateTime
                                    requestAi.updateTimeStamp = TimeUtil.dataToTimestamp(requestAi.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                                }
                            }
                        }
                        // The whole request list is stored, matched or not. liveCollectData is not
                        // rebuilt here.
                        addAisearchToLocal(aisearches)
                    } else {
                        ToastUtils.show(Status.getExpMsg(code))
                    }
                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                }))
    }

    /**
     * Batch insert with no reload afterwards; errors are only logged.
     */
    fun addAisearchToLocal(list: List<Aisearch>) {
        compositeDisposable.add(
            dataManager.insertLocalAisearchList(list)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ }, { e -> Logger.log(e.message) })
        )
    }
}
