/*
 * Runs a search screen whose text field drives what the result list shows. Each edit reaches
 * onSearchTextChanged, which asks searchViewModel for a keyword search, all tags, tag matches or a
 * clear. The view model's LiveData observers then swap binding.resultList between searchAdapter,
 * tagListAdapter and treeAdapter and resize two header views. Every way out (search, pro search,
 * history row, tag header, cancel) hides the keyboard and, except cancel, posts a MainPushHomeList
 * with a HomeParam on EventBus before calling finish. binding must be set in initPageBinding
 * before initView, initListener or any lazy header or adapter runs, because they all read it.
 */
package pro.caldedex.androidapp.ui.search

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchHistory
import com.caldedex.framework.recycler.Vistable
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.MainPushHomeList
import pro.caldedex.androidapp.databinding.ActivitySearchBinding
import pro.caldedex.androidapp.databinding.HeaderSearchTagBinding
import pro.caldedex.androidapp.databinding.ItemAddTagHeaderBinding
import pro.caldedex.androidapp.databinding.ItemAddTagRecentBinding
import pro.caldedex.androidapp.ui.home.container.HomeParam
import unnamed.HiltSearchScreenBase
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.adapter.SearchAdapter
import pro.caldedex.androidapp.adapter.TagAdapter
import pro.caldedex.androidapp.adapter.TagFilterAdapter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.utils.dimWindow
import pro.caldedex.androidapp.utils.visibility
import unnamed.ClickableVistable
import unnamed.Dimens
import unnamed.EventBus
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.SearchEngineHelper
import unnamed.getAppString
import unnamed.hasContentView

class SearchActivity : HiltSearchScreenBase<ActivitySearchBinding, SearchViewModel>(), SearchNavigator, View.OnClickListener {
    /**
     * getViewModel returns this same instance, so the base class and the activity share one
     * SearchViewModel.
     */
    val searchViewModel: SearchViewModel by viewModels()
    /**
     * Created with no Looper argument, so it uses the thread that builds the activity; its pending
     * prefill task is dropped in onDestroy.
     */
    private val handler = Handler()
    lateinit var binding: ActivitySearchBinding

    /**
     * Inflated with resultList as parent only for layout params (attachToRoot false); initView
     * adds it as the second list header, and it holds the recent-tag rows.
     */
    val headerBinding by lazy {
        ItemAddTagHeaderBinding.inflate(LayoutInflater.from(this), binding.resultList, false)
    }
    /**
     * First list header; its label shows the matched-tag summary and tapping it opens a tag search
     * on the home screen.
     */
    val tagHeaderBinding by lazy {
        HeaderSearchTagBinding.inflate(LayoutInflater.from(this), binding.resultList, false)
    }

    private val tagListAdapter by lazy { createTagListAdapter() }
    val treeAdapter by lazy { createTreeAdapter() }
    private val clickListener by lazy { createClickListener() }

    /**
     * Built in initView; refreshEvents and showSearchResults assume initView has already run.
     */
    lateinit var searchAdapter: SearchAdapter

    /**
     * Starts empty; showTagTree fills it through init each time the tag tree is emitted.
     */
    private fun createTagListAdapter() = TagAdapter(ArrayList<TreeData<TagWithSearchEngine>>(), this).apply {
        extraSidePadding = 12
        setLongPressDragEnabled(false)
        setMemoryExpandState(false)
        // The tag of the tapped row goes into the query.
        setOnItemViewClickListener { _, position ->
            (getItem(position) as? TagGroupViewModel)?.let { insertTag(it.bean) }
        }
    }

    /**
     * The list position counts header views, so headerCount is subtracted to index matchedTags():
     * with the two headers from initView, position 2 maps to index 0.
     */
    private fun createTreeAdapter() = TagFilterAdapter(ArrayList(), "", this) { _, position ->
        insertTag(searchViewModel.matchedTags()[position - binding.resultList.headerCount])
    }.apply {
        sidePadding = 12
    }

    /**
     * Overrides no members; it is passed to tagListAdapter.init in showTagTree.
     */
    private fun createClickListener() = object : VistableOnclickListener {
    }

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    override val statusBarColor: Int
        get() = getColor(R.color.transparent_lo)

    // Replaces everything after the last '#' with the chosen tag name
    fun insertTag(tag: TreeData<TagWithSearchEngine>) {
        val text = binding.searchEditText.text.toString()
        // Uses the last '#', so earlier tags are kept: "#work #fo" with tag "food" becomes
        // "#work #food ". With no '#' the text stays as it is.
        val index = text.lastIndexOf("#")
        if (index > -1) {
            val substring = text.substring(0, index) + "#" + tag.data.name + " "
            // setText fires the TextWatcher, so onSearchTextChanged runs again on the new text,
            // e.g. "#work #food " searches tags for "food ".
            binding.searchEditText.setText(substring)
            binding.searchEditText.setSelection(binding.searchEditText.text.length)
        }
    }

