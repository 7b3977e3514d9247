/*
 * Runs a collect screen that edits one card built from the host activity's intent, or points to a
 * card that already exists. CollectHomeViewModel holds the state, and this fragment only forwards
 * user input to it and redraws from its stateFlow. Text edits are debounced into updateText, and
 * taps call view model actions. Each emitted state may show a notification, end the screen, or
 * rebuild the type tabs and editors through inflateBeans. The group and tag pickers are pushed as
 * child screens; newLL is hidden while one is open and shown again by backFromPop.
 */
package pro.caldedex.androidapp.ui.collect

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import com.quaravex.ktx.FragmentViewBindingDelegate
import com.quaravex.ktx.getDp
import com.lxj.xpopup.util.KeyboardUtils
import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.CardMoveClickActionListener
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.databinding.FragmentCollectHomeBinding
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.extensions.setTextIfDiff
import pro.caldedex.androidapp.extensions.textChanges
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.realGroupName
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resString
import pro.caldedex.androidapp.utils.showNotification
import pro.caldedex.androidapp.utils.visible
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.ImageUtils

class CollectHomeFragment : CaldedexContainerFragment(R.layout.fragment_collect_home), MavericksView {

    private val binding by FragmentViewBindingDelegate(FragmentCollectHomeBinding::class.java, this)

    private val viewModel: CollectHomeViewModel by fragmentViewModel()

