/*
 * A bottom-sheet style screen where the user types tag names, picks from matching or recent tags,
 * and then confirms or cancels the selection through callbacks handed to newInstance. Typed text
 * reaches the fragment from tagGroup's input callback. Blank text restores the header and the
 * category adapter; other text filters the view model's tag tree into a TagListAdapter and shrinks
 * the scroll area. The view model drives the screen back through the ItemListView methods (addTag,
 * showTags, setData2, appendData and others). binding must be assigned in initViews before
 * headerBinding or suggestAdapter is first touched, because both lazy initializers read it.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.R
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentTagAddBinding
import pro.caldedex.androidapp.databinding.ItemAddTagHeaderBinding
import pro.caldedex.androidapp.databinding.ItemAddTagRecentBinding
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel
import java.util.Locale

class TagAddFragment : BaseFragment<FragmentTagAddBinding, TagAddViewModel>(), ItemListView, View.OnClickListener {
    /**
     * Both callbacks are assigned only by newInstance; a click that reaches them on an instance
     * built any other way throws because they are lateinit.
     */
    lateinit var onCancel: () -> Unit
    lateinit var onConfirm: (List<Tag>?, List<Category>?) -> Unit
    lateinit var tagSuggestAdapter: GridMultiTypeAdapter
    lateinit var binding: FragmentTagAddBinding
    private val tagViewModel: TagAddViewModel by viewModels()
    /**
     * Inflated against tagRecycler without attaching, so the root gets that parent's layout
     * params; the first access requires binding to be set.
     */
    private val headerBinding by lazy {
        ItemAddTagHeaderBinding.inflate(
            LayoutInflater.from(context),
            binding.tagRecycler,
            false
        )
    }
    private var currentPath = ""
    /**
     * Creating the adapter also installs it on tagRecycler, and row clicks go to onTagItemClick.
     */
    private val suggestAdapter by lazy {
        val adapter = VistableAdapter(ArrayList<Vistable>(), requireContext())
        adapter.setShowIcon(true)
        adapter.setItemHeight(36)
        adapter.setTextSize(14)
        binding.tagRecycler.adapter = adapter
        adapter.setShowCount(false)
        adapter.setShowDivider(false)
        adapter.setOnItemClickListener { _, position -> onTagItemClick(position) }
        adapter.setDataObserver(object : RecyclerView.AdapterDataObserver() {})
        adapter
    }
    /**
     * Records which height the last animateTagGroupHeight call moved to; true means the scroll
     * area was shrunk to 50dp.
     */
    private var expanded = false
    private var fixedHeight = 0
    /**
     * Read only in initViews, so it has to be set before the view is created to have any effect.
     */
    var useWhiteBackground = false

    private fun setupListeners() {
        binding.titleText.setOnClickListener(this)
        binding.saveText.setOnClickListener(this)
        binding.errorText.setOnClickListener(this)
        binding.contentLayout.setOnClickListener { binding.tagGroup.focusInput() }
        // After the tag group collapses, the scroll area goes back to wrapping its content, which
        // undoes any fixed height left by the animator.
        binding.tagGroup.setOnCollapse {
            val params = binding.scrollView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.scrollView.layoutParams = params
        }
        binding.tagGroup.setOnSubmitTag { tagName -> tagViewModel.submit(tagName) }
        binding.tagGroup.setOnRemoveTag { tags -> tagViewModel.removeTags(tags) }
        // Repeated callbacks with unchanged text are dropped, so toggling visibility and running
        // the height animation happen once per real edit.
        binding.tagGroup.setOnInputTextChange { inputText ->
            if (currentPath == inputText) {
                return@setOnInputTextChange
            }
            currentPath = inputText
            if (inputText.isBlank()) {
                // Writing layoutParams back after changing the height makes the view request a new
                // layout; changing the height field alone does not.
                headerBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                headerBinding.root.layoutParams = headerBinding.root.layoutParams
                binding.titleText.visibility = View.GONE
                binding.tagRecycler.visibility = View.VISIBLE
                binding.tagRecycler.adapter = suggestAdapter
                animateTagGroupHeight(false)
            } else {
                // A zero height hides the recent-tags header while search results are shown,
                // without removing it from the list.
                headerBinding.root.layoutParams.height = 0
                headerBinding.root.layoutParams = headerBinding.root.layoutParams
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = highlightKeyword(
                    getColorInt(2131099822, requireContext()),
                    String.format(getStringRes(2131953177), currentPath.removeSuffix("/")),
                    currentPath
                )
                showSuggestions(currentPath)
                animateTagGroupHeight(true)
            }
        }
        // The app-level event stream is collected only while the owner is at least CREATED, and
        // collection stops again when it drops below that state.
        binding.actionLayout.setOnClickListener { v: View? -> showTagChooser() }
        val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect { }
            }
        }
    }

    /**
     * Hands the first three arguments to the view model as they are, null included; the fourth is
     * read in initViews as the input hint.
     */
    private fun readArguments() {
        val b1 = requireArguments()
        val p1 = b1.getString(ARG_PARAM1)
        val p2 = b1.getString(ARG_PARAM2)
        val p3 = b1.getString(ARG_PARAM3)
        tagViewModel.init(p1, p2, p3)
    }

    /**
     * Assigns binding first, because every later step and both lazy properties go through it.
     */
    private fun initViews() {
        binding = viewDataBinding!!
        if (fixedHeight > 0) {
            binding.rootLayout.layoutParams.height = fixedHeight
            binding.rootLayout.layoutParams = binding.rootLayout.layoutParams
        }
        if (useWhiteBackground) {
            binding.rootLayout.setBackgroundResource(2131231418)
            binding.scrollView.setBackgroundTintList(
                getColorStateList(
                    R.color.white,
                    requireContext()
                )
            )
        }
        binding.tagRecycler.adapter = suggestAdapter
        binding.tagRecycler.moveItems(headerBinding.root)
        tagSuggestAdapter = GridMultiTypeAdapter(ArrayList(), context)
        // Selected-tag suggestions scroll horizontally with SPACING passed to the decoration.
        binding.selectedTagsLayout.layoutManager = LinearLayoutManager(
            context,
            0,
            false
        )
        binding.selectedTagsLayout.addItemDecoration(
            IndicatorDecoration(
                requireContext(),
                SPACING
            )
        )
        binding.selectedTagsLayout.adapter = tagSuggestAdapter
        binding.scrollView.setEnableScroll(false)
        val hint = requireArguments().getString(ARG_PARAM4)
        if (!hint.isNullOrBlank()) {
            binding.inputLayout.text = hint
        }
    }

    override fun getViewModel(): TagAddViewModel {
        return tagViewModel
    }

    /**
     * The save branch hides the keyboard and asks for confirmation when any selected tag's name
     * contains "/", so the callback then runs only from the dialog. It casts every selected tag's
     * data to TagWithSearchEngine, so data of any other type throws.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131362172 -> tagViewModel.submit(currentPath)
            2131363617 -> onCancel.invoke()
            2131363618 -> {
                KeyboardUtils.hideSoftInput(view)
                val tags = tagViewModel.selectedTags
                if (tags.any { (it.data as TagWithSearchEngine).tag.name.contains("/") }) {
                    showConfirmDialog(
                        requireContext()
                    ) {
                        onConfirm.invoke(
                            tagViewModel.selectedTags,
                            tagViewModel.selectedCategories
                        )
                    }
                } else {
                    onConfirm.invoke(
                        tagViewModel.selectedTags,
                        tagViewModel.selectedCategories
                    )
                }
            }
        }
    }

    /**
     * Sets the soft input mode on the whole activity window, not just this fragment, before the
     * base class inflates the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().window.setSoftInputMode(35)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    /**
     * The title, the 12dp top padding and the container all follow one rule: shown only for a
     * non-empty list. removeAllViews stops repeated calls from stacking duplicate rows.
     */
    override fun setData2(data: List<Tag>) {
        val binding = headerBinding
        binding.titleView.visibility = visibleOrGone(!data.isEmpty())
        binding.recentLayout.setPadding(
            0,
            if (binding.titleView.visibility == View.VISIBLE) dpToPx(12) else 0,
            0,
            0
        )
        binding.containerLayout.visibility = binding.titleView.visibility
        binding.containerLayout.removeAllViews()
        for (item in data) {
            val itemBinding = ItemAddTagRecentBinding.inflate(
                layoutInflater
            )
            itemBinding.tagNameView.text = item.name
            itemBinding.root.setOnClickListener { recentTagView: View? -> tagViewModel.selectTag(item) }
            binding.containerLayout.addView(itemBinding.root)
            itemBinding.root.setBackgroundColor(getColorInt(2131100706, requireContext()))
        }
    }

    /**
     * The navigator is attached before views and arguments are set up, and the views are set up
     * before the listeners that refer to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagViewModel.setNavigator(this)
        initViews()
        readArguments()
        setupListeners()
    }

    /**
     * Walks every root tag depth-first and collects matches in tree order. Because the adapter's
     * click position is reduced by one, position 1 selects retData[0]. An empty result hides the
     * list instead of showing an empty adapter.
     */
    fun showSuggestions(inputText: String) {
        val retData = ArrayList<Tag>()
        val mData: List<Tag> = tagViewModel.allTags
        inputText.endsWith("/")
        if (mData.isNotEmpty()) {
            for (m in mData) {
                collectMatchingTags(retData, m, inputText)
            }
        }
        if (retData.size > 0) {
            val adapter = TagListAdapter(
                retData,
                inputText,
                requireContext()
            ) { v, position -> tagViewModel.selectTag(retData[position - 1]) }
            binding.tagRecycler.itemAnimator = null
            binding.tagRecycler.adapter = adapter
            binding.tagRecycler.visibility = View.VISIBLE
        } else {
            binding.tagRecycler.visibility = View.GONE
        }
    }

    /**
     * A tag matches when its name, lowercased in the default locale, contains the input lowercased
     * the same way. For example, input "ar" matches "Car" and "Art". A name equal to the typed
     * path without its trailing slash, compared ignoring case, hides the "create" title because
     * that tag already exists. Children are visited after their parent.
     */
    private fun collectMatchingTags(
        retData: MutableList<Tag>,
        mDatum: Tag,
        inputText: String
    ) {
        val s = mDatum.name
        if (s.equals(
                currentPath.removeSuffix("/"),
                true
            )
        ) {
            hide(binding.titleText)
        }
        if (s!!.isNotEmpty() && s.lowercase(Locale.getDefault())
                .contains(inputText.lowercase(Locale.getDefault()))
        ) {
            retData.add(mDatum)
        }
        // 递归遍历子节点
        val children = mDatum.children
        if (children != null && children.isNotEmpty()) {
            for (m in children) {
                collectMatchingTags(retData, m, inputText)
            }
        }
    }

    /**
     * A collapsed group is expanded and auto-collapse is switched off before adding, so the new
     * tag stays visible.
     */
    override fun addTag(tag: Tag, create: Boolean) {
        val tagGroup = binding.tagGroup
        if (tagGroup.collapse) {
            tagGroup.expand()
        }
        tagGroup.setAutoCollapse(false)
        tagGroup.addTag(tag, create)
    }

    override fun showTags(tag: List<Tag>) {
        binding.tagGroup.setTags(tag)
    }

    override fun getLayoutId(): Int {
        return 2131558551
    }

    /**
     * The list is copied into a mutable list for the adapter, and the section is hidden when no
     * suggestions remain.
     */
    override fun showSuggestTags(data: List<Tag>) {
        tagSuggestAdapter.setData(data.toMutableList())
        binding.tagListLayout.visibility = visibleOrGone(!data.isEmpty())
    }

    /**
     * Only TagItem rows select a tag; clicks on other row types do nothing.
     */
    fun onTagItemClick(position: Int) {
        val item = suggestAdapter.getItem(position)
        if (item is TagItem) {
            tagViewModel.selectTag(item.tag)
        }
    }

    /**
     * Shows the chosen tags' names joined by a fullwidth comma, and hides the row completely when
     * none are chosen.
     */
    fun updateRecentTagsView() {
        val binding = binding
        val chosenTagsLayout = binding.chosenTagsLayout
        val model = binding.viewModel!!
        chosenTagsLayout.visibility = visibleOrGone(!model.chosenTags.isEmpty())
        if (binding.chosenTagsLayout.visibility == View.VISIBLE) {
            val chosenTagsText = binding.chosenTagsText
            val model1 = binding.viewModel!!
            chosenTagsText.text = model1.chosenTags.joinToString("\uff0c") {
                (it.data as TagWithSearchEngine).name
            }
        }
    }

    private fun showTagChooser() {
        RemoveTagsPopup(
            requireActivity(),
            tagViewModel.chosenTags,
        ) { tags -> updateTags(tags) }.show()
    }

    /**
     * The view model's list is cleared and refilled in place, so its reference does not change,
     * and the action button stays marked as selected afterwards.
     */
    private fun updateTags(tags: List<Tag>) {
        binding.actionLayout.isSelected = true
        tagViewModel.chosenTags.clear()
        tagViewModel.chosenTags.addAll(tags)
        updateRecentTagsView()
    }

    override fun scrollToBottom() {
        binding.tagRecycler.scrollToPosition(suggestAdapter.itemCount - 1)
    }

    /**
     * Replaces the category items and then refreshes the chosen-tags row, which reads its state
     * from the view model.
     */
    override fun appendData(data: List<Category>, clickListener: VistableOnclickListener) {
        suggestAdapter.setItems(data, clickListener, false)
        updateRecentTagsView()
    }

    /**
     * Does nothing when the state is unchanged, or when the tag group has no rows and is not
     * collapsed. Expanding animates the scroll area from its current height down to 50dp and keeps
     * it scrolled to the bottom on every frame. Otherwise it grows from 50dp to the content
     * height. When expanding a collapsed group, the group is expanded first and the animation
     * starts 100ms later, giving it that delay before the animation starts; in all other cases the
     * start is only posted.
     */
    private fun animateTagGroupHeight(animation: Boolean) {
        if (animation == expanded) {
            return
        }
        if (binding.tagGroup.tagRow < 1 && !binding.tagGroup.collapse) {
            return
        }
        expanded = animation
        val binding = binding
        val animator = ValueAnimator.ofInt(
            if (expanded) binding.scrollView.height else dpToPx(50),
            if (expanded) dpToPx(50) else binding.contentLayout.height
        )
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            binding.scrollView.layoutParams.height = valueAnimator.animatedValue as Int
            binding.scrollView.layoutParams = binding.scrollView.layoutParams
            if (expanded) {
                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
        }
        animator.duration = 200L
        animator.interpolator = DecelerateInterpolator()
        val duration: Long = if (expanded && binding.tagGroup.collapse) {
            binding.tagGroup.expand()
            100L
        } else 0L
        binding.tagGroup.postDelayed({ animator.start() }, duration)
    }

    override fun setSelected(position: Int) {
        suggestAdapter.moveItem(position)
    }

    companion object {
        /**
         * The callbacks are stored on the instance, and the four strings go into the arguments
         * bundle under their keys.
         */
        fun newInstance(
            param1: String?,
            param2: String?,
            param3: String?,
            param4: String?,
            confirm: (List<Tag>?, List<Category>?) -> Unit,
            cancel: () -> Unit
        ): TagAddFragment {
            val fragment = TagAddFragment()
            fragment.onCancel = cancel
            fragment.onConfirm = confirm
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            args.putString(ARG_PARAM4, param4)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val SPACING = 8
    }
}