    /**
     * pair.first is the typed tag fragment and pair.second the matching tags; the list is refilled
     * and treeAdapter made the active adapter.
     */
    fun showMatchedTags(pair: Pair<String, List<TreeData<TagWithSearchEngine>>>) {
        treeAdapter.key = pair.first
        treeAdapter.data.clear()
        treeAdapter.data.addAll(pair.second)
        treeAdapter.notifyDataSetChanged()
        binding.resultList.adapter = treeAdapter
        val charSequence: CharSequence = binding.searchEditText.text
        // One '#' in the field gives a label built from the trimmed fragment ("#fo" uses "fo");
        // more gives a label with the count ("#a #b" uses 2).
        val count = charSequence.count { it == '#' }
        val string = if (count == 1) {
            String.format(getAppString(R.string.search_activity_text_2), pair.first.trim())
        } else {
            String.format(getAppString(R.string.search_activity_text_3), count)
        }
        tagHeaderBinding.tagLabel.text = string
        // Collapses the recent-tags header and shows the tag summary header.
        updateHeaders(false, true)
    }

    fun showSearchResults(list: List<Vistable>) {
        searchAdapter.setData(list.toMutableList())
        binding.resultList.adapter = searchAdapter
        updateHeaders(false)
        // Leaves the loading state that initView started.
        onLoadFinished()
    }

    /**
     * Shows the recent-tags header and rebuilds its rows; removeAllViews first keeps repeated
     * emissions from stacking duplicate rows.
     */
    fun showRecentTags(list: List<TreeData<TagWithSearchEngine>>) {
        updateHeaders(true)
        val header = headerBinding
        val containerLayout: View = header.containerLayout
        containerLayout.setPadding(
            Dimens.dp(24),
            0,
            Dimens.dp(12),
            0
        )
        header.recentTV.visibility = list.isNotEmpty().visibility
        // The "all" label gets 12dp top spacing only while the recent label is visible, so an
        // empty list leaves no gap.
        header.allTV.setPadding(
            0,
            if (header.recentTV.visibility == View.VISIBLE) Dimens.dp(12) else 0,
            0,
            0
        )
        header.recentContainerLL.visibility = header.recentTV.visibility
        header.recentContainerLL.removeAllViews()
        list.forEach { node ->
            val inflate = ItemAddTagRecentBinding.inflate(layoutInflater)
            inflate.contentTV.text = node.data.name
            // Tapping a recent tag puts it into the query the same way a list row does.
            inflate.root.setOnClickListener {
                insertTag(node)
            }
            header.recentContainerLL.addView(inflate.root)
        }
    }

    /**
     * Shown when the query is a bare '#'; clickListener overrides nothing.
     */
    fun showTagTree(list: List<TreeData<TagWithSearchEngine>>) {
        tagListAdapter.init(list, clickListener, false)
        binding.resultList.adapter = tagListAdapter
    }

