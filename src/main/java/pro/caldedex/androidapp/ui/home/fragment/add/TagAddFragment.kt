/*
 * Shows a tag picker in which the user picks, creates and removes tags for a search engine entry.
 * newInstance packs the tag string, engine id, url and title into the arguments. loadData passes
 * the first three to TagAddViewModel, which fills the screen back through the TagAddNavigator
 * methods (setData, setRecentData, setSuggestData, selectTag). Typing in tagGroup swaps the tree
 * list, which has a recent-tags header, for a flat filtered list with a create row, and animates
 * the input area's height. Complete and cancel return through the onConfirm and onCancel
 * callbacks, which only newInstance sets.
 */
package pro.caldedex.androidapp.ui.home.fragment.add

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseFragment
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaravex.ktx.dp
import com.lxj.xpopup.util.KeyboardUtils
import java.util.Locale
import javax.inject.Inject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.GroupBoxAdapter
import pro.caldedex.androidapp.adapter.TagAdapter
import pro.caldedex.androidapp.adapter.TagFilterAdapter
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.databinding.FragmentTagAddBinding
import pro.caldedex.androidapp.databinding.ItemAddTagHeaderBinding
import pro.caldedex.androidapp.databinding.ItemAddTagRecentBinding
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import unnamed.ActivityBindings
import unnamed.RemoveTagsPopup
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.guardProActionWithNestTag
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resString
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.SpanUtils
import pro.caldedex.androidapp.view.divider.DividerHorizonBetween

