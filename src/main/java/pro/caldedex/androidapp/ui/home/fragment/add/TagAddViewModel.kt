/*
 * Drives a tag editor. It loads the full tag tree, flattens it into a list of leaves for lookup,
 * applies the card's existing tags once, and asks a search engine for suggested names. initData
 * stores its inputs and starts loadAllTags. Each tree load rebuilds treeData and searchTagItems,
 * then chains loadRecentTags, whose response fills tagItems. Selection lives in selectedTags and
 * deletedTags, and each change ends in refreshSelection, so the navigator's recent list leaves out
 * selected tags. Rx results arrive on the UI scheduler, and suggestions run in a coroutine on IO.
 */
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
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.utils.TreeDataUtil
import unnamed.CaldedexFetcher3
import unnamed.Logger
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import unnamed.ToastUtils

class TagAddViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<TagAddNavigator>(dataManager, schedulerProvider) {
    // The whole tag tree, its roots in order.
    var treeData: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    /**
     * Tags currently chosen. addSelectTag refuses an entry whose nodeId and name both match one
     * already here.
     */
    var selectedTags: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    // Tags the card had and that were removed in this editor.
    var deletedTags: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    /**
     * Recent tags from the server, mapped onto tree leaves. Each recent-tags response appends to
     * this list, and nothing here clears it.
     */
    private var tagItems: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    /**
     * Filled with the existing tags only when no engineId was given. getUnselectedItems filters
     * against it.
     */
    private var recentTagItems: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    /**
     * Leaf nodes of the latest tree. beanToTreeData looks up tags here, and suggestions are
     * filtered against it.
     */
    private var searchTagItems: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()
    // Set by initData so that only the next tree load applies the passed-in tags.
    private var pendingInit = false
    // The tags the card already has (passed in as JSON).
    var existsTags: ArrayList<TreeData<TagWithSearchEngine>>
    /**
     * Suggestion entries shown as ClickableTextItem. fetchSearch appends to this list.
     */
    private var visibleItems: ObservableList<Vistable>
    var tags: String? = null
    var engineId: String? = null
    var url: String? = null
    /**
     * Created on first access, which happens in fetchSearch only after the engine and URL checks
     * pass.
     */
    val fetcher: CaldedexFetcher3 by lazy { CaldedexFetcher3() }
    /**
     * A suggestion click creates a tag from its text. A click on the delete view of a tag group
     * removes the selected tag at that position.
     */
    private val clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable?, position: Int) {
            if (vistable is ClickableTextItem) {
                createTag(vistable.text.get())
            }
        }

        override fun clickItemVistable(vistable: Vistable?, view: View?, pos: Int) {
            if (vistable is TagGroupViewModel) {
                if (view!!.id == R.id.tv_tag_title_del) {
                    // getOrNull turns an out-of-range position into a no-op.
                    selectedTags.getOrNull(pos)?.let { removeSelectTag(listOf(it)) }
                }
            }
        }
    }

    init {
        visibleItems = ObservableArrayList()
        existsTags = ArrayList()
    }

    private fun onAllTagsLoaded(resetTop: Boolean, result: List<TagWithSearchEngine>) {
        treeData.clear()
        // Rebuilt from scratch on every load, so treeData holds only the latest result; wrapping
        // starts at the root path "".
        treeData.addAll(TreeDataUtil.buildTreeDataByRecursive(result, ""))// Rebuild list
        TreeDataUtil.expandTreeData(treeData)
        val ts = treeData
        searchTagItems.clear()
        searchTagItems.addAll(TreeDataUtil.toLeaf(ts))// Flatten hierarchical items.
        // The flag is cleared first, so later reloads such as updateData do not add the existing
        // tags again.
        if (pendingInit) {
            pendingInit = false
            // Each Tag parsed from the JSON is matched to a leaf in searchTagItems. Tags for which
            // beanToTreeData gives null are dropped.
            existsTags.addAll(JsonTools.jsonToList(tags, Tag::class.java)
                    .mapNotNull { tag ->
                        TreeDataUtil.beanToTreeData(searchTagItems, TagWithSearchEngine(tag))
                    })
            val engineId = engineId
            // With an engine, the existing tags start out selected. Without one, they go to the
            // recent list instead.
            if (engineId != null && engineId.isNotEmpty()) {
                selectedTags.addAll(existsTags)
                navigator?.selectTags(selectedTags)
            } else {
                recentTagItems.addAll(existsTags)
            }
            // This runs even when engineId or url is empty. In that case fetchSearch only hands
            // the unchanged visibleItems to the navigator.
            fetchSearch(engineId, url)
        }
        navigator?.setData(treeData, clickListener)
        if (resetTop) {
            // The !! requires a navigator to be attached whenever resetTop is true.
            navigator!!.expandViewOnClick(0)
        }
        // Recent tags are requested after the tree is built, because onRecentTags maps them
        // through searchTagItems.
        loadRecentTags()
    }

    private fun onLoadError(message: String?) {
        Logger.log(message)
    }

    private fun onRecentTags(response: ResponseData<*>) {
        // Any code other than 200 is ignored and leaves tagItems unchanged.
        if (200 == response.code) {
            // A null data payload returns before tagItems is touched.
            val recentTags: List<Tag> = response.data as List<Tag>? ?: return
            tagItems.addAll(recentTags.mapNotNull { tag ->
                TreeDataUtil.beanToTreeData(searchTagItems, TagWithSearchEngine(tag))
            })
            refreshSelection()
        }
    }

    fun loadAllTags(resetTop: Boolean = false) {
        // The subscription is held in compositeDisposable. Results and errors are handled on the
        // UI scheduler.
        compositeDisposable.add(dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { tags -> this.onAllTagsLoaded(resetTop, tags) },
                        { e -> this.onLoadError(e.message) }
                )
        )
    }

    fun removeSelectTag(tagItems: List<TreeData<TagWithSearchEngine>>) {
        for (tag in tagItems) {
            // Only tags currently selected are processed. Matching goes through the list's
            // contains check.
            if (selectedTags.contains(tag)) {
                selectedTags.remove(tag)
                // A tag the card had is reported as removed when the editor completes.
                if (existsTags.contains(tag) && !deletedTags.contains(tag)) {
                    deletedTags.add(tag)
                }
            }
        }
        refreshSelection()
    }

    fun initData(tagName: String?, engineId: String?, url: String?) {
        tags = tagName
        this.engineId = engineId
        this.url = url
        pendingInit = true
        // pendingInit is set before the load starts, so onAllTagsLoaded for this load applies the
        // tags.
        loadAllTags()
    }

    // Reloads the tag tree after tags changed elsewhere, keeping the list at its top.
    fun updateData() {
        loadAllTags(true)
    }

    fun getAllTagItems() = treeData
    fun getVisibleItems() = visibleItems
    fun getSelectedTagItems() = selectedTags
    fun loadRecentTags() {
        // The request is sent with an empty parameter map.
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

    fun getRecentTagItems(): ArrayList<TreeData<TagWithSearchEngine>> = recentTagItems
    fun fetchSearch(engineId: String?, baseUrl: String?) {
        val engineNotNull = !engineId.isNullOrEmpty()
        val urlNotNull = !baseUrl.isNullOrEmpty()
        // Both engineId and baseUrl must be non-empty for a request to be made.
        if (!engineNotNull || !urlNotNull) {
            navigator?.setSuggestData(visibleItems)
            return
        }
        viewModelScope.launch {
            // A failed request counts as no suggestions.
            val result = withContext(Dispatchers.IO) {
                // The request uses engineId, which was checked non-empty above. Any exception
                // becomes null.
                runCatching { fetcher.caldedexApi.getSuggestTags(engineId!!) }.getOrNull()
            }
            val names = result?.data
            if (result != null && result.success() && names != null) {
                // Suggest only names that are not already in the tag tree
                val localTagItems = names.filter { name ->
                    getSearchItems().none { node ->
                        node.data.name == name
                    }
                }
                // New suggestions are appended to existing entries rather than replacing them.
                getVisibleItems().addAll(localTagItems.map { item ->
                    ClickableTextItem(item, getClickListener())
                })
                navigator?.setSuggestData(getVisibleItems())
            }
        }
    }

    /**
     * Returns the existing tags not placed in recentTagItems. When an engineId was given,
     * recentTagItems stays empty, so every existing tag is returned.
     */
    fun getUnselectedItems(): List<TreeData<TagWithSearchEngine>> {
        return existsTags.filter {
            !recentTagItems.contains(it)
        }
    }

    fun getClickListener() = clickListener
    fun getSearchItems() = searchTagItems
    fun createTag(tagName: String?) {
        // Leading and trailing slashes are stripped, so "/a/b/" becomes "a/b" and "//" becomes
        // empty and is ignored.
        val trimmed = tagName?.trim('/')
        if (trimmed == null || trimmed.isEmpty()) {
            return
        }
        val tn = tagName?.trim('/')
        val node = TreeData(TagWithSearchEngine(Tag("", tn)), 0)
        // The true flag reaches navigator.selectTag for tags created from text.
        addSelectTag(node, true)
    }

    fun addSelectTag(tag: TreeData<TagWithSearchEngine>, selectable: Boolean = false) {
        // An already selected tag only shows a toast
        if (selectedTags.isNotEmpty()) {
            selectedTags.forEach {
                // A duplicate needs both nodeId and name to match. A same-named tag with another
                // nodeId is still added.
                if (it.data.nodeId == tag.data.nodeId && it.data.name == tag.data.name) {
                    ToastUtils.show(getNavigator()?.getActivity(), R.string.tag_exist)
                    return
                }
            }
        }
        selectedTags.add(tag)
        // The navigator hears about the new tag before the recent list is refreshed.
        getNavigator()?.selectTag(tag, selectable)
        refreshSelection();
    }

    fun refreshSelection() {
        // The recent list shown is tagItems minus whatever is now in selectedTags.
        getNavigator()?.setRecentData(tagItems.filter {
            !selectedTags.contains(it)
        })
    }
}