    /**
     * The listeners and the stateFlow collector are attached before initData receives the
     * activity's intent, so state produced from that intent reaches the collector started here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStateFlow()
        val intentParam = requireActivity().intent
        viewModel.initData(intentParam)
    }


    /**
     * Each editor waits until there is a 500 ms pause in typing before sending its text to
     * updateText, so a typed word becomes one update. The collectors live in viewLifecycleOwner's
     * scope and stop when the view is destroyed.
     */
    private fun initView() {
        binding.siteTitleET.textChanges()
            .debounce(500L)
            .onEach { viewModel.updateText(title = it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.siteContentET.textChanges()
            .debounce(500L)
            .onEach { viewModel.updateText(desc = it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.noteET.textChanges()
            .debounce(500L)
            .onEach { viewModel.updateText(content = it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // imageDescET and siteContentET both write the desc field; inflateBeans decides which one
        // is shown from the first bean's type (3 for image, 0 for site).
        binding.imageDescET.textChanges()
            .debounce(500L)
            .onEach { viewModel.updateText(desc = it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This handles the banner shown for an existing card. editExists and ignoreExists only
        // tell the view model what the user chose, and the next state decides what is drawn.
        binding.existsEditTV.setOnClickListener {
            viewModel.editExists()
        }

        binding.existsNewTV.setOnClickListener {
            viewModel.ignoreExists()
        }

        // Does nothing unless an existing card is in state. Otherwise it opens that card through
        // the caldedex deep link and closes this screen.
        binding.engineContainerFL.setOnClickListener {
            withState(viewModel) {
                val engine = it.existsEngine ?: return@withState
                val uri = "caldedex://card?id=${engine.userSearchEngineID}"
                Intent(Intent.ACTION_VIEW).run {
                    data = Uri.parse(uri)
                    requireContext().startActivity(this)
                    requireActivity().finish()
                }
            }

        }

        binding.groupRL.setOnClickListener {
            showMoveGroup()
        }

        binding.tagRL.setOnClickListener {
            showTagChoose()
        }

        binding.starRL.setOnClickListener {
            viewModel.toggleStar()
        }

        binding.completeTV.setOnClickListener {
            viewModel.complete()
        }

        // The empty listener consumes taps. coverV is shown while completeLoading is true, so taps
        // cannot reach the controls beneath it while complete runs.
        binding.coverV.setOnClickListener { }
    }

    private fun initStateFlow() {
        // map is used only for its side effects on each emitted state; launchIn is what actually
        // collects the flow.
        viewModel.stateFlow.map {
            // clearNotify runs before the notification is shown, so the same notifyState is not
            // shown again when a later state is emitted.
            it.notifyState?.let { notifyState ->
                viewModel.clearNotify()
                notifyState.showNotification(requireActivity())
            }

            // On terminate, the keyboard is hidden and the activity finishes after 300 ms. If no
            // token is stored, the welcome screen is opened as well. The return skips all the
            // redrawing below.
            if (it.terminate) {
                KeyboardUtils.hideSoftInput(requireActivity().window)
                binding.loadingPB.gone()
                binding.loadingPB.postDelayed({
                    requireActivity().finish()
                }, 300L)
                val token = CaldedexDataManager.instance.token
                if (token.isNullOrEmpty()) {
                    RouterManager.openWelcomeActivity(requireContext())
                }
                return@map
            }

            // While beans is null, the previous layout is left as it is.
            it.beans?.let { beans ->
                inflateBeans(beans, it.existsEngine)
            }

            // completeTV gets the inverse flag of completePB and coverV, so the button and the
            // spinner switch places while completeLoading changes.
            binding.completeTV.visibility = (!it.completeLoading).visibility
            binding.completePB.visibility = it.completeLoading.visibility

            binding.coverV.visibility = it.completeLoading.visibility
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only logs; all redrawing goes through the stateFlow collector in initStateFlow.
     */
    override fun invalidate() {
        Log.d("CollectHomeFragment", "invalidate")
    }

    override fun getBackgroundColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * When existsEngine is set, only the existing card is shown, and none of the new-card editors
     * are updated. Otherwise the first bean is the one being edited, and the other beans only
     * decide which type tabs appear.
     */
    fun inflateBeans(data: List<EngineConditionBean>, existsEngine: SearchEngine? = null) {
        val binding = this.binding
        binding.loadingPB.gone()

        if (existsEngine != null) {
            inflateExistsEngine(existsEngine)
            return
        }
        // 只保留第一个作为操作目标，整合
        binding.existsLL.gone()
        // An empty list returns here after hiding existsLL, and newLL is not touched.
        val first = data.firstOrNull() ?: return
        val firstType = first.type
        val bigTextViews = arrayListOf<TextView>(
            binding.typeSiteTV,
            binding.typeImageTV,
            binding.typeCutTV,
            binding.typeNoteTV
        )
        // This maps tab index to bean type: typeSiteTV is 0, typeImageTV is 3, typeCutTV is 1 and
        // typeNoteTV is 2.
        val states =
            arrayListOf<Int>(
                0,
                3,
                1,
                2
            )
        // 是否显示灰色文字的模式
        val showGone: Boolean = data.size == 1
        bigTextViews.forEachIndexed { index, textView ->
            val type = states[index]
            // A tab is shown only if some bean has its type. For example, beans of types 0 and 3
            // show the site and image tabs and hide cut and note.
            val matched = data.any { bean ->
                bean.type == type
            }
            textView.visibility = matched.visibility
            if (!textView.isVisible) {
                return@forEachIndexed
            }
            // A tab is selected when its type equals the first bean's type. For two beans where
            // the first has type 0, typeSiteTV becomes bold, theme-coloured and gets the highlight
            // background.
            var selectState = type == firstType
            val typeface = if (selectState) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            textView.typeface = typeface
            textView.isSelected = selectState
            val textColor = (if (selectState) R.color.theme else R.color.base_A9AAAB).resColor(textView.context)
            textView.setTextColor(textColor)
            // This second colour replaces the selection colour set just above, but only in
            // single-bean mode.
            val resColor = if (showGone) {
                R.color.base_3B3C3C.resColor(textView.context)
            } else {
                textView.currentTextColor
            }
            textView.setTextColor(resColor)
            val backgroundRes = if (selectState && !showGone) {
                R.drawable.shape_bg_6_263b75fb
            } else {
                0
            }
            textView.setBackgroundResource(backgroundRes)
            textView.setOnClickListener {
                KeyboardUtils.hideSoftInput(requireActivity().window)
                // After a switch, the view model's new state comes back through inflateBeans, and
                // that redraws the tabs and editors.
                viewModel.switchEngineByType(type)
            }
        }
        inflateGroupTags(data = first)
        binding.starIV.isSelected = first.isStarTarget
        // A bean with no userSearchEngineID gets the collect label; one that already has an ID
        // gets caldedex_complete.
        binding.completeTV.text = if(first.userSearchEngineID.isNullOrEmpty()) {
            R.string.collect.resString
        } else {
            R.string.caldedex_complete.resString
        }

        // Type 3 shows the image editor, types 1 and 2 the note editor, and type 0 the site
        // editor. setTextIfDiff is used because this method runs on every state emission,
        // including the ones caused by the debounced edits.
        binding.imageLL.visibility = (firstType == 3).visibility
        if (binding.imageLL.isVisible) {
            Glide.with(binding.imageLL)
                .load(first.uri)
                .into(binding.imageIV)
            binding.imageDescET.setTextIfDiff(first.description, true)
        }

        binding.noteLL.visibility =
            (firstType == 1 || firstType == 2).visibility
        if (binding.noteLL.isVisible) {
            binding.noteET.setTextIfDiff(first.content, true)
        }

        binding.siteLL.visibility = (firstType == 0).visibility
        if (binding.siteLL.isVisible) {
            binding.siteTV.text = first.targetURL
            binding.siteTitleET.setTextIfDiff(first.title, true)
            binding.siteContentET.setTextIfDiff(first.description, true)
        }
        binding.newLL.visible()
    }

    private fun inflateExistsEngine(engine: SearchEngine) {
        val binding = this.binding
        binding.existsLL.visible()
        // Replaces any card view already in the container with a new one on each call.
        val childBinding = ItemEngineCardBinding.inflate(layoutInflater)
        childBinding.viewModel = EngineViewModel(SearchEngineWithExtras(engine), null)
        binding.engineContainerFL.removeAllViews()
        binding.engineContainerFL.addView(childBinding.root)
    }

    /**
     * A group with coverType 1 shows its coverContent as text in inboxTV. Any other group shows
     * folderIV, using the default folder icon when coverContent is blank. With no group, the
     * default icon is shown.
     */
    private fun inflateGroupTags(data: EngineConditionBean) {
        val binding = this.binding
        data.group?.let {
            if (it.coverType == 1) {
                binding.folderIV.gone()
                binding.inboxTV.visible()
                binding.inboxTV.text = it.coverContent
            } else {
                binding.folderIV.visible()
                binding.inboxTV.gone()

                // 展示图标
                if (it.coverContent.isNullOrBlank()) {
                    binding.folderIV.setImageResource(R.mipmap.icon_folder)
                } else {
                    // icon_folder is the placeholder while the thumbnail loads and the fallback if
                    // it fails.
                    Glide.with(this)
                        .load(ImageUtils.getThumbImageUrl(it.coverContent))
                        .error(R.mipmap.icon_folder)
                        .placeholder(R.mipmap.icon_folder)
                        .into(binding.folderIV)
                    // 自适应图标着色
                    if (it.isCoverAdaptive) {
                        // Adaptive covers are tinted by ImageUtils.loadRemixIcon; otherwise any
                        // tint left from an earlier draw is cleared.
                        ImageUtils.loadRemixIcon(activity as Context, binding.folderIV)
                    } else {
                        binding.folderIV.clearColorFilter()
                    }
                }
            }
        }

        if (data.group == null) {
            binding.folderIV.visible()
            binding.folderIV.setImageResource(R.mipmap.icon_folder)
            binding.inboxTV.gone()
        }
        // The group's realGroupName is preferred, and the bean's groupName is used when there is
        // no group.
        binding.folderNameTV.text =
            data.group?.let { it.realGroupName } ?: data.groupName
        // Tags are shown by fullName and joined with a comma and space, for example "Work,
        // Work/Docs".
        binding.tagNameTV.text = data.tagTrees.joinToString(", ") { it.fullName }
    }

    private fun showMoveGroup() {
        // Every callback pops the picker before calling the view model, which brings back newLL,
        // hidden at the end of this method.
        val fragment = CardMoveFragment.newInstance("", "", object : CardMoveClickActionListener {
            override fun onCreate(folderName: String) {
                backFromPop()

                viewModel.onCreateGroup(folderName)
            }

            override fun onCancel() {
                backFromPop()
            }

            override fun onClick(group: GroupBean) {
                backFromPop()
                viewModel.onGroupSelected(group)
            }

        })
        // Both pickers open at a fixed height of 400 dp.
        fragment.staticHeight = 400.getDp()
        KeyboardUtils.hideSoftInput(requireActivity().window)
        push(fragment)
        binding.newLL.gone()
    }

    private fun showTagChoose() {
        // beans must be non-null and non-empty at this point, otherwise the !! or first() throws.
        // The current tags of the first bean are passed to the picker as JSON.
        val bean = withState(viewModel) {
            it.beans!!.first()
        }
        val tags = JsonTools.bean2Json(bean.tags)

        // The first lambda applies the chosen tags and the deleted ones through updateTags; the
        // trailing lambda only pops back.
        val fragment = TagAddFragment.newInstance(tags, "0", null, null, { tag, deleteTags ->
            backFromPop()
            viewModel.updateTags(tag, deleteTags)
        }) {
            backFromPop()
        }
        fragment.staticHeight = 400.getDp()
        KeyboardUtils.hideSoftInput(requireActivity().window)
        push(fragment)
        binding.newLL.gone()
    }

    /**
     * This undoes what showMoveGroup and showTagChoose set up: it hides the keyboard, pops the
     * pushed picker and shows newLL again.
     */
    private fun backFromPop() {
        KeyboardUtils.hideSoftInput(requireActivity().window)
        pop()
        binding.newLL.visible()
    }
}
