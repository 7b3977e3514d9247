package unnamed

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.InsightOpenReader
import pro.caldedex.androidapp.data.InsightTabChange
import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding
import pro.caldedex.androidapp.ui.summary.SummaryDetailState
import pro.caldedex.androidapp.view.CommonAction

/**
 * hasBackground selects the framed layout with its action icons; without it, the fragment is
 * embedded, those icons are removed and share is shown.
 */
class SummaryDetailFragment(
    private var summaryId: String,
    private val hasBackground: Boolean,
    private val padding: Int,
    private val onDismiss: () -> Unit,
    val onReload: () -> Unit
) : Fragment(R.layout.fragment_summary_detail), MavericksView {

    val viewModel: SummaryDetailViewModel by fragmentViewModel()
    val binding: FragmentSummaryDetailBinding by FragmentBindingDelegate(FragmentSummaryDetailBinding::class.java, this)

    private var animator: ValueAnimator? = null

    // Set once the user scrolls back up; cleared when the content can't scroll further down
    private var scrolling = false
    var summaryVisible = false
    var loading = false
    var editMode = false
    var onChange: (Boolean, Boolean) -> Unit = { _, _ -> }

    private var scrollListener: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSummaryId(summaryId)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !hasBackground) {
            // Posting with zero delay runs the reload on a later main-thread pass instead of
            // inside the hide change.
            binding.root.postDelayed({ withState(viewModel) { viewModel.reloadStatus() } }, 0)
        }
    }

    override fun onDestroy() {
        // Clears loading before the fragment is torn down.
        viewModel.setLoading(false)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeStates()
    }

    fun observeStates() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewModel.stateFlow
            .onEach { state -> setPulse(state.loading) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews(): Unit = binding.run {
        if (hasBackground) {
            mainFrame.setBackgroundResource(R.drawable.shape_centor)
            mainFrame.clipToOutline = true
            bottomDivider.alpha = 1f
        }
        bodyFrame.setPadding(0, padding, 0, 0)

        listOf(
            menuIcon,
            statusIcon,
            closeIcon,
            headerLayout
        ).forEach { it.setTextDimmed() }

        headerLayout.setOnClickListener { viewModel.rate() }
        statusIcon.setOnClickListener { showActions() }
        menuIcon.setOnClickListener { viewModel.regenerate() }
        deleteIcon.setOnClickListener { viewModel.emptyResult() }
        bodyText.setOnClickListener {
            withState(viewModel) { state ->
                onDismiss()
                if (hasBackground) {
                    // Requires extras to be loaded; the non-null assertion throws otherwise.
                    EventBus.post(InsightOpenReader(state.extras!!.engine))
                }
            }
        }
        bottomLayout.setOnClickListener { bodyText.callOnClick() }

        deleteButton.setPressedAlpha(0.6f)
        deleteButton.onClick {
            requireContext().showMessage(getAppString(R.string.summary_delete_confirm)) {
                viewModel.deleteSummary()
            }
        }

        listOf(
            statusIcon,
            closeIcon,
            menuIcon,
            headerLayout,
            deleteIcon
        ).forEach { it.setTextDimmed() }

        if (!hasBackground) {
            statusIcon.gone()
            menuIcon.gone()
            closeIcon.gone()
            deleteIcon.hide()
        }

        engineButton.setOnClickListener { openEngineSettings() }
        copyButton.setOnClickListener { copySummary() }
        reportButton.setOnClickListener { ReportPopup(requireContext()).show(false) }
        reportButton.visibility = visibilityOf(false)
        shareIcon.visibility = visibilityOf(!hasBackground)

        // Layout changes are instant at first so the initial content fill does not animate.
        listOf(summaryLayout, sectionLayout, footerText).forEach { layout ->
            layout.layoutTransition.apply {
                setDuration(0)
                enableTransitionType(LayoutTransition.CHANGING)
                setAnimateParentHierarchy(false)
            }
            // Layout changes stay instant for the first second, then animate
            layout.postDelayed({ layout.layoutTransition.setDuration(200) }, 1000)
        }

        headerText.setOnClickListener {
            withState(viewModel) { state -> bindQuestions(state) }
        }
        // With a background, this dismisses and opens the reader with the extra flag. Embedded, it
        // switches to tab 1 instead.
        readerButton.setOnClickListener {
            requireContext().showMessage(getAppString(R.string.summary_delete_confirm)) {
                if (hasBackground) {
                    withState(viewModel) { state ->
                        onDismiss()
                        EventBus.post(InsightOpenReader(state.extras!!.engine, true))
                    }
                } else {
                    EventBus.post(InsightTabChange(1))
                }
            }
        }
        titleText.setOnClickListener { bodyText.callOnClick() }
        bottomLayout.setOnClickListener { bodyText.callOnClick() }
        sourceLayout.setOnClickListener { bodyText.callOnClick() }

        scrollListener = { oldY, scrollY ->
            val bottom = titleText.bottom
            if (bottom > 0) {
                // The floating button shows once the title is scrolled past or the end is reached
                val showFloating = scrollY > bottom || !scrollView.canScrollVertically(1)
                // The view tag records the shown state (null counts as hidden), so the animation
                // starts only when the state flips.
                if (showFloating && floatingOpenButton.tag != true) {
                    floatingOpenButton.tag = true
                    floatingOpenButton.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                } else if (!showFloating && floatingOpenButton.tag == true) {
                    floatingOpenButton.tag = false
                    floatingOpenButton.animate()
                        .alpha(0f)
                        .translationY(floatingOpenButton.height.toFloat())
                        .setDuration(300)
                        .start()
                }
            }
            scrolling = scrollY < oldY || scrolling
            if (!scrollView.canScrollVertically(1)) {
                scrolling = false
            }
            val contentHeight = scrollView.getChildAt(0)?.height ?: 0
            val scrollRange = contentHeight - scrollView.height
            if (contentHeight > 0 && scrollRange > 0 && scrollY.toFloat() / scrollRange > 0.7f) {
                viewModel.markAsRead()
            }
        }
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            scrollListener?.invoke(oldScrollY, scrollY)
        }

        if (hasBackground) {
            floatingOpenButton.setOnClickListener { bodyText.callOnClick() }
        }

        footerLayout.addClickScale()
        // Reports the change before dismissing.
        footerLayout.setOnClickListener {
            onChange(true, true)
            onDismiss()
        }

        val barEvents = EventBus.events
        // Called from onViewCreated, so the view exists and the collectors follow the view
        // lifecycle.
        val barOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this@SummaryDetailFragment
        barOwner.lifecycleScope.launch {
            barOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every bus event hides the bar unless the user has scrolled back up.
                barEvents.collect {
                    if (!scrolling) hideBottomBar()
                }
            }
        }
        val footerEvents = EventBus.events
        val footerOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this@SummaryDetailFragment
        footerOwner.lifecycleScope.launch {
            footerOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every bus event also triggers this collector.
                footerEvents.collect {
                    showBottomBarIfHidden()
                }
            }
        }
    }

    private fun bindQuestions(state: SummaryDetailState) = binding.run {
        val item = state.extras
        if (item != null) {
            val questionList = item.summary.qas ?: emptyList()

            // Expands every question unless all are already expanded, in which case all collapse
            if (questionList.all { viewModel.expandedQuestions().contains(it.q) }) {
                viewModel.expandedQuestions().clear()
            } else {
                viewModel.expandedQuestions().addAll(questionList.map { it.q })
            }

            questionList.forEach { qa ->
                val expanded = viewModel.expandedQuestions().contains(qa.q)
                // Rows are matched by their question text, and only the first matching row is
                // updated.
                for (index in 0 until footerText.childCount) {
                    val row = footerText.getChildAt(index)
                    val question = row.findViewById<TextView>(R.id.questionText)?.text?.toString()
                    if (question == qa.q) {
                        row.findViewById<TextView>(R.id.answerText)
                            ?.visibility = visibilityOf(expanded)
                        row.findViewById<ImageView>(R.id.chevronIcon)
                            ?.rotation = if (expanded) 90f else 0f
                        break
                    }
                }
            }

            val allExpanded = questionList.all { viewModel.expandedQuestions().contains(it.q) }
            headerText.text =
                getAppString(if (!allExpanded) R.string.summary_detail_expand_all else R.string.summary_detail_collapse_all)
        }
    }

    fun copySummary() {
        withState(viewModel) { state ->
            FileOpener.shareFile(requireContext(), state.extras?.buildShareText())
            requireActivity().showSimpleToast(R.string.export_success)
        }
    }

    fun openEngineSettings() {
        withState(viewModel) { state ->
            state.extras?.engine?.userSearchEngineID?.let { userSearchEngineID ->
                EngineRouter.openById(requireContext(), userSearchEngineID)
            }
        }
    }

    private fun handleAction(action: CommonAction) {
        val tag = action.tag
        withState(viewModel) { state ->
            if (tag == 1) {
                EngineRouter.open(requireActivity(), state.extras!!.engine)
            } else if (tag == 2) {
                showConfirmDialog(
                    context,
                    false,
                    String.format(getAppString(2131952183), state.extras!!.engine.title),
                    getAppString(2131952995)
                ) {
                    viewModel.deleteEngine()
                }
            }
        }
    }

    fun showBottomBar() {
        binding.footerLayout.run {
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(200)
                .start()
        }
    }

    fun hideBottomBar() {
        binding.footerLayout.run {
            // Slides the bar 52 dp down while fading it out.
            animate()
                .translationY(52.dpToPx())
                .alpha(0f)
                .setDuration(200)
                .start()
        }
    }

    fun showBottomBarIfHidden() {
        // Acts only when the bar is fully hidden. While the hide animation is running, alpha is
        // not yet 0, so nothing happens.
        if (binding.footerLayout.alpha == 0f) {
            showBottomBar()
        }
    }

    fun showActions() {
        val actions = arrayListOf(
            CommonAction(getAppString(R.string.summaryBook), 0, R.drawable.ic_gr, 0, tag = 1),
            CommonAction(getAppString(R.string.detail_action_highlight), R.color.transformBg, R.drawable.ic_arrow_brightness, R.color.transformBg, tag = 2)
        )
        ActionPopup(requireContext(), actions = actions) {
            handleAction(it)
        }.show()
    }

    fun getSummaryId(): String = summaryId

    /**
     * Keeps the field and the view model in step; onCreate reads the field.
     */
    fun setSummaryId(value: String) {
        summaryId = value
        viewModel.setSummaryId(value)
    }

    private fun setPulse(value: Boolean): Unit = binding.statusLabel.run {
        // Returns early when the label already sits at the target alpha, so a repeated loading
        // value does not restart the pulse.
        if (value && alpha == 1f || !value && alpha == 0f) return
        if (value) {
            alpha = 1f
            // Cancels the previous animator first; otherwise two update listeners would keep
            // writing the label's alpha.
            animator?.cancel()

            // Fades 1 to 0 over 500 ms, then reverses, so one full blink takes 1000 ms and repeats
            // until cancelled.
            animator = ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener(::onPulseUpdate)
                duration = 500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        } else {
            alpha = 0f
            animator?.cancel()
            // Dropping the reference lets the next loading start build a fresh animator.
            animator = null
        }
    }

    /**
     * Rendering is driven by the stateFlow collector in observeStates, not by Mavericks
     * invalidate.
     */
    override fun invalidate() = Unit

    private fun onPulseUpdate(updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        binding.statusLabel.alpha = value
    }

    companion object
}
