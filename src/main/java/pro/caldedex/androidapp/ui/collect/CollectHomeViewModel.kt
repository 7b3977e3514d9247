/*
 * Turns an incoming share intent into a list of collect candidates, lets the user edit the front
 * candidate, and submits it as a new or updated collect. initData builds the candidates from the
 * intent. checkSiteExists then fills page title and description for a link and looks for an
 * existing local engine with the same URL. The first element of state.beans is the header: every
 * editing method copies it and puts it back at index 0, and complete() sends only that element.
 * tagTrees is filled during the lookup and reused by editExists, and both network calls are kept
 * in compositeDisposable until onCleared.
 */
package pro.caldedex.androidapp.ui.collect

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import unnamed.ToastUtils
import unnamed.AppDatabaseHolder
import com.caldedex.framework.utils.JsonTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.data.UploadData
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.repo.CommonRepo
import pro.caldedex.androidapp.utils.FileChooseUtil
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.TreeDataUtil
import pro.caldedex.androidapp.utils.containsUrl
import pro.caldedex.androidapp.utils.getFirstUrl

class CollectHomeViewModel(caldedexState: CollectHomeState) : CaldedexViewModel<CollectHomeState>(caldedexState) {

    /**
     * Holds the Rx subscriptions of complete() and onCreateGroup(); onCleared disposes it so their
     * callbacks stop once the view model is gone.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Leaf tag nodes of the engine found by checkSiteExists, rebuilt on a background dispatcher
     * there and read by editExists; empty until a matching engine with tags is found.
     */
    var tagTrees = ArrayList<TreeData<TagWithSearchEngine>>()

    fun initData(intent: Intent) {
        // Without a login token nothing can be submitted, so the screen is closed before the
        // intent is read.
        if (CaldedexDataManager.instance.getToken().isNullOrEmpty()) {
            terminate()
            return
        }
        withState { state ->
            val action = intent.action
            val type = intent.type
            val parts = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
            // Only a Uri stream is kept, and it is used later only for image types.
            val uri = if (parts is Uri) parts else null
            val isSend = Intent.ACTION_SEND == action

            // type: 0 链接, 1 HTML, 2 文本, 3 图片
            val beans = ArrayList<EngineConditionBean>()
            // Actions other than ACTION_SEND yield no candidates and end in the unsupported-share
            // toast below.
            if (isSend) {
                if ("text/html" == type) {
                    val html = intent.getStringExtra(Intent.EXTRA_HTML_TEXT)
                    if (!html.isNullOrEmpty()) {
                        // The link candidate is added before the HTML one, so it becomes the
                        // header; for example, HTML containing a URL yields [type 0 with the first
                        // URL, type 1 with the full HTML].
                        if (html.containsUrl()) {
                            val bean = EngineConditionBean().apply {
                                this.type = 0
                                targetURL = html.getFirstUrl()
                            }
                            beans.add(bean)
                        }
                        val bean = EngineConditionBean().apply {
                            this.type = 1
                            content = html
                        }
                        beans.add(bean)
                    }
                }
                if ("text/plain" == type) {
                    val plain = intent.getStringExtra(Intent.EXTRA_TEXT)
                    if (!plain.isNullOrEmpty()) {
                        // Same ordering as for HTML: plain text holding a URL gives [type 0, type
                        // 2], and text without a URL gives only [type 2].
                        if (plain.containsUrl()) {
                            val bean = EngineConditionBean().apply {
                                this.type = 0
                                targetURL = plain.getFirstUrl()
                            }
                            beans.add(bean)
                        }
                        val bean = EngineConditionBean().apply {
                            this.type = 2
                            content = plain
                        }
                        beans.add(bean)
                    }
                }
                // An image share needs both an image MIME type and a Uri stream; the empty
                // userSearchEngineID makes complete() treat it as new.
                if (uri != null && type?.startsWith("image/") == true) {
                    val bean = EngineConditionBean().apply {
                        userSearchEngineID = ""
                        this.type = 3
                        this.uri = uri
                    }
                    beans.add(bean)
                }
            }
            if (beans.isEmpty()) {
                ToastUtils.show(R.string.error_share_not_supported)
                terminate()
                return@withState
            }
            // State is not set here; checkSiteExists stores the beans, at once or after its
            // lookup.
            checkSiteExists(beans)
        }
    }

    /**
     * 忽略掉已存在的collector
     */
    fun ignoreExists() {
        // Requires a type 0 bean in beans, or first() throws. The header is replaced by a copy so
        // the state gets a new object, and clearing existsEngine dismisses the duplicate prompt.
        setState {
            val destBeans = ArrayList(beans!!)
            val bean = destBeans.first { it.type == 0 }
            destBeans.remove(bean)
            destBeans.add(0, bean.copy())
            copy(
                beans = destBeans,
                existsEngine = null
            )
        }
    }

