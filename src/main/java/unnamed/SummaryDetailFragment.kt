/*
 * Shows one card's AI insight and keeps its views in step with the view model. onCreate starts
 * loading by summaryId and loads the AI usage figures. onViewCreated wires the views, then
 * observeStates sends stateFlow into render, engineFlow into the loading animation, and EventBus
 * into two collectors. render fills the title, cover, summary, usage and regenerate controls, then
 * calls renderQuestions and renderRelated, which rebuild their rows only when the list differs
 * from the one kept in the container's tag. The expanded questions live in
 * viewModel.expandedQuestions, shared by row clicks, the expand-all toggle and setSummaryId; copy,
 * share, delete and the action menu read the current state through withState.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.caldedex.data.entity.SummaryQA
import com.lxj.xpopup.XPopup
import com.quaravex.ktx.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.InsightOpenReader
import pro.caldedex.androidapp.data.InsightTabChange
import pro.caldedex.androidapp.data.SimilarCard
import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding
import pro.caldedex.androidapp.databinding.ItemRelatedCardBinding
import pro.caldedex.androidapp.databinding.ItemSummaryDetailQaBinding
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.summary.SummaryDetailState
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.view.CommonAction
import pro.caldedex.androidapp.view.CommonActionPopup

/**
 * The AI insight of one card: its summary (streamed while it is generated), the questions it
 * answers, related cards, and actions (star, share, copy, report, delete, open the card).
 *
 * With [hasBackground] it is one card of the read tab's insight stack (framed, opening the card
 * dismisses the stack); without it, it is the insight tab of the reader's AI popup, where the
 * card is already open.
 */
