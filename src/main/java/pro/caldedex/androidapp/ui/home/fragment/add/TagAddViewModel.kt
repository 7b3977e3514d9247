package pro.caldedex.androidapp.ui.home.fragment.add

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import unnamed.ClickableTextItem
import unnamed.ItemListView
import unnamed.ListUtils
import unnamed.Logger
import unnamed.StringUtils
import unnamed.TagFetcher
import unnamed.TagSearchItem
import unnamed.ToastUtils
import unnamed.TreeNode
import unnamed.TreeUtils

class TagAddViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<ItemListView>(dataManager, schedulerProvider) {
    private var allTags: ArrayList<TreeNode> = ArrayList()
    private var selectedTags: ArrayList<TreeNode> = ArrayList()
    private var tagItems: ArrayList<TreeNode> = ArrayList()
    private var recentTagItems: ArrayList<TreeNode> = ArrayList()
    private var searchTagItems: ArrayList<TreeNode> = ArrayList()
    private var loadedItems: ArrayList<TreeNode>
    private var visibleItems: ObservableList<Any>
    var tags: String? = null
    var engineId: String? = null
    var url: String? = null
    val fetcher: TagFetcher by lazy { TagFetcher() }
    private val clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, position: Int) {
            if (vistable is ClickableTextItem) {
                putTag(vistable.text.get())
            }
        }

        override fun clickItemVistable(vistable: Vistable, view: View?, pos: Int) {
            if (vistable is TagSearchItem) {
                if (view!!.id == R.id.tv_tag_title_del) {
                    navigator?.removeTagAt(pos)
                }
            }
        }
    }

    init {
        visibleItems = ObservableArrayList()
        loadedItems = ArrayList()
    }

    private fun onAllTagsLoaded(resetTop: Boolean, result: List<Tag>) {
        allTags.clear()
        // Rebuilt from scratch on every load, so allTags holds only the latest result; wrapping
        // starts at the root path "".
        allTags.addAll(TreeUtils.wrap(result, ""))// Rebuild list
        TreeUtils.prepare(allTags)
        val ts = allTags
        searchTagItems.clear()
        // searchTagItems must be filled before the wrapNode calls below and the filter in
        // fetchSearch, since both look tags up in this flat list.
        searchTagItems.addAll(TreeUtils.toFlat(ts))// Flatten hierarchical items.
        // Tags passed in as JSON are matched against the flat list; compact drops entries that
        // wrapNode could not produce.
        loadedItems.addAll(ListUtils.compact(JsonTools.jsonToList(tags, Tag::class.java)
                .map { tag ->
                    TreeUtils.wrapNode(searchTagItems, TagWithSearchEngine(tag))
                }
        ))
        val engineId = engineId
        // With a search engine, the passed-in tags start out selected; without one, they are only
        // offered as recent tags.
        if (engineId != null && engineId.isNotEmpty()) {
            selectedTags.addAll(loadedItems)
            navigator?.setSelectedTags(selectedTags)
        } else {
            recentTagItems.addAll(loadedItems)
        }
        navigator?.bindItems(allTags, clickListener)
        if (resetTop) {
            navigator!!.refresh()
        }
        // Recent tags are requested only after the tree is loaded, so onRecentTags can resolve
        // them against searchTagItems.
        loadRecentTags()
    }

    private fun onLoadError(message: String?) {
        Logger.log(message)
    }

    private fun onRecentTags(response: ResponseData) {
        // Any other response code, or a null data payload, leaves the recent list unchanged and
        // skips the refresh.
        if (200 == response.getCode()) {
            val recentTags: List<Tag> = response.getData() as List<Tag>? ?: return
            tagItems.addAll(ListUtils.compact(recentTags.map { tag ->
                TreeUtils.wrapNode(searchTagItems, TagWithSearchEngine(tag))
            }))
            refreshSelection()
        }
    }

    fun loadAllTags(resetTop: Boolean = false) {
        compositeDisposable.add(dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { tags -> this.onAllTagsLoaded(resetTop, tags) },
                        { e -> this.onLoadError(e.message) }
                )
        )
    }

    /**
     * Tags that are not selected are ignored; the refresh lets removed tags show up again in the
     * suggestion list.
     */
    fun removeTags(tagItems: List<TreeNode>) {
        for (tag in tagItems) {
            if (selectedTags.contains(tag)) {
                selectedTags.remove(tag)
            }
        }
        refreshSelection()
    }

    fun searchTag(tagName: String, engineId: String, url: String) {
        // These fields must be set before loadAllTags, because onAllTagsLoaded reads tags and
        // engineId.
        tags = tagName
        this.engineId = engineId
        this.url = url
        loadAllTags()
        fetchSearch(this.engineId, this.url)
    }

    fun getAllTagItems() = allTags
    fun getVisibleItems() = visibleItems
    fun getSelectedTagItems() = selectedTags
    fun loadRecentTags() {
        val parametersMap = HashMap<String, Any>()
        compositeDisposable.add(
                dataManager.recentTags(parametersMap)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { response -> onRecentTags(response) },
                                { throwable -> onLoadError(throwable.message) }
                        )
        )
    }

    fun getRecentTagItems(): ArrayList<TreeNode> = recentTagItems
    fun fetchSearch(engineId: String?, baseUrl: String?) {
        val engineNotNull = !engineId.isNullOrEmpty()
        val urlNotNull = !baseUrl.isNullOrEmpty()
        // Without both an engine and a URL, the current items are still handed to the navigator so
        // the list gets filled.
        if (!engineNotNull || !urlNotNull) {
            navigator?.appendData(visibleItems)
            return
        }
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetcher.search(engineId!!) }
            val state = result.first
            val names = result.second
            if (state.success && names != null) {
                // Suggest only names that are not already in the tag tree
                val localTagItems = names.filter { name ->
                    getSearchItems().none { node ->
                        (node.tag as TagWithSearchEngine).name == name
                    }
                }
                getVisibleItems().addAll(localTagItems.map { item ->
                    ClickableTextItem(item, getClickListener())
                })
                navigator?.appendData(getVisibleItems())
            }
        }
    }

    fun getUnselectedItems(): List<TreeNode> {
        return loadedItems.filter {
            !recentTagItems.contains(it)
        }
    }

    fun getClickListener() = clickListener
    fun getSearchItems() = searchTagItems
    fun putTag(tagName: String?) {
        // A name that is empty after stripping "/" is ignored.
        val trimmed = tagName?.let { StringUtils.strip(it, "/") }
        if (trimmed == null || trimmed.isEmpty()) {
            return
        }
        val tn = tagName?.let { StringUtils.strip(it, "/") }
        // A typed name becomes a root-level node, level 0.
        val node = TreeNode(TagWithSearchEngine(Tag("", tn)), 0)
        addTag(node, true)
    }

    fun addTag(tag: TreeNode, selectable: Boolean = false) {
        // An already selected tag only shows a toast
        if (selectedTags.isNotEmpty()) {
            selectedTags.forEach {
                if (it.id == tag.id) {
                    ToastUtils.showResTextToast(getNavigator()?.activity, R.string.tag_exist)
                    return
                }
            }
        }
        selectedTags.add(tag)
        getNavigator()?.setSelected(tag, selectable)
        refreshSelection();
    }

    fun refreshSelection() {
        // Shows recent tags minus those already selected.
        getNavigator()?.showList(tagItems.filter {
            !selectedTags.contains(it)
        })
    }
}
