/*
 * The view model behind a tag tree screen loads tags with their search engines from DataManager on
 * the io scheduler, builds them into a tree of TreeData roots, sorts it by rank or by name, and
 * hands the rows and the tree to the navigator. Server calls go through dataManager and are
 * observed on the ui scheduler: create, rename, delete, merge, move and drag reorder. The
 * companion functions handle the results by writing the local database and then starting a reload
 * through initData. The shared state is items (the rows), rootItems (the tree), searchEngineTags
 * (the loaded data), editItems with isEditing (the selection) and isTagRefreshing, which is raised
 * while a load or drag sync runs. Every subscription is added to compositeDisposable.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.view.View
import androidx.databinding.ObservableArrayList
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.Collator
import java.util.Locale
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.TagUpdateEvent
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.TreeDataUtil
import pro.caldedex.androidapp.utils.pinyin.PinYinUtils
import unnamed.EventBus
import unnamed.Logger
import unnamed.ToastUtils

/**
 * Takes DataManager for database and network calls and SchedulerProvider for the io and ui
 * schedulers used by every chain below.
 */
class TagFragmentViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<TagFragmentNavigator>(
    dataManager,
    schedulerProvider
) {

    /**
     * The companion holds result handlers and small helpers that take the view model as a
     * parameter, so the chains can pass them as named subscribe callbacks.
     */
    companion object {

        @JvmStatic
        fun onTagResult(viewModel: TagFragmentViewModel, tag: Tag, data: ResponseData<*>?) {
            // A null response is dropped without a toast.
            data ?: return

            // Only code 200 counts as success here; any other code shows the message
            // Status.getExpMsg maps it to.
            if (200 == data.code) {
                // 成功后，更新本地数据
                viewModel.addLocalTag(tag)
            } else {
                // navigator!! throws NullPointerException if the navigator is null when the result
                // arrives; the other handlers that toast share this.
                ToastUtils.show(viewModel.navigator!!.activityContext, Status.getExpMsg(data.code))
            }
        }

        // Builds the "parent/.../" path of the tag's ancestors and emits it without the trailing "/"
        @JvmStatic
        fun buildTagPath(tag: Tag?, viewModel: TagFragmentViewModel, callback: Consumer<in String>) {
            // Walks up through parent ids, stopping at a null or blank id. A null tag or a tag
            // without a parent emits "".
            var parentId = tag?.parentId
            // Stays empty when the first parent id is null or blank, so the callback then receives
            // "".
            var result = ""

            while (!parentId.isNullOrBlank()) {
                // A parent id with no stored row ends the walk and keeps the names gathered so
                // far.
                val parent = viewModel.dataManager.dbGetTagById(parentId) ?: break
                // Prepending keeps the root first: with parent B whose parent is A, result becomes
                // "B/" and then "A/B/".
                result = "${parent.name}/$result"

                parentId = parent.parentId
            }

            // Removes the trailing slash, so "A/B/" is delivered as "A/B".
            result = result.trimEnd('/')

            // The callback runs once, synchronously, on the thread that called this function.
            callback.accept(result)
        }

        /**
         * The ids of all selected rows go out comma-joined as moveTagIds, and the destination
         * tag's id goes out as movedTagId.
         */
        fun requestMoveTag(tag: Tag, model: TagFragmentViewModel, target: Tag): Observable<ResponseData<List<Tag>>> {
            val params: HashMap<String, Any?> = hashMapOf()
            // A blank id leaves the movedTagId key out of the map entirely instead of sending an
            // empty value.
            if (!tag.tagID.isNullOrBlank()) params.put("movedTagId", tag.tagID)
            // With selected ids "a" and "b" this gives "a,b"; an empty selection gives "".
            val selectedTagIds = model.getEditData().joinToString(",", transform = TagIdTransform)
            params.put("moveTagIds", selectedTagIds)
            return model.dataManager.moveTag(params)
        }

        /**
         * Handles the response of moveTag.
         */
        fun onMoveTagResult(model: TagFragmentViewModel, data: ResponseData<*>) {
            if (data.isSuccess) {

                // false skips the full notifyDataChanged; the reload that follows redraws the page
                // through onTagsLoaded, unless initData's 300 ms guard drops it.
                model.exitEditMode(false)
                model.loadTags()

                // Lets other screens know the tag set changed.
                EventBus.post(TagUpdateEvent())

                ToastUtils.showToast(model.navigator!!.activityContext, R.string.hint_tag_move_success)
            } else {
                ToastUtils.showErrorToast(model.navigator!!.activityContext,
                    Status.getExpMsg(data.code))
            }
        }

        /**
         * Handles the response of tagMoveAnother; params is the request map that was sent, which
         * is where targetParentId is read from.
         */
        fun onCreateTagsResult(model: TagFragmentViewModel,
                               params: HashMap<String, Any?>,
                               data: ResponseData<List<Tag>>) {
            if (data.isSuccess) {
                if (data.data != null) {
                    val tags = data.data as List<Tag>

                    // The returned tags are inserted before the parent is touched, so the database
                    // holds the new positions first.
                    model.dataManager.insertTags(tags)

                    //获取对应上级标签
                    val parentID = params["targetParentId"] as String?

                    //若有父标签，则增加展开属性
                    if (!parentID.isNullOrBlank()) {
                        // The parent is marked expanded so that the dragged row stays visible
                        // under it after the next load.
                        val parent = model.dataManager.dbGetTagById(parentID)
                        if (parent != null) {
                            parent.isExpand = true
                            model.dataManager.dbTagUpdate(parent)
                        }
                    }

                    //更新界面上对应的标签
                    for (tag in tags) {
                        // Entries are matched by tagID and get the returned Tag object in place;
                        // tags with no matching entry are left as they are, and the tree is not
                        // rebuilt here.
                        val old = model.searchEngineTags.find({ it.tag.tagID == tag.tagID })
                        if (old != null) {
                            old.tag = tag
                        }
                    }
                }
            } else {
                ToastUtils.showErrorToast(model.navigator!!.activityContext,
                    Status.getExpMsg(data.code))

                // After a failed move the tags are fetched again so the list shows the server's
                // state.
                model.fetchTags()
            }
        }

        /**
         * Marks the parent of every tag that has one as expanded in the database. It returns true
         * whatever the input, and saveLocalTags passes that value on to reloadOnResult.
         */
        fun expandParentTags(tags: List<Tag>, model: TagFragmentViewModel, forceFetch: Boolean): Boolean {
            for (tag in tags) {
                if (!tag.parentId.isNullOrBlank()) {
                    model.dataManager.dbTagUpdateExpand(tag.parentId, true)
                }
            }

            return true
        }

        /**
         * The selector requestMoveTag passes to joinToString.
         */
        val TagIdTransform: (Tag) -> String = { t: Tag -> t.tagID }

        /**
         * Orders two tree nodes by tag name with the given collator; sortChildren uses it for
         * children when sortType is 1.
         */
        fun compareTagNames(collator: Collator, first: TreeData<TagWithSearchEngine>, second: TreeData<TagWithSearchEngine>): Int {
            val tag1 = first.data
            val tag2 = second.data

            return collator.compare(tag1.tag.name, tag2.tag.name)
        }

        /**
         * Same name comparison; sortChildren uses it for the root nodes.
         */
        fun compareTagItemNames(collator: Collator, first: TreeData<TagWithSearchEngine>, second: TreeData<TagWithSearchEngine>): Int {
            val tag1 = first.data
            val tag2 = second.data

            return collator.compare(tag1.tag.name, tag2.tag.name)
        }

        /**
         * Handles the tagNew response from createTag. On 200 it turns the returned beans into
         * Tags, parses their time fields and saves them locally, which leads to a reload.
         */
        fun onTagListLoaded(model: TagFragmentViewModel, data: ResponseData<List<AddTagBean>>) {
            if (200 == data.code) {
                ToastUtils.showToast(model.navigator!!.activityContext, R.string.hint_sync_contents)

                //获取列表
                val listAll = data.data as List<AddTagBean>? ?: run {
                    // Clearing the loading flag before the early return keeps drags usable when
                    // the body is empty.
                    model.setLoading(false)
                    return
                }

                val list = listAll.map { Tag(it) }

                list.forEach {
                    // Both time fields are parsed with the same pattern as the server strings.
                    it.createTimeStamp = TimeUtil.dataToTimestamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    it.updateTimeStamp = TimeUtil.dataToTimestamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                }

                //数据处理
                model.saveLocalTags(list)
                // The flag is cleared here, before saveLocalTags finishes on io.
                model.setLoading(false)
            } else {
                // case:data.code != 200
                ToastUtils.showErrorToast(model.navigator!!.activityContext,
                    Status.getExpMsg(data.code))
                model.setLoading(false)
            }
        }

        /**
         * The shared error handler for merge, move, drag sync, create and load failures: it clears
         * the refresh flag, shows a toast and logs the message.
         */
        fun onRequestError(model: TagFragmentViewModel, e: Throwable) {
            model.setLoadError(true)
            ToastUtils.showShort(
                model.navigator!!.activityContext,
                R.string.tag_request_failed
            )
            Logger.logError(e.message)
        }

        @JvmStatic
        fun onEditTagsResult(viewModel: TagFragmentViewModel, changedTags: List<Tag>, response: ResponseData<*>?) {
            // A null response does nothing.
            if (response == null) {
                return
            }
            // Success is checked against Status.success, and on success the changed tags are
            // stored locally through updateTags, which then reloads.
            if (response.code == Status.success) {
                ToastUtils.showSuccess(
                    viewModel.navigator!!.activityContext,
                    R.string.tag_edit_success
                )
                viewModel.updateTags(changedTags)
                return
            }
            ToastUtils.showShort(
                viewModel.navigator!!.activityContext,
                R.string.tag_edit_failed
            )
        }

        /**
         * Network failure of a rename: only a toast and a log entry, and local data stays as it
         * was.
         */
        @JvmStatic
        fun onEditTagsError(viewModel: TagFragmentViewModel, e: Throwable) {
            ToastUtils.showShort(
                viewModel.navigator!!.activityContext,
                R.string.tag_edit_failed
            )
            Logger.logError(e.message)
        }

        /**
         * Receives the full selection, so children that deleteTag left out of the request are also
         * removed locally.
         */
        @JvmStatic
        fun onTagsDeleted(model: TagFragmentViewModel, tags: List<Tag>, data: ResponseData<*>?) {
            data ?: return
            if (data.isSuccess) {
                // false skips the full notify, because reloadOnComplete rebuilds the page once the
                // rows are gone.
                model.exitEditMode(false)
                // The local rows go after the server confirmed; the list reloads once they are gone.
                model.compositeDisposable.add(
                    Observable.fromIterable(tags)
                        .flatMap { removeLocalTag(model, it) }
                        .subscribeOn(model.schedulerProvider.io())
                        .observeOn(model.schedulerProvider.ui())
                        .doOnComplete { reloadOnComplete(model) }
                        .subscribe({ ignoreResult(it) }, { logRemoveError(it) })
                )
                // The event is posted right after subscribing, not after the local deletes finish.
                EventBus.post(TagUpdateEvent())
            } else {
                // On a failed response the selection and edit mode stay as they were.
                ToastUtils.showErrorToast(model.navigator!!.activityContext, Status.getExpMsg(data.code))
            }
        }

        @JvmStatic
        fun onTagsDeleteFailed(model: TagFragmentViewModel, e: Throwable) {
            // Clears the refresh flag without a toast.
            model.setLoadError(true)
            Logger.logError(e.message)
        }

        @JvmStatic
        fun logUpdateError(e: Throwable) {
            Logger.logError(e.message)
        }

        /**
         * Runs on the ui scheduler in getTagNameChain, so the caller's callback may touch views.
         */
        @JvmStatic
        fun deliverName(callback: (String) -> Unit, name: String) {
            callback(name)
        }

        @JvmStatic
        fun printError(e: Throwable) {
            e.printStackTrace()
        }

        /**
         * Called from doOnComplete in onTagsDeleted, after every local delete has finished.
         */
        @JvmStatic
        fun reloadOnComplete(model: TagFragmentViewModel) {
            model.reloadTags()
        }

        /**
         * Returns dataManager's per-tag stream, which onTagsDeleted merges with flatMap.
         */
        @JvmStatic
        fun removeLocalTag(model: TagFragmentViewModel, tag: Tag) = model.dataManager.deleteLocalTag(tag)

        // The result needs no handling.
        @JvmStatic
        fun ignoreResult(result: Boolean) {}

        @JvmStatic
        fun logRemoveError(e: Throwable) {
            Logger.logError(e.message)
        }

        /**
         * The result value is not read; the list reloads either way.
         */
        @JvmStatic
        fun loadOnUpdated(model: TagFragmentViewModel, result: Boolean) {
            model.loadTags()
        }

        @JvmStatic
        fun logLocalUpdateError(e: Throwable) {
            Logger.logError(e.message)
        }

        @JvmStatic
        fun onTagUpdated(model: TagFragmentViewModel, tag: Tag, data: ResponseData<*>?) {
            onEditTagsResult(model, listOf(tag), data)
        }

        /**
         * Paired with onFetchFinally: the flag rises when initData subscribes and falls in
         * doFinally after success, error or disposal.
         */
        @JvmStatic
        fun onFetchSubscribe(model: TagFragmentViewModel, token: Disposable) {
            model.isTagRefreshing = true
        }

        @JvmStatic
        fun onFetchFinally(model: TagFragmentViewModel) {
            model.isTagRefreshing = false
        }

        // Refreshes the page with its default arguments only when asked to.
        @JvmStatic
        fun refreshIfNeeded(refresh: Boolean, model: TagFragmentViewModel, result: Boolean?) {
            // refresh comes from initData's argument, and every caller in this class passes true.
            if (refresh) {
                model.refreshPage()
            }
        }

        @JvmStatic
        fun logLoadError(e: Throwable) {
            Logger.logError(e.message)
        }

        @JvmStatic
        fun logSyncError(e: Throwable) {
            Logger.logError(e.message)
        }

        /**
         * Paired with onSyncFinally around the drag sync in tagMoveAnother.
         */
        @JvmStatic
        fun onSyncSubscribe(model: TagFragmentViewModel, token: Disposable) {
            model.isTagRefreshing = true
        }

        /**
         * Used after local inserts in addLocalTag and saveLocalTags; the value is not read.
         */
        @JvmStatic
        fun reloadOnResult(model: TagFragmentViewModel, result: Boolean) {
            model.reloadTags()
        }

        @JvmStatic
        fun onSyncFinally(model: TagFragmentViewModel) {
            model.isTagRefreshing = false
        }

        @JvmStatic
        fun logReloadError(e: Throwable) {
            Logger.logError(e.message)
        }

        @JvmStatic
        fun updateLocalTag(model: TagFragmentViewModel, tag: Tag) {
            // Runs on io, inside the map step of updateTags.
            model.dataManager.dbTagUpdate(tag)
        }
    }

    /**
     * Reset to 0 by updateData.
     */
    var lastUpdateTime: Long = 0

    /**
     * True while the tag list is being rebuilt; the fragment blocks drags meanwhile.
     */
    var isTagRefreshing: Boolean = false

    /**
     * Only addEditData and exitEditMode change it.
     */
    var isEditing: Boolean = false
        private set

    /**
     * 0 orders the tags by their rank, 1 by name.
     */
    var sortType: Int = 0

    var selectedPosition: Int = 0

    /**
     * Cleared and refilled by each loadTags(emitter) on io; onCreateTagsResult swaps tags inside
     * its entries.
     */
    var searchEngineTags: ArrayList<TagWithSearchEngine> = ArrayList()

    val tags: ArrayList<Tag> = ArrayList()

    /**
     * Time of the last initData call that was let through, used for the 300 ms guard.
     */
    private var lastInitTime: Long = 0

    /**
     * Cards without any tag, shown on the "no tag" row above the tree.
     */
    private var noTagCount: Int = 0

    /**
     * The rows the navigator shows, once onTagsLoaded has added the no-tag row at index 0;
     * tagMoveAnother and updateEditData index into this list.
     */
    var items: ObservableArrayList<Vistable> = ObservableArrayList()

    /**
     * The tag tree: its root nodes.
     */
    var rootItems: MutableList<TreeData<TagWithSearchEngine>> = ArrayList()

    /**
     * The selected rows, in the order they were chosen; updateEditData appends descendants to the
     * end.
     */
    private val editItems: MutableList<TagGroupViewModel> = ArrayList()

    /**
     * Passed both to rows and to the navigator in refreshPage.
     */
    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, v: View?, vistableId: Int) {
            // The arrow of a tag row opens or closes its children.
            if (vistable is TagGroupViewModel && v?.id == R.id.lythotClick) {
                navigator?.expandViewOnClick(vistableId)
            }
        }

        override fun longClickVistable(vistable: Vistable?, vistableId: Int) {
            // A long press does nothing while tags are being edited.
            if (isEditing) return

            if (vistable is TagGroupViewModel) {
                navigator?.showMoreActionPopup(vistable)
            }
        }

        // A plain click on a row is not handled.
        override fun clickVistable(vistable: Vistable?, vistableId: Int) {
        }
    }

    fun setLoading(loading: Boolean) {
        isTagRefreshing = loading
    }

    fun setLoadError(error: Boolean) {
        // A failed request ends the refresh, so drags work again.
        if (error) isTagRefreshing = false
    }

    fun getItemData(): ObservableArrayList<Vistable> = items

    /**
     * The tree flattened by TreeDataUtil.toLeaf.
     */
    fun getTreeLeaf(): List<TreeData<TagWithSearchEngine>> = TreeDataUtil.toLeaf(rootItems)

    /**
     * Maps each selected row to its tag; merge, move and the matching lookup all read the
     * selection through this.
     */
    fun getEditData(): List<Tag> = editItems.map { it.bean.data.tag }

    fun getEditDataTree(): List<TreeData<TagWithSearchEngine>> = editItems.map { it.bean }

    /**
     * The first selection enters edit mode and tells the navigator once; a row already selected is
     * not added again.
     */
    fun addEditData(item: TagGroupViewModel) {
        if (!editItems.contains(item)) editItems.add(item)
        if (!isEditing) {
            isEditing = true
            navigator?.onEditChange()
        }
    }

    fun removeEditData(item: TagGroupViewModel) {
        // Removing a row that is not selected has no effect beyond the empty check below.
        editItems.remove(item)
        // Unselecting the last row leaves edit mode.
        if (editItems.isEmpty()) {
            exitEditMode()
        }
    }

    /**
     * A selected tag takes its children along: every row under a selected row is selected too.
     */
    fun updateEditData() {
        // The walk checks every ancestor, so a grandchild of a selected row is caught even though
        // its own parent only joins editItems during this pass and is missing from this snapshot.
        val selectedBeans = editItems.map { it.bean }
        items.forEachIndexed { index, vistable ->
            if (vistable is TagGroupViewModel && !vistable.isSelected) {
                var parent = vistable.bean.parentData
                while (parent != null) {
                    if (selectedBeans.contains(parent)) {
                        vistable.isSelected = true
                        editItems.add(vistable)
                        // Only the newly selected row is redrawn.
                        navigator?.notifyDataChanged(index, 1)
                        break
                    }
                    parent = parent.parentData
                }
            }
        }
    }

    fun exitEditMode() {
        exitEditMode(true)
    }

    /**
     * Clears every row's selected flag and the selection, then leaves edit mode; notify true also
     * redraws the whole list.
     */
    fun exitEditMode(notify: Boolean) {
        for (item in items) {
            if (item is TagGroupViewModel && item.isSelected) {
                item.isSelected = false
            }
        }
        editItems.clear()
        isEditing = false
        navigator?.onEditChange()
        if (notify) {
            navigator?.notifyDataChanged()
        }
    }

    /**
     * Reloads the tags with the given order: 0 by rank, 1 by name.
     */
    fun updateData(type: Int) {
        // Type 1 highlights the name button; any other value highlights the rank button.
        sortType = type
        navigator?.swithSoryType(if (type == 1) R.id.tvSortAbc else R.id.tvSortCollect)
        lastUpdateTime = 0
        // Like every load, it is dropped when it falls within 300 ms of the last accepted one.
        initData(true)
    }

    /**
     * Writes only the expand flag, on io; the result is not used, and failures are logged.
     */
    fun updateItemExpand(tag: Tag) {
        compositeDisposable.add(
            Observable.fromCallable { dataManager.dbTagUpdateExpand(tag.tagID, tag.isExpand); true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ ignoreResult(it) }, { logLocalUpdateError(it) })
        )
    }

    /**
     * The path is built on io because buildTagPath reads the database. The callback runs on ui,
     * and errors are only printed.
     */
    fun getTagNameChain(tag: Tag?, callback: (String) -> Unit) {
        compositeDisposable.add(
            Observable.create<String> { emitter ->
                buildTagPath(tag, this, Consumer { emitter.onNext(it); emitter.onComplete() })
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ deliverName(callback, it) }, { printError(it) })
        )
    }

    /**
     * loadTags, reloadTags and fetchTags all do the same thing: initData(true), under its 300 ms
     * guard.
     */
    fun loadTags() {
        initData(true)
    }

    fun reloadTags() {
        initData(true)
    }

    fun fetchTags() {
        initData(true)
    }

    /**
     * 标签没有 ID 且名称不为空时先创建标签
     */
    fun saveTagChecked(tag: Tag): Observable<Tag> {
        val tagID = tag.tagID
        // A tag with a blank id and a blank name is passed through unchanged, which requestMoveTag
        // then sends without movedTagId.
        if (tagID.isNullOrBlank() && !tag.name.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["linkedName"] = tag.name
            // Takes the first bean the server returns; an empty list throws, and the chain's error
            // handler receives the exception.
            return dataManager.tagNew(map).map { responseData ->
                val addTagBean = (responseData.data as List<*>).firstOrNull() as AddTagBean?
                    ?: throw Exception()
                Tag(addTagBean)
            }
        } else {
            return Observable.just(tag)
        }
    }

    /**
     * 重新读取标签，并更新"无标签"条目
     */
    fun loadTags(emitter: ObservableEmitter<Boolean>) {
        // Runs on io inside initData's Observable.create; the old entries are dropped first, so
        // nothing is carried over between loads.
        searchEngineTags.clear()
        // A null result from dataManager counts as an empty list.
        searchEngineTags.addAll(dataManager.tagWithEngine ?: arrayListOf())

        /**
         * 添加拼音和首字母
         */
        for (engine in searchEngineTags) {
            // Pinyin and first letter are set on each tag before the tree is built from them.
            engine.tag.pinyin = PinYinUtils.getInstance().getPinYin(engine.tag.name)
            engine.tag.letter = PinYinUtils.getInstance().getLetterByPinyin(engine.tag.pinyin)
        }
        // Replaces the rootItems reference, so the navigator gets the new tree through the next
        // refreshPage.
        rootItems = TreeDataUtil.buildTreeDataByRecursive(searchEngineTags).toMutableList()
        // null starts the sort at the roots and recurses through the whole tree.
        sortChildren(null)

        // The count of untagged entries that onTagsLoaded shows on the no-tag row.
        val datas: List<SearchEngineWithExtras> = dataManager.getNoTagData(false)
        noTagCount = datas.size
        // Emits exactly once and completes, which fires onTagsLoaded and then doFinally.
        emitter.onNext(true)
        emitter.onComplete()
    }

    /**
     * 标签没有 ID 时先创建标签
     */
    fun createTagIfNeeded(tag: Tag): Observable<Tag> {
        val tagID = tag.tagID
        // Unlike saveTagChecked, a blank name is sent to tagNew as well.
        if (tagID.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["linkedName"] = tag.name
            return dataManager.tagNew(map).map { responseData ->
                val addTagBean = (responseData.data as List<*>).firstOrNull() as AddTagBean?
                    ?: throw Exception()
                Tag(addTagBean)
            }
        } else {
            return Observable.just(tag)
        }
    }

    /**
     * 把 tagsToMerge 中的标签合并到 tag
     */
    fun mergeTagsInto(tag: Tag): Observable<ResponseData<List<Tag>>> {
        val map = HashMap<String, Any>()
        // With target T and selected tags a and b, the map is mergedTagId=T, mergeTagIds="a,b".
        map["mergedTagId"] = tag.tagID
        map["mergeTagIds"] = getEditData().joinToString(",") { it.tagID }
        return dataManager.mergeTag(map)
    }

    fun onMergeResult(data: ResponseData<*>) {
        if (data.isSuccess) {
            // Leaves edit mode without a notify and reloads, which redraws the page.
            reloadTagList()
            EventBus.post(TagUpdateEvent())
            ToastUtils.showToast(navigator!!.activityContext, R.string.tag_merge_success)
        } else {
            ToastUtils.showError(navigator!!.activityContext, Status.getExpMsg(data.code))
        }
    }

    /**
     * Merges the selected tags into tag, creating it first when it is new.
     */
    fun mergeTag(tag: Tag) {
        // The tag is created on the server first if needed, and its new id is then used as the
        // merge target; both requests run on io.
        compositeDisposable.add(Observable.just(tag)
            .flatMap { tt -> createTagIfNeeded(tt) }
            .flatMap { tt -> mergeTagsInto(tt) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                    response -> onMergeResult(response)
            }, {
                e -> onRequestError(this, e)
            }))
    }

    /**
     * Moves the selected tags under tag (created first when it is new), or to the top level for a
     * tag without an ID or name.
     */
    fun moveTag(tag: Tag) {
        // The saved tag is passed to requestMoveTag as the destination.
        compositeDisposable.add(Observable.just(tag)
            .flatMap { tt -> saveTagChecked(tt) }
            .flatMap { tt -> requestMoveTag(tt, this, tt) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                    response -> onMoveTagResult(this, response)
            }, {
                e -> onRequestError(this, e)
            }))
    }

    // Items whose tag ID matches one of the selected tags
    fun getMatchingSearchEngineItems(): List<TagGroupViewModel> {
        val apiItems: ArrayList<TagGroupViewModel> = ArrayList()
        for (item in items) {
            val data = item as? TagGroupViewModel ?: continue
            // getEditData builds a new list for each row, so the cost grows with rows times
            // selected tags.
            for (tag in getEditData()) {
                if (tag.tagID == data.bean.data.tag.tagID) {
                    apiItems.add(data)
                    break
                }
            }
        }
        return apiItems
    }

    fun initData(refresh: Boolean) {
        val currentTimeMillis = System.currentTimeMillis()
        // Skip reloading when called again within 300 ms
        if (currentTimeMillis - lastInitTime < 300L) {
            return
        }
        // The time is stored only when a call is accepted: with an accepted call at 0 ms, a call
        // at 200 ms is dropped and one at 400 ms runs.
        lastInitTime = currentTimeMillis
        compositeDisposable.add(
            Observable.create<Boolean> { emitter -> loadTags(emitter) }
                .doOnSubscribe { onFetchSubscribe(this, it) }
                .doFinally { onFetchFinally(this) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: Boolean? -> onTagsLoaded(refresh, result) },
                    { e: Throwable -> logLoadError(e) })
        )
    }

    private fun onTagsLoaded(refresh: Boolean, result: Boolean?) {
        // The no-tag row is found by type; it is added at index 0 the first time and only has its
        // count updated afterwards.
        val noneTagModel = items.filterIsInstance<TagNoneViewModel>().firstOrNull()
        if (noneTagModel == null) {
            items.add(0, TagNoneViewModel(noTagCount, itemClickListener))
        } else {
            noneTagModel.size.set(noTagCount)
        }
        // Hands the page to the navigator when refresh is true.
        refreshIfNeeded(refresh, this, result)
    }

    /**
     * Hands the rows and the tree to the view; rows can be dragged unless tags are being edited.
     */
    fun refreshPage() {
        // The last argument allows drags only outside edit mode.
        navigator?.setTagData(items, rootItems, itemClickListener, !isEditing)
    }

    fun reloadTagList() {
        exitEditMode(false)
        loadTags()
    }

    // Sorts the given item's children, or the root items when it is null, and recurses into them.
    // Sort type 1 orders with the locale collator, any other type with the rank comparators.
    fun sortChildren(parent: TreeData<TagWithSearchEngine>?) {
        // The collator uses the default locale, so name order follows the device language.
        val collator = Collator.getInstance(Locale.getDefault())
        if (parent == null) {
            if (sortType == 1) {
                // Roots and children use separate comparators in both sort types.
                rootItems.sortWith { a, b -> compareTagItemNames(collator, a, b) }
                rootItems.forEach { sortChildren(it) }
            } else {
                // Lists of zero or one node skip the rank sort.
                if (rootItems.size > 1) {
                    rootItems.sortWith(TagRankComparator())
                }
                rootItems.forEach { sortChildren(it) }
            }
            return
        }
        // Leaves end the recursion.
        if (parent.isLeaf) return
        val children = parent.list
        if (sortType == 1) {
            children.sortWith { a, b -> compareTagNames(collator, a, b) }
            children.forEach { sortChildren(it) }
        } else {
            if (children.size > 1) {
                children.sortWith(TagRankOrderComparator())
            }
            children.forEach { sortChildren(it) }
        }
    }

    fun saveLocalTags(tags: List<Tag>) {
        // The insert and parent expansion run on the io scheduler and results arrive on the ui
        // scheduler. Failures go to logReloadError instead of a refresh.
        compositeDisposable.add(
            dataManager.insertLocalTags(tags)
                .map { expandParentTags(tags, this, it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { reloadOnResult(this, it) },
                    { error -> logReloadError(error) }
                )
        )
    }

    /**
     * Saves a dragged row at its new place: under the tag it now hangs from, after the row above
     * it when that row has the same parent.
     */
    fun tagMoveAnother(adapterPosition: Int) {
        // Throws ClassCastException if the row at adapterPosition is not a TagGroupViewModel.
        val tagGroupItem = items[adapterPosition] as TagGroupViewModel
        // level above 0 means the row is nested under another tag.
        val item = tagGroupItem.bean
        val entry = hashMapOf<String, Any?>(
                "sourceTagId" to item.data.tag.tagID
        )

        if (item.level > 0) {

            // The target parent is the tree parent the row now sits under.
            entry["targetParentId"] = item.parentData.data.tag.tagID
            // The row above is the prior brother only when it has the same parent. Otherwise, for
            // example when it is the parent itself, no targetPriorBrotherId is sent and the row
            // goes first under that parent.
            val prePost = items[adapterPosition - 1]
            val preItem = if (prePost is TagGroupViewModel) prePost else null
            if (preItem != null) {
                val preTagItem = preItem.bean
                if (item.parentData == preTagItem.parentData) {
                    entry.put("targetPriorBrotherId", (preTagItem.data.tag.tagID))
                }
            }

        } else {
            // At position 0, or below the no-tag row, no prior brother is sent.
            if (adapterPosition > 0) {
                val prePost = items[adapterPosition - 1]
                val preItem = if (prePost is TagGroupViewModel) prePost else null
                if (preItem != null) {
                    // A child row above belongs to an earlier top-level tag, which is the prior
                    // brother.
                    var preTagItem = preItem.bean
                    // For a row above at A/B/C this walks up to A and sends A's id.
                    while (preTagItem.parentData != null) preTagItem = preTagItem.parentData
                    entry.put("targetPriorBrotherId", preTagItem.data.tag.tagID)
                }
            }
        }

        // Results are observed on ui, so the callbacks run on the main thread; the refresh flag
        // is cleared after both success and error.
        val disposable = dataManager
                .tagMoveAnother(entry)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { disposable -> onSyncSubscribe(this@TagFragmentViewModel, disposable) }
                .doFinally { onSyncFinally(this@TagFragmentViewModel) }
                .subscribe({
                    // The request map is passed along so the handler can expand targetParentId.
                    onCreateTagsResult(this@TagFragmentViewModel, entry, it)
                }, {
                    onRequestError(this@TagFragmentViewModel, it)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Only the name is sent, plus parentId when it is not blank.
     */
    fun createTag(tag: Tag) {
        val params = HashMap<String, String?>()
        params["linkedName"] = tag.name
        tag.parentId?.let {
            if (it.isNotBlank())
                params["parentId"] = tag.parentId
        }

        // The response goes to onTagListLoaded, which saves the returned tags locally and reloads.
        compositeDisposable.add(
            dataManager
                .tagNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onTagListLoaded(this, it) },
                    { onRequestError(this, it) }
                )
        )
    }

    fun deleteTag(tagList: List<Tag>) {
        // The reload starts before the delete request is sent.
        loadTags()

        // A tag whose parent is also in the selection is left out of the request.
        val list = mutableListOf<Tag>()
        // With A and its child B selected (B's parentId is A's id), only A is sent, so "ids" is
        // A's id alone.
        for (tag in tagList) {
            var needAdd = true
            for (tag1 in tagList) {
                if (tag1.tagID == tag.parentId) {
                    needAdd = false
                }
            }
            if (needAdd) {
                list.add(tag)
            }
        }

        // The remaining ids are comma-joined into the single "ids" value.
        val params = mutableMapOf("ids" to list.joinToString(",") { it.tagID.toString() })
        compositeDisposable.add(dataManager.tagDelete(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onTagsDeleted(this, tagList, data) }, { e -> onTagsDeleteFailed(this, e) }))
    }

    /**
     * Sends the new name with the tag's id; onTagUpdated runs the result through onEditTagsResult
     * as a one-item list.
     */
    fun updateTag(tag: Tag) {
        val params = HashMap<String, Any>()
        params["name"] = tag.name
        params["id"] = tag.tagID
        compositeDisposable.add(dataManager.tagUpdate(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data -> onTagUpdated(this, tag, data) }, { e -> logUpdateError(e) }))
    }

    /**
     * Stores the renamed tags locally, then reloads the list.
     */
    fun updateTags(changedTags: List<Tag>) {
        // Each tag is written on io in the map step; doOnComplete runs after the last one, so an
        // empty list also completes at once and still reloads.
        compositeDisposable.add(
            Observable.fromIterable(changedTags)
                .map { updateLocalTag(this, it); true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete { loadOnUpdated(this, true) }
                .subscribe({ ignoreResult(it) }, { logLocalUpdateError(it) })
        )
    }

    /**
     * 添加本地标签
     */
    fun addLocalTag(tag: Tag) {
        // The insert's result is not read; reloadOnResult reloads either way.
        compositeDisposable.add(
            dataManager.insertLocalTag(tag)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    reloadOnResult(this, it)
                }, {
                    logSyncError(it)
                })
        )
    }

    /**
     * Reports whether any row is selected, not whether the list has rows.
     */
    fun hasItems(): Boolean {
        return editItems.isNotEmpty()
    }
}