class SummaryDetailFragment(
    private var summaryId: String,
    val hasBackground: Boolean,
    private val padding: Int,
    private val onDismiss: () -> Unit,
    val onReload: () -> Unit
) : Fragment(R.layout.fragment_summary_detail), MavericksView {

    /**
     * fragmentViewModel scopes the view model to this fragment, so each card of the stack has its
     * own state.
     */
    val viewModel: SummaryDetailViewModel by fragmentViewModel()
    val binding: FragmentSummaryDetailBinding by FragmentViewBindingDelegate(FragmentSummaryDetailBinding::class.java, this)

    /**
     * The running pulse animation of statusText; setPulse treats a non-null value as "pulsing",
     * and onDestroy cancels it.
     */
    private var animator: ValueAnimator? = null

    /** Set once the user scrolls back up; cleared when the content can't scroll further down. */
    private var scrolling = false

    /** Tells the host (the reader's AI popup) whether its toggle and dragging apply. */
    var onChange: (Boolean, Boolean) -> Unit = { _, _ -> }

    /**
     * An empty summaryId skips the load here, and setSummaryId loads the insight later; the usage
     * figures are loaded in either case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (summaryId.isNotEmpty()) viewModel.loadSearchEngine(summaryId)
        viewModel.loadAiUsage()
    }

    /**
     * The reload is posted to the view's queue, and it is skipped when there is no view, since
     * view?.post then does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !hasBackground) {
            // Shown again in the reader's popup: the insight may have changed meanwhile.
            view?.post { if (summaryId.isNotEmpty()) viewModel.loadSearchEngine(summaryId) }
        }
    }

    /**
     * The animator is cancelled so it stops writing to statusText after the fragment is gone, and
     * the view model's loading flag is cleared before super runs.
     */
    override fun onDestroy() {
        animator?.cancel()
        viewModel.setLoading(false)
        super.onDestroy()
    }

    /**
     * setupViews runs first so the background mode and listeners are in place before the first
     * state reaches render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeStates()
    }

    fun observeStates() {
        // Collection follows the view lifecycle and stops when the view is destroyed.
        viewModel.stateFlow
            .onEach { state -> render(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // engineFlow emits booleans that only show or hide loadingAnimation, apart from render.
        viewModel.engineFlow
            .onEach { loading -> binding.loadingAnimation.visibility = if (loading) View.VISIBLE else View.GONE }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The card is read again when its summary finishes generating or one of its AI marks
        // changes.
        val owner = viewLifecycleOwner
        // Each collector runs in its own coroutine; repeatOnLifecycle restarts it whenever the
        // view lifecycle reaches CREATED and cancels it when the lifecycle falls below CREATED.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect(LifecycleFlowCollector(false, owner, Lifecycle.State.CREATED, this@SummaryDetailFragment))
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect(MarkUpdateCollectorAlt(false, owner, Lifecycle.State.CREATED, this@SummaryDetailFragment))
            }
        }
    }

    /**
     * In stack mode the frame is clipped to its background shape, the divider is fully opaque and
     * the close icon is hidden, since nextButton dismisses instead; in the popup, next and guide
     * are hidden. padding is applied only as the top padding of bodyFrame.
     */
    private fun setupViews(): Unit = binding.run {
        if (hasBackground) {
            mainFrame.setBackgroundResource(R.drawable.shape_centor)
            mainFrame.clipToOutline = true
            bottomDivider.alpha = 1f
            closeIcon.visibility = View.GONE
        } else {
            nextButton.visibility = View.GONE
            guideAnimation.visibility = View.GONE
        }
        bodyFrame.setPadding(0, padding, 0, 0)

        closeIcon.setOnClickListener { onDismiss() }
        favoriteIcon.setOnClickListener { viewModel.toggleStarTarget() }
        shareIcon.setOnClickListener { shareSummary() }
        statusIcon.setOnClickListener { showActions() }
        // menuIcon and generateButton both request a new summary; render enables them only when
        // generating is allowed.
        menuIcon.setOnClickListener { viewModel.fetchSummaryResult() }
        generateButton.setOnClickListener { viewModel.fetchSummaryResult() }
        copyButton.setOnClickListener { copySummary() }
        reportButton.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(ReportPopup(requireContext(), summaryId)).show()
        }
        deleteIcon.setOnClickListener { confirmDelete() }
        // withState reads the current state at click time, so the toggle works on the questions
        // shown now.
        qaToggleText.setOnClickListener { withState(viewModel) { state -> toggleAllQuestions(state) } }
        nextButton.setOnClickListener { onDismiss() }

        // Opening the card: from the stack it opens the reader; inside the reader it switches the
        // popup to its other tab.
        bottomText.setOnClickListener { openCard() }
        overlayLayout.setOnClickListener { openCard() }
        titleText.setOnClickListener { openCard() }
        coverImage.setOnClickListener { openCard() }

        scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrolled(oldScrollY, scrollY)
        }
    }

    /**
     * titleText.bottom is 0 before layout, so the floating button is left alone until then. With
     * the title's bottom at 400, scrollY 450 shows the button and scrollY 300 hides it again,
     * unless the content cannot scroll further down.
     */
    private fun onScrolled(oldY: Int, scrollY: Int) = binding.run {
        val bottom = titleText.bottom
        if (bottom > 0) {
            // The floating button shows once the title is scrolled past or the end is reached.
            val showFloating = scrollY > bottom || !scrollView.canScrollVertically(1)
            // The view tag records the shown state, so the animation starts only when it flips.
            if (showFloating && overlayLayout.tag != true) {
                overlayLayout.tag = true
                overlayLayout.animate().alpha(1f).translationY(0f).setDuration(300).start()
            } else if (!showFloating && overlayLayout.tag == true) {
                overlayLayout.tag = false
                overlayLayout.animate().alpha(0f).translationY(overlayLayout.height.toFloat()).setDuration(300).start()
            }
        }
        // scrolling turns true on any upward move and stays true until the bottom is reached.
        // While it is true, scrolling down doesn't hide the bar: after down (hidden), up (shown),
        // down again, the bar stays until the end resets the flag.
        scrolling = scrollY < oldY || scrolling
        if (!scrollView.canScrollVertically(1)) {
            scrolling = false
            showBottomBarIfHidden()
        } else if (scrollY > oldY && !scrolling) {
            hideBottomBar()
        } else if (scrollY < oldY) {
            showBottomBarIfHidden()
        }
    }

    /**
     * A deleted insight clears the notification before showing it, so it is toasted once, then
     * asks the host to reload and dismisses, with no view updated.
     */
    private fun render(state: SummaryDetailState) {
        if (view == null) return
        val notification = state.notification
        if (state.isDeleted) {
            viewModel.clearErrorState()
            notification?.let { ToastUtils.show(it) }
            onReload()
            onDismiss()
            return
        }
        if (notification != null) {
            ToastUtils.show(notification)
            viewModel.clearErrorState()
        }

        // Nothing below is drawn until both the wrapper and its engine are present.
        val extras = state.engine ?: return
        val engine = extras.engine ?: return
        binding.run {
            // In stack mode the toolbar title is blank, since titleText already shows it.
            toolbarTitle.text = if (hasBackground) "" else engine.title
            titleText.text = engine.title
            val home = engine.homeURL?.removePrefix("https://")?.removePrefix("http://")?.removePrefix("www.")
            subtitleText.text = home
            subtitleText.visibility = if (home.isNullOrEmpty()) View.GONE else View.VISIBLE
            val cover = engine.cover
            if (cover.isNullOrEmpty()) {
                coverImage.visibility = View.GONE
            } else if (coverImage.tag != cover) {
                coverImage.tag = cover
                coverImage.visibility = View.VISIBLE
                Glide.with(this@SummaryDetailFragment).load(cover).centerCrop().into(coverImage)
            }
            favoriteIcon.isSelected = engine.isStarTarget
            favoriteIcon.alpha = if (engine.isStarTarget) 1f else 0.6f

            // Only a summary that generated successfully is used; otherwise the text falls back to
            // quickRead, and its questions are not shown.
            val summary = extras.summary?.takeIf { it.isGenSuccess }
            val text = summary?.summary ?: state.quickRead
            val hasText = !text.isNullOrBlank()
            bodyText.text = text ?: ""
            // While generating, the header shows even with no text yet; the empty layout shows
            // only when there is neither generation nor text.
            headerLayout.visibility = if (state.generating || hasText) View.VISIBLE else View.GONE
            setPulse(state.generating)
            emptyLayout.visibility = if (!state.generating && !hasText) View.VISIBLE else View.GONE

            // The month's AI uses; regenerating needs one left.
            val usage = state.aiUsage
            if (usage != null && CaldedexDataManager.isLogin) {
                // With localLeftCount 3 and aiTotal 10, "3/10" is put into the rate string,
                // coloured red when localCountWarning is set.
                menuSubtitle.text = String.format(getString(R.string.pro_ai_card_rate_details), "${usage.localLeftCount}/${usage.aiTotal}")
                menuSubtitle.setTextColor(requireContext().getColor(if (usage.localCountWarning) R.color.pro_red_color else R.color.textColor3))
                menuSubtitle.visibility = View.VISIBLE
            } else {
                menuSubtitle.visibility = View.GONE
            }
            // With usage unknown, generating is allowed. With 0 left, the icon is disabled at
            // alpha 0.6; while generating it is disabled and fully transparent.
            val canGenerate = !state.generating && (usage == null || usage.localLeftCount > 0)
            menuIcon.isEnabled = canGenerate
            menuIcon.alpha = when {
                state.generating -> 0f
                canGenerate -> 1f
                else -> 0.6f
            }
            generateButton.isEnabled = canGenerate

            renderQuestions(summary?.qas ?: emptyList())
            renderRelated(state)

            val hasSummary = summary != null
            // INVISIBLE keeps the footer's space, so the layout doesn't shift when actions appear.
            footerActions.visibility = if (hasSummary || hasText) View.VISIBLE else View.INVISIBLE
            shareIcon.visibility = if (hasSummary) View.VISIBLE else View.GONE
        }
        // The reader's popup keeps its tab toggle while nothing is generating.
        onChange(!state.generating, true)
    }

    /**
     * The toggle label is recomputed on every render, even when the rows are kept.
     */
    private fun renderQuestions(qaList: List<SummaryQA>) = binding.run {
        val hasQa = qaList.isNotEmpty()
        qaHeader.visibility = if (hasQa) View.VISIBLE else View.GONE
        qaContainer.visibility = if (hasQa) View.VISIBLE else View.GONE
        val expanded = viewModel.expandedQuestions
        qaToggleText.text = getString(
            if (hasQa && qaList.all { expanded.contains(it.q) }) R.string.summary_detail_collapse_all
            else R.string.summary_detail_expand_all
        )
        // The tag holds the last rendered list, so an equal list keeps the existing rows.
        if (qaList == qaContainer.tag) return@run
        qaContainer.tag = qaList
        qaContainer.removeAllViews()
        qaList.forEach { qa ->
            val item = ItemSummaryDetailQaBinding.inflate(layoutInflater, qaContainer, false)
            item.questionText.text = qa.q
            item.answerText.text = qa.a
            bindQuestion(item, expanded.contains(qa.q))
            // The row binding is stored under the qaContainer id so toggleAllQuestions can find
            // each row's views again.
            item.root.setTag(R.id.qaContainer, item)
            item.root.setOnClickListener {
                // remove returns false when the question wasn't expanded, so this toggles it.
                // Questions are keyed by their text, so two with the same text expand together.
                if (!expanded.remove(qa.q)) expanded.add(qa.q)
                bindQuestion(item, expanded.contains(qa.q))
                // Only the label is refreshed; the other rows are unchanged.
                withState(viewModel) { state -> updateToggleText(state) }
            }
            qaContainer.addView(item.root)
        }
    }

    private fun bindQuestion(item: ItemSummaryDetailQaBinding, expanded: Boolean) {
        item.answerText.visibility = if (expanded) View.VISIBLE else View.GONE
        item.arrowIcon.rotation = if (expanded) 90f else 0f
    }

    /**
     * The label reads "collapse all" only when the list is non-empty and every question in it is
     * expanded.
     */
    private fun updateToggleText(state: SummaryDetailState) {
        val qaList = state.engine?.summary?.qas ?: emptyList()
        val allExpanded = qaList.isNotEmpty() && qaList.all { viewModel.expandedQuestions.contains(it.q) }
        binding.qaToggleText.text = getString(if (allExpanded) R.string.summary_detail_collapse_all else R.string.summary_detail_expand_all)
    }

    /** Expands every question unless all are already expanded, in which case all collapse. */
    private fun toggleAllQuestions(state: SummaryDetailState) {
        // Without questions nothing changes. For an empty list, all() is true, so the set is
        // cleared.
        val qaList = state.engine?.summary?.qas ?: return
        val expanded = viewModel.expandedQuestions
        if (qaList.all { expanded.contains(it.q) }) {
            expanded.clear()
        } else {
            expanded.addAll(qaList.map { it.q })
        }
        val container = binding.qaContainer
        // Rows are matched to the set by their displayed question text.
        for (index in 0 until container.childCount) {
            val row = container.getChildAt(index)
            val item = row.getTag(R.id.qaContainer) as? ItemSummaryDetailQaBinding ?: continue
            bindQuestion(item, expanded.contains(item.questionText.text.toString()))
        }
        updateToggleText(state)
    }

    /**
     * Three cases: nothing requested hides the section; cards present show their rows, rebuilt
     * only when the list differs from the tag; otherwise a hint is chosen in order of not logged
     * in, not pro, loading, and then the remaining text.
     */
    private fun renderRelated(state: SummaryDetailState) = binding.run {
        val requested = state.relatedLoading || state.relatedCards != null
        relatedTitle.visibility = if (requested) View.VISIBLE else View.GONE
        val cards = state.relatedCards
        if (!requested) {
            relatedHintText.visibility = View.GONE
            relatedContainer.visibility = View.GONE
            return@run
        }
        if (!cards.isNullOrEmpty()) {
            relatedHintText.visibility = View.GONE
            relatedContainer.visibility = View.VISIBLE
            if (relatedContainer.tag != cards) {
                relatedContainer.tag = cards
                relatedContainer.removeAllViews()
                cards.forEachIndexed { index, card ->
                    val item = ItemRelatedCardBinding.inflate(layoutInflater, relatedContainer, false)
                    item.titleText.text = card.title
                    // Every row but the last has a divider; with 3 cards the first two have one.
                    item.dividerView.visibility = if (index < cards.size - 1) View.VISIBLE else View.GONE
                    item.root.setOnClickListener { openSimilarCard(card) }
                    relatedContainer.addView(item.root)
                }
            }
        } else {
            relatedContainer.visibility = View.GONE
            relatedHintText.visibility = View.VISIBLE
            val loggedIn = CaldedexDataManager.isLogin
            relatedHintText.text = getString(
                when {
                    !loggedIn -> R.string.summary_detail_collector_is_pro
                    !UserProUtils.isPro() -> R.string.summary_detail_collector_app_string
                    state.relatedLoading -> R.string.summary_detail_collector_is_null_or_empty
                    else -> R.string.summary_detail_collector_text_5
                }
            )
            // Login and pro status are checked again at click time; for a logged-in pro user the
            // click does nothing.
            relatedHintText.setOnClickListener {
                when {
                    !CaldedexDataManager.isLogin -> NavigationHelper.openLogin(requireContext())
                    !UserProUtils.isPro() -> NavigationHelper.openAccountUpgrade(requireContext())
                }
            }
        }
    }

    private fun openSimilarCard(card: SimilarCard) {
        // A related card with no id is ignored.
        val id = card.id ?: return
        NavigationHelper.openSearchEngine(requireContext(), id)
    }

    /**
     * The engine comes from the current state, so nothing happens before the insight has loaded.
     */
    private fun openCard() {
        withState(viewModel) { state ->
            val engine = state.engine?.engine ?: return@withState
            if (hasBackground) {
                onDismiss()
                // The read tab opens the reader once the stack has gone.
                EventBus.post(InsightOpenReader(engine))
            } else {
                EventBus.post(InsightTabChange(1))
            }
        }
    }

    /** The insight as plain text: title, link, summary and the questions with their answers. */
    private fun summaryText(state: SummaryDetailState): String? {
        val extras = state.engine ?: return null
        val engine = extras.engine ?: return null
        val summary = extras.summary?.takeIf { it.isGenSuccess }
        // Without a summary or quickRead the result is null, and copying and sharing then do
        // nothing.
        val text = summary?.summary ?: state.quickRead ?: return null
        return buildString {
            // The layout is: title line, link line, a blank line, the text, then each question and
            // answer after a blank line.
            engine.title?.let { append(it).append("\n") }
            engine.targetURL?.let { append(it).append("\n") }
            append("\n").append(text)
            summary?.qas?.forEach { qa -> append("\n\n").append(qa.q).append("\n").append(qa.a) }
        }
    }

    fun copySummary() {
        withState(viewModel) { state ->
            val text = summaryText(state) ?: return@withState
            DataUtils.copyContent(requireContext(), text)
            ToastUtils.show(getString(R.string.export_success))
        }
    }

    private fun shareSummary() {
        withState(viewModel) { state ->
            val text = summaryText(state) ?: return@withState
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // The chooser lets the user pick the app that receives the plain text.
            startActivity(Intent.createChooser(intent, getString(R.string.summary_detail_share)))
        }
    }

    private fun confirmDelete() {
        withState(viewModel) { state ->
            val engine = state.engine?.engine ?: return@withState
            // The card's title is put into the prompt. Confirming calls deleteEngine, and render
            // then handles the deleted state and dismisses.
            PopupUtils.showConfirmPopup(
                requireContext(),
                true,
                String.format(getString(R.string.summary_detail_fragment_text), engine.title ?: ""),
                null,
                getString(android.R.string.cancel),
                getString(R.string.summary_detail_fragment_text_2),
                object : ConfirmCallback {
                    override fun confirm() = viewModel.deleteEngine()
                    override fun cancle() = Unit
                }
            )
        }
    }

    fun showActions() {
        withState(viewModel) { state ->
            val engine = state.engine?.engine ?: return@withState
            // Each action carries a data code that the popup callback matches to run it.
            val actions = listOf(
                CommonAction(getString(R.string.summary_detail_open_card), data = ACTION_OPEN),
                CommonAction(getString(R.string.summary_detail_fragment_text_2), textColor = R.color.pro_red_color, data = ACTION_DELETE),
            )
            val popup = CommonActionPopup(requireContext(), engine.title ?: "", actions) { action ->
                when (action.data) {
                    ACTION_OPEN -> openCard()
                    ACTION_DELETE -> confirmDelete()
                }
            }
            XPopup.Builder(requireContext()).asCustom(popup).show()
        }
    }

    fun showBottomBar() {
        binding.footerLayout.animate().translationY(0f).alpha(1f).setDuration(200).start()
    }

    fun hideBottomBar() {
        // 52 dp is converted to pixels; at density 3 the bar moves down 156 px as it fades out.
        val offset = 52 * resources.displayMetrics.density
        binding.footerLayout.animate().translationY(offset).alpha(0f).setDuration(200).start()
    }

    /**
     * While the show animation runs, alpha is above 0, so repeated scroll events don't restart it.
     */
    fun showBottomBarIfHidden() {
        // Acts only when the bar is fully hidden.
        if (binding.footerLayout.alpha == 0f) showBottomBar()
    }

    fun getSummaryId(): String = summaryId

    /** A card of the stack gets its card id when it is bound; the insight is loaded then. */
    fun setSummaryId(value: String) {
        // The same non-empty id is ignored. Otherwise the expanded questions are cleared so the
        // new insight starts collapsed, and an empty id loads nothing.
        if (value == summaryId && value.isNotEmpty()) return
        summaryId = value
        viewModel.expandedQuestions.clear()
        if (value.isNotEmpty()) viewModel.loadSearchEngine(value)
    }

    /** The "Generating…" label blinks while the insight is generated. */
    private fun setPulse(value: Boolean): Unit = binding.statusText.run {
        // Nothing changes when the requested state matches whether an animator exists, so repeated
        // renders don't restart the blink.
        if (value == (animator != null)) return
        if (value) {
            alpha = 1f
            // Alpha goes from 1 to 0.2 in 500 ms and back, so one full blink takes a second,
            // repeating until cancelled.
            animator = ValueAnimator.ofFloat(1f, 0.2f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { binding.statusText.alpha = it.animatedValue as Float }
                duration = 500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        } else {
            animator?.cancel()
            animator = null
            // The label is hidden through alpha, with its visibility unchanged.
            alpha = 0f
        }
    }

    /** Rendering follows the stateFlow collector in observeStates, not Mavericks' invalidate. */
    override fun invalidate() = Unit

    /**
     * The action codes only need to differ from each other; getViewModel is static so Java callers
     * can reach the fragment's view model.
     */
    companion object {
        private const val ACTION_OPEN = 1
        private const val ACTION_DELETE = 2

        @JvmStatic
        fun getViewModel(fragment: SummaryDetailFragment): SummaryDetailViewModel = fragment.viewModel
    }
}