    override fun activityAnimationClose() {
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, pro.caldedex.androidapp.R.anim.anim_bottom_out)
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_bottom_in, pro.caldedex.androidapp.R.anim.anim_normal)
        dimWindow(0.2f)
    }

    /**
     * Hands param to the home screen, then closes this screen.
     */
    override fun openHome(param: HomeParam) {
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        EventBus.post(MainPushHomeList(param))
        finish()
    }

    /**
     * Every exit path reaches this override; super.finish is posted on the root view, delayed 100
     * ms when hasContentView is true, otherwise with no delay.
     */
    override fun finish() {
        // Gives the keyboard time to close before the activity goes away
        val delayMillis = if (hasContentView(this)) 100L else 0L
        KeyboardUtils.hideSoftInput(window)
        binding.root.postDelayed({
            super.finish()
        }, delayMillis)
    }

    /**
     * Stops without searching when exceedPro returns true; otherwise saves the trimmed query and
     * opens an article search.
     */
    override fun onSearchAll() {
        if (UserProUtils.exceedPro(this, getString(2131952871))) {
            return
        }
        val trimmedText = trimText(binding.searchEditText.text.toString())
        searchViewModel.saveSearchHistory(trimmedText)
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        EventBus.post(MainPushHomeList(HomeParam(trimmedText, Consts.HOME_DATA_TYPE_SEARCH_ARTICLE, trimmedText)))
        finish()
    }

    /**
     * visible drives the recent-tags header and isSubtitle the tag summary; both are collapsed to
     * height 0 as well as having their visibility set, so a hidden header takes no room in the
     * list.
     */
    fun updateHeaders(visible: Boolean, isSubtitle: Boolean = false) {
        val header = headerBinding
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        header.containerLayout.layoutParams.height = if (visible) -2 else 0
        // Reassigning the same params object makes the view apply the changed height.
        header.containerLayout.layoutParams =
            header.containerLayout.layoutParams
        header.containerLayout
            .visibility = visible.visibility

        with(tagHeaderBinding) {
            tagContainer.layoutParams.height = if (isSubtitle) Dimens.dp(36) else 0
            tagContainer.layoutParams = tagContainer.layoutParams
            tagContainer.visibility = isSubtitle.visibility
        }
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * The indicator is selected only when the first result is a ClickableVistable whose selected
     * flag is true; an empty list clears it.
     */
    fun updateSelectedState(list: List<Vistable>) {
        val vistable = list.firstOrNull()

        binding.indicatorView.isSelected = vistable is ClickableVistable && vistable.selected
    }

    /**
     * Loads history and tags, then 300 ms later fills the field from the "intent_data" extra and
     * raises the keyboard; that setText starts a search through the watcher.
     */
    override fun initData(bundle: Bundle?) {
        searchViewModel.loadHistory()
        searchViewModel.loadTags()
        handler.postDelayed({
            val query = intent.getStringExtra("intent_data")
            if (!query.isNullOrBlank()) {
                binding.searchEditText.setText(query)
                binding.searchEditText.setSelection(query.length)
            }
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }, 300L)
    }

    override fun initListener() {
        // Results also drive the indicator, which follows the first item.
        searchViewModel
            .searchResults()
            .observe(this) { list ->
                showSearchResults(list)
                updateSelectedState(list)
            }

        searchViewModel
            .tagTree()
            .observe(this) { list ->
                showTagTree(list)
            }

        searchViewModel
            .recentTags()
            .observe(this) { list ->
                showRecentTags(list)
            }

        searchViewModel
            .tagMatches()
            .observe(this) { pair ->
                showMatchedTags(pair)
            }

        binding.cancelText.setOnClickListener(this)
        // SearchInputFilter puts a space before a typed "#" and turns a full-width "＃" into "#".
        binding.searchEditText.filters = arrayOf<InputFilter>(SearchInputFilter(), object : InputFilter {
            // Returning null keeps the input unchanged; "a\nb" is replaced by "ab".
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Drops line breaks from typed or pasted text
                return if (source != null && source.contains('\n')) source.toString().replace("\n", "") else null
            }
        })
        // afterTextChanged also fires on programmatic setText, so insertTag and
        // onSearchTextChanged both re-enter here.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onSearchTextChanged(binding.searchEditText.text.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Acts only on a key event with ACTION_DOWN; editor actions that come with a null event do
        // nothing here. Returning false leaves the default handling in place.
        binding.searchEditText.setOnEditorActionListener { _, _, event: KeyEvent? ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                // A ClickableVistable at the top of the current results sends Enter to the pro
                // search instead of the plain one.
                if (searchViewModel.currentResults().firstOrNull() is ClickableVistable) {
                    onProSearch()
                } else {
                    onSearch()
                }
            }
            false
        }
        // Returns false, so touches on the list are never consumed here.
        binding.resultList.setOnTouchListener { _, _ ->
            false
        }
        // Archive rows leave through the activity: SearchActivityFlow posts the archive list.
        SearchActivityFlow(searchViewModel.onClickFlow, this).launchIn(lifecycleScope)
        // Redraws the whole search list on each refresh event.
        searchViewModel.refreshEvents()
            .onEach { searchAdapter.notifyDataSetChanged() }
            .launchIn(lifecycleScope)
    }

    override fun initPageBinding() {
        searchViewModel.setNavigator(this)
        // Must run before any code that touches binding or the lazy headers.
        binding = viewDataBinding as ActivitySearchBinding
    }

    /**
     * Adds the tag summary header before the recent-tags header; that order sets the headerCount
     * used by treeAdapter's click handler.
     */
    override fun initView() {
        binding.stateLayout.showLoading()
        binding.resultList.addHeaderView(tagHeaderBinding.root)
        tagHeaderBinding.tagContainer.isSelected = true
        tagHeaderBinding.tagContainer.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.searchEditText)
            val keyword = binding.searchEditText.text.toString().trim()
            val tagText = tagHeaderBinding.tagLabel.text.toString()
            // The label text becomes the home title, while the trimmed field text is the search
            // keyword.
            EventBus.post(MainPushHomeList(HomeParam(tagText, Consts.HOME_DATA_TYPE_SEARCH_TAGS, keyword)))
            finish()
        }
        binding.resultList.addHeaderView(headerBinding.root)
        // Both headers start collapsed until an observer emits.
        updateHeaders(false)
        searchAdapter = SearchAdapter(ArrayList(), this)
        binding.resultList.adapter = searchAdapter
    }

    override fun loadData() {
    }

    override fun onClick(view: View) {
        if (view.id == R.id.cancel_text) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the delayed prefill if the screen dies within its 300 ms.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.searchEditText)
    }

    /**
     * Non-pro users get the upgrade view and stay here; otherwise the query is saved with history
     * type 1 and opened as an AI search.
     */
    override fun onProSearch() {
        if (!UserProUtils.isPro()) {
            UserProUtils.showSuperProView(this, getAppString(2131952858))
            return
        }
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        val keyword = trimText(binding.searchEditText.text.toString())
        searchViewModel.addHistory(keyword, 1)
        EventBus.post(MainPushHomeList(HomeParam(keyword, Consts.HOME_DATA_TYPE_SEARCH_AI, keyword)))
        finish()
    }

    override fun onHistoryClick(history: SearchHistory) {
        // Type 1 entries come from onProSearch, so they are gated behind pro in the same way.
        if (history.type == 1) {
            if (!UserProUtils.isPro()) {
                UserProUtils.showSuperProView(this, getAppString(2131952858))
                return
            }
        }
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        // Type 1 opens an AI search; other entries open a tag search when SearchEngineHelper.isUrl
        // accepts the content, else the all-results search.
        val homeType = if (history.type == 1) Consts.HOME_DATA_TYPE_SEARCH_AI else if (SearchEngineHelper.isUrl(history.content)) Consts.HOME_DATA_TYPE_SEARCH_TAGS else Consts.HOME_DATA_TYPE_SEARCH_ALL_RESULT
        EventBus.post(MainPushHomeList(HomeParam(history.content, homeType, history.content)))
        finish()
    }

    /**
     * Same flow as onSearch but always opens the mark search type.
     */
    override fun onSearchKeyword() {
        val searchText = trimText(binding.searchEditText.text.toString())
        searchViewModel.saveSearchHistory(searchText)
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        EventBus.post(MainPushHomeList(HomeParam(searchText, Consts.HOME_DATA_TYPE_SEARCH_MARK, searchText)))
        finish()
    }

    /**
     * "  example.com " is trimmed to "example.com"; if isUrl accepts it the tag search type is
     * used, otherwise the all-results type.
     */
    override fun onSearch() {
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        val keyword = trimText(binding.searchEditText.text.toString())
        searchViewModel.saveSearchHistory(keyword)
        val homeType = if (SearchEngineHelper.isUrl(keyword)) Consts.HOME_DATA_TYPE_SEARCH_TAGS else Consts.HOME_DATA_TYPE_SEARCH_ALL_RESULT
        val param = HomeParam(keyword, homeType, keyword)
        EventBus.post(MainPushHomeList(param))
        finish()
    }

    override fun onLoadFinished() {
        binding.stateLayout.showContent()
    }

    // Plain text searches the keyword; text starting with a single '#' searches tags
    fun onSearchTextChanged(text: String) {
        if (!text.isBlank()) {
            // Text not starting with '#', or starting with "##", is a plain search; "a #b" and
            // "##x" both take this path.
            if (!text.startsWith("#") || text.startsWith("##")) {
                searchViewModel.search(trimText(text))
                return
            }
            // A double space before '#' is folded to one and the corrected text is set back, which
            // re-enters this method; the search runs on that pass.
            if (text.contains("  #")) {
                binding.searchEditText.setText(text.replace("  #", " #"))
                binding.searchEditText.setSelection(binding.searchEditText.text.length)
                return
            }
            // Only the text after the last '#' is matched: "#work #fo" searches "fo", while "#work
            // #" shows all tags.
            val tag = text.split("#").lastOrNull() ?: ""
            if (tag.trim().isBlank()) {
                searchViewModel.showAllTags()
            } else {
                searchViewModel.searchTags(tag)
            }
        } else {
            searchViewModel.clearSearch()
        }
    }

    // Strips leading and trailing characters up to and including the space character
    private fun trimText(text: CharSequence): String {
        // Any character at or below ' ' counts as whitespace, control characters included: "\t ab
        // \n" becomes "ab".
        var startIndex = 0
        var endIndex = text.length - 1
        var startFound = false

        // The front is scanned first; once a non-space is found the same loop walks back from the
        // end.
        while (startIndex <= endIndex) {
            val match = if (!startFound) startIndex else endIndex
            val isWhitespace = text[match] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!isWhitespace) break
                endIndex--
            }
        }

        // All-whitespace input moves startIndex to text.length, so subSequence returns an empty
        // string.
        return text.subSequence(startIndex, endIndex + 1).toString()
    }
}