class TagAddFragment : BaseFragment<FragmentTagAddBinding, TagAddViewModel>(),
    TagAddNavigator, View.OnClickListener {

    /**
     * Assigned from viewDataBinding in initView; the headerView and adapter lazies read it, so
     * neither may be touched before initView runs.
     */
    lateinit var binding: FragmentTagAddBinding
    lateinit var onCancel: () -> Unit
    /**
     * Receives the view model's selectedTags first and its deletedTags second.
     */
    lateinit var onConfirm: (List<TreeData<TagWithSearchEngine>>, List<TreeData<TagWithSearchEngine>>) -> Unit

    @Inject
    lateinit var factory: ViewModelProviderFactory

    lateinit var tagSuggestAdapter: GroupBoxAdapter

    /**
     * Inflated against tagRecycler1 without attaching, then added as that list's header in
     * initView; its height drops to 0 while a search key is typed.
     */
    val headerView: ItemAddTagHeaderBinding by lazy {
        ItemAddTagHeaderBinding.inflate(LayoutInflater.from(context), binding.tagRecycler1, false)
    }


    /**
     * 根布局固定高度，大于 0 时生效
     */
    var staticHeight: Int = 0

    /**
     * True once the input area has been shrunk for a non-blank search; toggleCollapseInputMode
     * compares against it to skip repeated transitions.
     */
    var collapseInputMode: Boolean = false

    /**
     * Assigned only inside getViewModel; the code below reads it only after that has happened.
     */
    private lateinit var viewModel: TagAddViewModel

    // The host screen's fragment component fills the injected members (the app holds no AndroidInjector).
    override fun performDependencyInjection() {
        (FragmentComponentManager(this).generatedComponent() as ActivityBindings.Stubs).onTagAddFragment(this)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_add
    }

    override fun getViewModel(): TagAddViewModel {
        // Scoped to this fragment and built by the factory that performDependencyInjection fills.
        viewModel = ViewModelProviders.of(this, factory).get(TagAddViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before loadData triggers initData, so the view model's
        // callbacks reach this fragment. initView runs first because setData and setRecentData use
        // adapter and headerView.
        viewModel.setNavigator(this)
        initView()
        loadData()
        initListener()
    }

    private fun initView() {
        binding = viewDataBinding!! as FragmentTagAddBinding

        if (staticHeight > 0) {
            binding.rootLL.layoutParams.height = staticHeight
            // Assigning layoutParams back to the view makes it lay out again; editing height alone
            // would not.
            binding.rootLL.layoutParams = binding.rootLL.layoutParams
        }
        binding.tagRecycler1.adapter = adapter
        binding.tagRecycler1.addHeaderView(headerView.root)
        tagSuggestAdapter = GroupBoxAdapter(mutableListOf(), context)
        binding.tagRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagRecycler.addItemDecoration(DividerHorizonBetween(requireContext(), 8))
        binding.tagRecycler.adapter = tagSuggestAdapter

        // Scrolling is switched off; the input area is sized through its animated height instead.
        binding.scrollView.setEnableScroll(false)

        // A null or blank title keeps the title from the layout.
        val title = requireArguments().getString("param4")
        if (!title.isNullOrBlank()) {
            binding.tvModalTitle.text = title
        }
    }

    private fun loadData() {
        requireArguments().run {
            // Any of the three values may be null; they are handed to initData unchanged.
            val tags = getString("param1")
            val searchEngineId = getString("param2")
            val url = getString("param3")
            viewModel.initData(tags, searchEngineId, url)
        }
    }

    /**
     * Mirrors the latest input text. The create row submits it, and filterGroupData compares
     * against this field rather than its own parameter.
     */
    var key: String = ""
    private fun initListener() {
        binding.createLL.setOnClickListener(this)
        binding.tvModalCancle.setOnClickListener(this)
        binding.tvModalComplete.setOnClickListener(this)
        binding.tagLL.setOnClickListener {
            binding.tagGroup.requestInputFocus()
        }
        binding.tagGroup.apply {
            setOnCollapse {
                // After tagGroup collapses, the scroll view goes back to wrap-content, which drops
                // any height the animation left.
                val lp = binding.scrollView.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.scrollView.layoutParams = lp
            }
            setOnSubmitTag {
                viewModel.createTag(it)
            }
            setOnRemoveTag {
                viewModel.removeSelectTag(it)
            }
            setOnInputTextChange {
                key = it
                if (it.isBlank()) {
                    // Blank input restores the header and hides the create row. It also reinstalls
                    // the tree adapter in place of any TagFilterAdapter that filterData set, then
                    // leaves collapsed-input mode.
                    headerView.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    headerView.root.layoutParams = headerView.root.layoutParams
                    binding.createLL.visibility = View.GONE
                    binding.tagRecycler1.visibility = View.VISIBLE
                    binding.tagRecycler1.adapter = adapter
                    toggleCollapseInputMode(false)
                } else {
                    // Non-blank input hides the header and shows the create row. The tip text
                    // drops a trailing slash, so "work/" shows as "work", and the typed text is
                    // highlighted in the primary color.
                    headerView.root.layoutParams.height = 0
                    headerView.root.layoutParams = headerView.root.layoutParams
                    binding.createLL.visibility = View.VISIBLE
                    binding.createTV.text = SpanUtils.matcherSearchText(
                        R.color.colorPrimary.resColor(requireContext()),
                        String.format(R.string.tag_create_tip.resString, it.removeSuffix("/")),
                        it
                    )
                    // Runs after the create row is made visible, so an exact match found by
                    // filterGroupData can hide it again.
                    filterData(it)
                    toggleCollapseInputMode(true)
                }
            }
        }

        binding.existsTagsLL.setOnClickListener {
            showRemoveTagsPopup()
        }

        // Every TAG_UPDATE event reloads the data; observing with viewLifecycleOwner ties the
        // subscription to this view's lifetime.
        LiveEventBus.get("TAG_UPDATE", SearchEngine::class.java).observe(viewLifecycleOwner) {
            viewModel.updateData()
        }
    }

    /**
     * 切换列表和创建布局显示模式
     */
    private fun toggleCollapseInputMode(flag: Boolean) {
        // Does nothing when the requested mode is already active.
        if (flag == collapseInputMode) {
            return
        }
        // With no tag rows and tagGroup not collapsed there is nothing to shrink.
        // collapseInputMode stays unchanged, so a later call tries again.
        if (binding.tagGroup.tagRow < 1 && !binding.tagGroup.collapse) {
            return
        }
        collapseInputMode = flag
        // Collapsing animates from the scroll view's current height down to 50dp; expanding
        // animates from 50dp up to tagLL's height.
        val posAnim = ValueAnimator.ofInt(if (collapseInputMode) binding.scrollView.height else 50.dp, if (collapseInputMode) 50.dp else binding.tagLL.height)
        posAnim.addUpdateListener {
            binding.scrollView.layoutParams.height = it.animatedValue as Int
            binding.scrollView.layoutParams = binding.scrollView.layoutParams
            if (collapseInputMode) {
                // The scroll is posted so it runs after each new height is laid out, keeping the
                // bottom input row in view.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
        posAnim.duration = 200
        posAnim.interpolator = DecelerateInterpolator()
        // If tagGroup is collapsed while entering collapsed mode, it is expanded first and the
        // animation waits 100 ms for that layout; otherwise it starts at once.
        val delay: Long = if (collapseInputMode && binding.tagGroup.collapse) {
            binding.tagGroup.expand()
            100
        } else {
            0
        }
        binding.tagGroup.postDelayed(Runnable {
            posAnim.start()
        }, delay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applies to the whole host activity window before the view exists: the keyboard starts
        // hidden and the window pans instead of resizing.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.createLL -> {
                viewModel.createTag(key)
            }
            R.id.tvModalCancle -> {
                onCancel.invoke()
            }
            R.id.tvModalComplete -> {
                KeyboardUtils.hideSoftInput(view)
                // A "/" in a selected tag's name marks a nested tag, so confirming runs only
                // inside the block given to guardProActionWithNestTag; without one it confirms
                // directly.
                if (viewModel.selectedTags.any { it.data.tag.name.contains("/") }) {
                    requireContext().guardProActionWithNestTag {
                        onConfirm.invoke(viewModel.selectedTags, viewModel.deletedTags)
                    }
                } else {
                    onConfirm.invoke(viewModel.selectedTags, viewModel.deletedTags)
                }
            }
        }
    }


    private fun inflateExistsTags() {
        // The row shows only when existsTags has entries, listed by name and joined with a
        // full-width comma.
        binding.existsLL.visibility = (binding.viewModel!!.existsTags.isNotEmpty()).visibility
        if (binding.existsLL.visibility == View.VISIBLE) {
            binding.existsTagsTV.text = binding.viewModel!!.existsTags.joinToString("，") { it.data.name }
        }
    }

    private fun showRemoveTagsPopup() {
        // The popup's result replaces the contents of the view model's existsTags in place with
        // clear then addAll, so the same list object is kept. It then marks the row selected and
        // redraws it.
        val pop = RemoveTagsPopup(requireContext(), viewModel.existsTags) {
            binding.existsTagsLL.isSelected = true
            viewModel.existsTags.clear()
            viewModel.existsTags.addAll(it)
            inflateExistsTags()
        }
        pop.showDefault()
    }

    override fun scrollToBottom() {
        // Uses the tree adapter's item count even if the filter adapter is on screen.
        binding.tagRecycler1.scrollToPosition(adapter.itemCount - 1)
    }

    override fun setData(
        data: List<TreeData<TagWithSearchEngine>>,
        clickListener: VistableOnclickListener
    ) {
        adapter.init(data, clickListener, false)
        // The exists-tags row is refreshed alongside each new tree.
        inflateExistsTags()
    }

    override fun setSuggestData(data: List<Vistable>) {
        tagSuggestAdapter.setData(data.toMutableList())
        binding.suggestLL.visibility = (data.isNotEmpty()).visibility
    }

    override fun setRecentData(data: List<TreeData<TagWithSearchEngine>>) {
        headerView.apply {
            recentTV.visibility = (data.isNotEmpty()).visibility
            // allTV gets 12dp of top padding only when the recent row is shown above it.
            allTV.setPadding(0, if (recentTV.visibility == View.VISIBLE) 12.dp else 0, 0, 0)
            recentContainerLL.visibility = recentTV.visibility
            // Old chips are cleared first, so repeated calls never duplicate them.
            recentContainerLL.removeAllViews()
            data.forEach { treeData ->
                val binding = ItemAddTagRecentBinding.inflate(layoutInflater)
                binding.contentTV.text = treeData.fullName
                binding.root.setOnClickListener {
                    // A tapped chip selects its tree node the same way a list tap does.
                    viewModel.addSelectTag(treeData)
                }
                recentContainerLL.addView(binding.root)
            }
        }
    }

    override fun expandViewOnClick(position: Int) {
        adapter.expandViewOnClick(position)
    }

    override fun selectTag(tag: TreeData<TagWithSearchEngine>, create: Boolean) {
        // tagGroup is expanded before the tag is added so the new tag shows, and autoCollapse is
        // switched off first.
        if (binding.tagGroup.collapse) {
            binding.tagGroup.expand()
        }
        binding.tagGroup.autoCollapse = false
        binding.tagGroup.submitTag(tag, create)
    }

    override fun selectTags(tag: List<TreeData<TagWithSearchEngine>>) {
        binding.tagGroup.submitTags(tag)
    }

    /**
     * Created on first access in initView, where its initializer also binds itself to
     * tagRecycler1. Long-press drag is off.
     */
    val adapter: TagAdapter by lazy {
        TagAdapter(mutableListOf<Any>(), requireContext()).also {
            it.hideIcon = true
            it.lineHeight = 36
            it.textSize = 14
            binding.tagRecycler1.adapter = it
            it.isLongPressDragEnabled = false
            it.setMemoryExpandState(false)
            it.setOnItemViewClickListener { _, position ->
                onAdapterItemClick(position)
            }
            it.setOnExpandChangeListener(object : BaseDragTreeAdapter.OnExpandChangeListener {
                // Copies the expand state into the row's tag; other row types and rows without a
                // tag are ignored.
                override fun onExpand(position: Int) {
                    when (val data = it.getItem(position)) {
                        is TagGroupViewModel -> {
                            val tag = data.bean.data.tag ?: return
                            tag.isExpand = true
                        }
                    }
                }

                override fun onUnExpand(position: Int) {
                    when (val data = it.getItem(position)) {
                        is TagGroupViewModel -> {
                            val tag = data.bean.data.tag ?: return
                            tag.isExpand = false
                        }
                    }
                }
            })
        }
    }

    private fun onAdapterItemClick(position: Int) {
        // Only TagGroupViewModel rows select a tag; taps on any other item type do nothing.
        when (val data = adapter.getItem(position)) {
            is TagGroupViewModel -> {
                viewModel.addSelectTag(data.bean)
            }
        }
    }

    // 按关键字过滤标签列表
    private fun filterData(key: String) {
        // Walks the whole tree depth-first and collects, parents first, each node whose full name
        // contains the key. For a tree Dev > Dev/Java, the key "ja" yields only Dev/Java, while
        // "dev" yields both.
        val mDatas = mutableListOf<TreeData<TagWithSearchEngine>>()
        val source = viewModel.treeData
        key.endsWith("/")
        if (source.isNotEmpty()) {
            for (i in source.indices) {
                val datum = source[i]
                filterGroupData(mDatas, datum, key)
            }
        }
        if (mDatas.size > 0) {
            // A new TagFilterAdapter is built for every keystroke with item animations off.
            // Clicked position 1 maps to mDatas[0].
            binding.tagRecycler1.itemAnimator = null
            binding.tagRecycler1.adapter =
                TagFilterAdapter(mDatas, key, requireContext()) { _, position ->
                    viewModel.addSelectTag(mDatas[position - 1])
                }
            binding.tagRecycler1.visibility = View.VISIBLE
        } else {
            // With no match the list hides, while the create row stays.
            binding.tagRecycler1.visibility = View.GONE
        }
    }

    private fun filterGroupData(
        retData: MutableList<TreeData<TagWithSearchEngine>>,
        mDatum: TreeData<TagWithSearchEngine>,
        k: String
    ) {
        val fullName = mDatum.fullName
        // A case-insensitive exact match with the trailing slash removed hides the create row. For
        // example, "dev/java/" matches an existing "Dev/Java", so that name isn't offered for
        // creation.
        if (fullName.equals(key.removeSuffix("/"), ignoreCase = true)) {
            binding.createLL.gone()
        }
        // The substring test lowercases both sides with the default locale, and nodes with an
        // empty full name are never collected.
        if (fullName.isNotEmpty() && fullName.lowercase(Locale.getDefault())
                .contains(k.lowercase(Locale.getDefault()))
        ) {
            retData.add(mDatum)
        }

        val list = mDatum.list
        // Children are searched whether or not their parent matched.
        if (list != null && list.isNotEmpty()) {
            for (datum in list) {
                filterGroupData(retData, datum, k)
            }
        }
    }

    companion object {
        fun newInstance(
            tags: String?,
            engineId: String?,
            url: String?,
            title: String?,
            onConfirm: (List<TreeData<TagWithSearchEngine>>, List<TreeData<TagWithSearchEngine>>) -> Unit,
            onCancel: () -> Unit,
        ) =
            TagAddFragment().apply {
                // The callbacks go straight onto the instance; only the four strings go into the
                // bundle, under the keys that loadData and initView read.
                this.onCancel = onCancel
                this.onConfirm = onConfirm
                val args = Bundle()
                args.putString("param1", tags)
                args.putString("param2", engineId)
                args.putString("param3", url)
                args.putString("param4", title)
                arguments = args
            }
    }
}