    fun editExists() {
        withState {
            viewModelScope.launch {
                // Requires existsEngine to be set by checkSiteExists. The resulting bean carries
                // the tag leaves gathered there and its group loaded from the database off the
                // main thread.
                val engine = it.existsEngine!!
                val bean = EngineConditionBean.fromSearchEngine(SearchEngineWithExtras(engine))
                bean.tagTrees = tagTrees
                bean.group = withContext(Dispatchers.IO) {
                    AppDatabaseHolder.getDatabase().groupDao().getGroupById(bean.groupId)
                }
                setState {
                    val destBeans = ArrayList(beans!!)
                    // Every link candidate is dropped and the existing engine takes the header
                    // slot; if it has a userSearchEngineID, complete() sends an update instead of
                    // a create.
                    destBeans.removeAll { it.type == 0 }
                    destBeans.add(0, bean)
                    copy(
                        beans = destBeans,
                        existsEngine = null
                    )
                }
            }
        }
    }

    fun switchEngineByType(type: Int) {
        setState {
            val destBeans = ArrayList(beans!!)
            // Throws if no bean has this type. The bean is moved, not copied, so edits made
            // earlier to it are kept.
            val bean = destBeans.first { it.type == type }
            destBeans.remove(bean)
            destBeans.add(0, bean)
            copy(
                beans = destBeans
            )
        }
    }

    fun toggleStar() {
        setState {
            // A new list and a new header object are built rather than changing the bean held by
            // the current state.
            val destBeans = ArrayList(beans!!)
            val header = destBeans.first()
            destBeans.remove(header)
            val bean = header.copy()
            bean.isStarTarget = !bean.isStarTarget
            destBeans.add(0, bean)
            copy(
                beans = destBeans
            )
        }
    }

    fun updateText(title: String? = null, desc: String? = null, content: String? = null) {
        setState {
            val destBeans = ArrayList(beans!!)
            val header = destBeans.first()
            destBeans.remove(header)
            val bean = header.copy()
            // Null leaves a field as it is, so a caller updates only the fields it passes; an
            // empty string does clear a field.
            bean.title = title ?: bean.title
            bean.description = desc ?: bean.description
            bean.content = content ?: bean.content
            destBeans.add(0, bean)
            copy(
                beans = destBeans
            )
        }
    }

    fun complete() {
        withState { state ->
            viewModelScope.launch {
                // completeLoading stays true while the upload and request run. It is reset on upload
                // failure and by doOnTerminate.
                setState { copy(completeLoading = true) }
                // Only the header is submitted; the other candidates are discarded.
                val engineBean = state.beans!!.first()
                val map = hashMapOf<String, Any?>()
                map["type"] = engineBean.type
                // The folder picked in the sheet stands in group: every copy() of the bean puts
                // groupId back to the inbox (EngineConditionBean's init), so groupId alone would
                // always send the inbox.
                map["groupId"] = engineBean.group?.groupId ?: engineBean.groupId
                map["targetURL"] = engineBean.targetURL
                map["starTarget"] = engineBean.isStarTarget
                map["title"] = engineBean.title
                map["description"] = engineBean.description
                // The server is asked to fetch a title only for links the user left without one.
                map["needRefreshTitle"] = engineBean.type == 0 && engineBean.title.isNullOrBlank()
                // content is sent for HTML (type 1) and plain text (type 2).
                if (engineBean.type == 1 || engineBean.type == 2) {
                    map["content"] = engineBean.content
                }
                if (engineBean.tagTrees.isNotEmpty()) {
                    val tags = engineBean.tagTrees.map { LinkName.toLink(it) }
                    map["linkedTagNames"] = JsonTools.bean2Json(tags)
                }
                // An empty or null ID means a create request; otherwise the ID is sent and an
                // update is posted.
                val isNewEngine = engineBean.userSearchEngineID.isNullOrEmpty()
                if (!isNewEngine) {
                    map["userSearchEngineID"] = engineBean.userSearchEngineID
                }
                // Only image candidates have a uri. The file is uploaded before the collect
                // request, and its returned URL is sent as resourceUrl.
                engineBean.uri?.let { uri ->
                    val path = FileChooseUtil.getFileAbsolutePath(App.instance, uri)
                    // A Uri that cannot be resolved to a file path aborts the submission and
                    // clears the loading flag.
                    if (path == null) {
                        setState { copy(completeLoading = false) }
                        ToastUtils.show(R.string.tip_collected_failed)
                        return@launch
                    }
                    val data = UploadData(0, path)
                    val resp = CommonRepo.instance.uploadFile(data)
                    if (resp.first.success) {
                        map["resourceUrl"] = resp.second
                    } else {
                        setState { copy(completeLoading = false) }
                        ToastUtils.show(R.string.tip_collected_failed)
                        return@launch
                    }
                }

                val observable = if (isNewEngine) {
                    CaldedexDataManager.instance.postSearchEngineNew(map)
                } else {
                    CaldedexDataManager.instance.postSearchEngineUpdate(map)
                }
                compositeDisposable.add(
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate { setState { copy(completeLoading = false) } }
                        .subscribe({
                            if (it.isSuccess) {
                                // The screen closes only on a successful response; on failure it
                                // stays open so the user can retry.
                                terminate()
                                ToastUtils.show(if (isNewEngine) R.string.tip_create else R.string.tip_saved)
                            } else {
                                ToastUtils.show(R.string.tip_collected_failed)
                            }
                        }, { throwable ->
                            LogUtils.e(throwable.message)
                            ToastUtils.show(R.string.tip_collected_failed)
                        })
                )
            }
        }
    }

    private fun checkSiteExists(beans: ArrayList<EngineConditionBean>) {
        // Without a link candidate there is nothing to look up, so the beans are stored straight
        // away.
        val bean = beans.firstOrNull { it.type == 0 }
        if (bean == null) {
            setState { copy(beans = beans) }
            return
        }
        withState {
            // The database lookup and the web info request run in sequence in one suspend block;
            // execute applies the combined result to state.
            suspend {
                val list = withContext(Dispatchers.Default) {
                    val engines = AppDatabaseHolder
                        .getDatabase()
                        .searchEngineDao()
                        .getSearchEngineByTargetUrl(bean.targetURL)
                    // 更新tagTrees
                    engines.firstOrNull()?.let { extras ->
                        if (extras.tagList.isNotEmpty()) {
                            val engineTags = extras.tagList
                            val allTags = AppDatabaseHolder.getDatabase().tagDao().getAllTagList()
                            val tree = TreeDataUtil.buildTreeDataByRecursive(allTags, "")
                            val tagTrees = TreeDataUtil.toLeaf(tree)
                            this@CollectHomeViewModel.tagTrees.clear()
                            this@CollectHomeViewModel.tagTrees.addAll(tagTrees.filter { tree -> engineTags.any { it.tagID == tree.data.tag.tagID } })
                        }
                    }
                    engines
                }
                list to CommonRepo.instance.getSiteWebInfo(bean.targetURL ?: "")
            }.execute { engine ->
                val siteInfo = engine() ?: return@execute copy()
                val extras = siteInfo.first.firstOrNull()
                // The engine's tags are filled from its tag list, so the existing-engine prompt
                // and editExists see them.
                extras?.engine?.tags = extras?.tagList
                val h5Detail = siteInfo.second.second
                // Title and description are written onto the link bean inside beans, overwriting
                // whatever was there even when the site info has none.
                bean.title = h5Detail?.title
                bean.description = h5Detail?.description
                copy(
                    beans = beans,
                    existsEngine = extras?.engine
                )
            }
        }
    }

    fun onGroupSelected(group: GroupBean) {
        setState {
            val destBeans = ArrayList(beans!!)
            val header = destBeans.first()
            destBeans.remove(header)
            val bean = header.copy()
            // Stored as group, which complete() prefers over groupId.
            bean.group = group
            destBeans.add(0, bean)
            copy(
                beans = destBeans
            )
        }
    }

    fun onCreateGroup(name: String) {
        val param = hashMapOf<String, String>()
        param["groupName"] = name
        compositeDisposable.add(
            CaldedexDataManager.instance.postGroupNew(param)
                .map {
                    if (it.isSuccess) {
                        AppDatabaseHolder.getDatabase().groupDao().insert(it.data as GroupBean)
                    }
                    it
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // The created group becomes the header's group straight away.
                        onGroupSelected(it.data)
                    } else {
                        ToastUtils.show(it.message)
                    }
                }, { throwable ->
                    LogUtils.e(throwable.message)
                    ToastUtils.show(throwable.message ?: throwable.toString())
                })
        )
    }

    fun updateTags(
        selectTags: List<TreeData<TagWithSearchEngine>>,
        deleteTags: List<TreeData<TagWithSearchEngine>>
    ) {
        setState {
            val destBeans = ArrayList(beans!!)
            val header = destBeans.first()
            destBeans.remove(header)
            val bean = header.copy()
            // The selection replaces the header's tags outright, and tags is derived from the same
            // leaves so both stay in step.
            bean.tagTrees = ArrayList(selectTags)
            bean.tags = bean.tagTrees.map { it.data.tag }.toMutableList()
            destBeans.add(0, bean)
            copy(
                beans = destBeans
            )
        }
    }

    fun terminate() {
        // Read by the screen, which closes when this flag is set.
        setState { copy(terminate = true) }
    }

    fun clearNotify() {
        setState { copy(notifyState = null) }
    }

    /**
     * Returns the local engines whose target URL matches url, queried on the Default dispatcher.
     */
    suspend fun test(url: String) = withContext(Dispatchers.Default) {
        AppDatabaseHolder
            .getDatabase()
            .searchEngineDao()
            .getSearchEngineByTargetUrl(url)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending group creation or submission requests.
        compositeDisposable.dispose()
    }
}
