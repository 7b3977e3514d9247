/*
 * The home read tab: it turns taps into navigation or view-model calls, reloads its state when
 * app-wide bus events arrive, and rotates a header icon that cross-fades and can re-tint the card
 * backgrounds. On view creation, setupViews wires the listeners and bus collectors,
 * observeReadState ties the views to vm.stateFlow and scrolls to the top on each read event, and
 * then the first load is requested. onResume asks for state, engines, font and banner again. Click
 * handlers read the state at click time through withState. switchIcon keeps colorIndex and
 * lastColorIndex between calls.
 */
package unnamed

import pro.caldedex.androidapp.data.SuperProEvent
import pro.caldedex.androidapp.data.SearchEngineReadLineUpdateEvent
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import pro.caldedex.androidapp.data.SummaryUpdateEvent
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import pro.caldedex.androidapp.data.SearchEngineArchiveEvent
import pro.caldedex.androidapp.data.MarkCreateEvent
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent
import pro.caldedex.androidapp.data.AddFontEvent
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import pro.caldedex.androidapp.data.InsightOpenReader
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.entity.Mark
import com.caldedex.framework.R
import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.random.Random
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.ReviewCount
import pro.caldedex.androidapp.databinding.FragmentReadBinding
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.home.container.HomeParam
import pro.caldedex.androidapp.ui.main.home.ReadStateFlow
import pro.caldedex.androidapp.ui.main.read.ReadState
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.utils.defaultFont
import com.quaravex.ktx.FragmentViewBindingDelegate

/** The read tab under the name that MainActivity and the read-tab collectors use. */
typealias ReadFragment = HomeReadStateController

/**
 * 首页阅读页：绑定 [FragmentReadBinding]，通过 [vm] 读取 [ReadState] 并处理点击、动画等 UI 逻辑。
 */
class HomeReadStateController : CaldedexContainerFragment(pro.caldedex.androidapp.R.layout.fragment_read), MavericksView {

    val binding by FragmentViewBindingDelegate(FragmentReadBinding::class.java, this)
    /**
     * Fragment-scoped Mavericks view model; every load, refresh and mark change in this class goes
     * through it.
     */
    val vm: ReadPresenter by fragmentViewModel()

    /**
     * Index into iconResIds of the icon on screen. It starts at 0, and index 0 is the one shown
     * tinted against a white card background.
     */
    private var colorIndex = 0
    /**
     * Set by switchIcon to the old colorIndex just before a new one is picked. That happens before
     * the comparison, so the initial -1 is never compared.
     */
    private var lastColorIndex = -1
    /**
     * Six entries, and the first two are the same drawable: index 0 shows it tinted and index 1
     * shows it untinted, so a sequential cycle visits 0..5.
     */
    private val iconResIds = arrayListOf(
        R.mipmap.my_read_bg_0,
        R.mipmap.my_read_bg_0,
        R.mipmap.my_read_bg_1,
        R.mipmap.my_read_bg_2,
        R.mipmap.my_read_bg_3,
        R.mipmap.my_read_bg_4
    )

    /**
     * Needs the view to exist, because onEvents reads viewLifecycleOwner; onViewCreated calls it
     * before observeReadState.
     */
    private fun setupViews() {
        with(binding) {
            // The status bar height goes both into the header's top padding and into topBar's top
            // margin, so neither sits under the status bar.
            val sbHeight = root.statusBarHeight()
            header.setPadding(0, sbHeight, 0, 0)
            (topBar.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = sbHeight
                // The params are assigned back so the new margin triggers a relayout.
                topBar.layoutParams = it
            }

            backButton.setTouchDimmed() ; backButton.setOnClickListener { openMainActivity(this@with) }
            searchButton.setTouchDimmed() ; searchButton.setOnClickListener { NavigationHelper.openSearch(requireContext()) }
            moreButton.setTouchDimmed() ; moreButton.setOnClickListener { NavigationHelper.openProAccount(requireContext()) }

            updateTrialBanner()
            swipeRefresh.apply {
                setEnableLoadMore(false)
                setRefreshHeader(PullToRefreshHeader(requireContext()))
                setOnRefreshListener { onSwipeRefresh(this@with) }
                // Pull-to-refresh starts disabled; onSwipeRefresh only ends the refresh and
                // advances the icon.
                isEnabled = false
            }

            // The card blurs what lies behind it in blurRoot, and the background outline with
            // clipToOutline clips that blur to the background's shape; iconCard, sheet and
            // bottomCard repeat this.
            card.setupWith(blurRoot)
            card.outlineProvider = ViewOutlineProvider.BACKGROUND
            card.clipToOutline = true

            closeButton.setOnClickListener { NavigationHelper.openHomeContainer(requireActivity(), getAppString(pro.caldedex.androidapp.R.string.inbox), 1) }
            editButton.setTouchDimmed() ; editButton.setOnClickListener { resetReadState() }

            iconCard.setupWith(blurRoot)
            iconCard.outlineProvider = ViewOutlineProvider.BACKGROUND
            iconCard.clipToOutline = true

            // The cast assumes the parent is a StackFragment, and the container page is pushed
            // onto that stack instead of opening a new screen.
            speakButton.setTouchScaled() ; speakButton.setOnClickListener {
                (parentFragment as StackFragment).addFragment(
                    HomeContainerFragment.newInstance(HomeParam(getAppString(R.string.home_read_state_controller_text_2), 21, backTitle = getAppString(R.string.home_read_state_controller_subtitle)))
                )
            }

            sheet.setupWith(blurRoot)
            sheet.outlineProvider = ViewOutlineProvider.BACKGROUND
            sheet.clipToOutline = true

            searchEngineButton.setPressedAlpha(0.6f)
            searchEngineButton.onSingleClick { withState(vm) { state -> showSearchEngine(this@with, state) } }
            relatedButton.onSingleClick { withState(vm) { state -> showRelatedList(state) } }

            bottomCard.setupWith(blurRoot)
            bottomCard.outlineProvider = ViewOutlineProvider.BACKGROUND
            bottomCard.clipToOutline = true

            notesButton.setTouchScaled() ; notesButton.setOnClickListener {
                (parentFragment as StackFragment).addFragment(
                    HomeContainerFragment.newInstance(HomeParam(getAppString(R.string.home_read_state_controller_text), 9, backTitle = getAppString(R.string.home_read_state_controller_subtitle)))
                )
            }
            // markListText forwards its tap here, so both views open the same popup built from the
            // state at tap time.
            markListButton.setOnClickListener { withState(vm) { state -> bindMarkList(state) } }
            markListText.setOnClickListener { markListButton.performClick() }

            fontButton.setTouchScaled() ; fontButton.setOnClickListener { NavigationHelper.openFontList(requireContext()) }
            shareButton.setTouchScaled() ; shareButton.setOnClickListener { NavigationHelper.openExtension(requireContext(), true) }
            favoriteButton.setTouchScaled() ; favoriteButton.setOnClickListener { NavigationHelper.openHomeContainer(requireContext(), getAppString(pro.caldedex.androidapp.R.string.starred), 3) }
        }

        // Bus events the tab answers, collected while the view exists (at least CREATED).
        onEvents(SuperProEvent::class.java, SearchEngineInitedEvent::class.java) { updateTrialBanner() }
        // Events that change what was read reload the read state with the true flag, as onResume
        // does.
        onEvents(
            SearchEngineReadLineUpdateEvent::class.java,
            ModifyEngineReadEvent::class.java,
            VisitEngineReadEvent::class.java,
            SummaryUpdateEvent::class.java,
        ) { vm.updateReadState(true) }
        // Changes to the engine list or to marks call refreshReads instead of updateReadState.
        onEvents(
            SearchEnginesUpdateEvent::class.java,
            SearchEngineDeleteEvent::class.java,
            SearchEngineArchiveEvent::class.java,
            MarkCreateEvent::class.java,
            MarkDeleteEvent::class.java,
        ) { vm.refreshReads() }
        // SearchEngineInitedEvent is also registered above, and each onEvents call runs its own
        // collector, so that event updates the banner and reloads engines.
        onEvents(SearchEngineInitedEvent::class.java, SearchEngineUpdateHomeEvent::class.java) { vm.loadSearchEngines() }
        onEvents(
            AddFontEvent::class.java,
            OnClickInternalFontEvent::class.java,
            OnClickExtraFontEvent::class.java,
        ) { observeFont() }
        // A theme switch advances the icon in order, with animation, so the background tint is
        // applied again for the new mode.
        onEvents(ThemeModeSwitchEvent::class.java) { switchIcon(false, true) }
        // An insight card asks for its card: the reader opens once the insight popup has gone.
        onEvents(InsightOpenReader::class.java) { event ->
            val open = event as InsightOpenReader
            // The reader opens 300 ms later, once the insight popup has gone; isAdded keeps
            // requireActivity from throwing if the fragment was removed during the wait.
            binding.root.postDelayed({
                if (isAdded) NavigationHelper.openSearchEngine(requireActivity(), open.engine)
            }, 300)
        }
    }

    /** Runs [handler] for each bus event of one of [types] while the view exists. */
    private fun onEvents(vararg types: Class<*>, handler: (Any?) -> Unit) {
        // Each call launches its own collector of the shared EventBus.events in the view's scope,
        // so it stops with the view. Null items are skipped, and a class matches only by equality,
        // so subclasses of a listed type are ignored.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect { bus ->
                    if (bus != null && types.any { it == bus.clazz }) handler(bus.event)
                }
            }
        }
    }

    // ─── 生命周期 ────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and collectors exist before the state starts flowing in, so the first emission
        // and the first events are handled.
        setupViews()
        observeReadState()
        vm.updateReadState()
        vm.updateLoadState(true, false)
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs right after onViewCreated, so the read state is requested
        // twice: once without arguments and once with true.
        vm.updateReadState(true)
        vm.refreshReads()
        vm.loadSearchEngines()
        observeFont()
        updateTrialBanner()
    }

    override fun postInvalidate() = super.postInvalidate()

    /**
     * The views follow the state through [ReadStateFlow] (observeReadState). Handlers read the
     * current state at click time through withState.
     */
    override fun invalidate() {}

    override fun onPause() {
        // Title and cover animations are cancelled so they don't keep running while the tab is
        // paused.
        binding.title.animate().cancel()
        binding.cover.animate().cancel()
        super.onPause()
    }

    // ─── 试用提示 Banner ────────────────────────────────────────

    private fun updateTrialBanner() {
        // The more button shows only for non-pro users. This runs before the userInfo check, so it
        // is updated even when no user info exists.
        binding.moreButton.visibility = booleanToGoneVisibility(!UserProUtils.isPro())
        // Without user info the banner keeps whatever visibility it had before.
        val info = UserProUtils.userInfo ?: return
        val expireEmpty = info.trialAiMemberExpireTime.isNullOrEmpty()
        val trialActive = if (!expireEmpty) {
            // The expiry is parsed with a zone-offset pattern, and the trial counts as active only
            // while that instant is later than now.
            TimeUtil.dataToTimestamp(info.trialAiMemberExpireTime ?: "", "yyyy-MM-dd'T'HH:mm:ssZ") > System.currentTimeMillis()
        } else {
            false
        }
        // 剩余天数，不足一天按一天计
        val days = ceil(
            (TimeUtil.dataToTimestamp(info.trialAiMemberExpireTime ?: "", "yyyy-MM-dd'T'HH:mm:ssZ") - System.currentTimeMillis()) / 86400f / 1000f
        ).toInt()
        // && binds tighter than ||, so a China build treats paymentSource 0 as paid and any other
        // build treats GooglePay as paid.
        val payed = RegionConstants.packageRegionIsChina && listOf(0).contains(info.paymentSource) ||
            !RegionConstants.packageRegionIsChina && info.paymentSource == UserInfo.GooglePay

        binding.trialBanner.apply {
            text = String.format(getAppString(R.string.collect_fragment_text_4), days)
            // days is computed even when the expiry is empty, but this guard hides the banner
            // then. With 36 hours left, 129600000 ms / 86400 / 1000 = 1.5 and ceil makes it 2, so
            // the banner shows 2; with the time already past, days is 0 or less and the banner
            // hides.
            visibility = booleanToGoneVisibility(!expireEmpty && trialActive && days > 0 && !payed)
            hover()
            // Each call replaces the click listener, so calls from onResume and from bus events do
            // not stack handlers.
            onSingleClick { NavigationHelper.openProAccount(requireContext()) }
        }
    }

    // ─── ReadState 绑定 ─────────────────────────────────────────

    private fun observeReadState() {
        // ReadStateFlow collects vm.stateFlow in the view's scope and updates the views; this is
        // why invalidate stays empty.
        ReadStateFlow(vm.stateFlow, this).launchIn(viewLifecycleOwner.lifecycleScope)
        vm.readEvents()
            .onEach { scrollToTop() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showSearchEngine(binding: FragmentReadBinding, state: ReadState) {
        // Nothing opens without a card to continue reading.
        state.interruptedEngine?.let {
            // The engine is opened by its userSearchEngineID.
            NavigationHelper.openSearchEngine(requireContext(), it.userSearchEngineID)
        }
    }

    private fun showRelatedList(state: ReadState) {
        // A null or empty insight list opens nothing; otherwise the popup gets the engine ids in
        // list order and anchors to the sheet.
        state.insights?.takeIf { it.isNotEmpty() }?.let {
            val popup = PopupSummaryCard(requireContext(), it.map { card -> card.engine.userSearchEngineID })
            popup.setSourceView(binding.sheet)
            popup.show()
        }
    }

    /**
     * The popup gets its own mutable copy of the marks, or an empty list when there are none, plus
     * a default ReviewCount when the state has no count. Edits come back through the five method
     * references below.
     */
    private fun bindMarkList(state: ReadState) = MarkEditPopup(
        requireContext(),
        state.marks?.toMutableList() ?: mutableListOf(),
        0,
        false,
        0,
        true,
        state.markReviewCount ?: ReviewCount(),
        ::onMarkDeleted,
        ::onMarkArchived,
        ::onRefreshMarks,
        ::onEngineMarkClick,
        ::onMarkHighlight,
    ).show()

    // ─── View 回调 ─────────────────────────────────────────────

    private fun openMainActivity(binding: FragmentReadBinding) {
        (activity as? MainActivity)?.showAnchorMenu(binding.backButton)
    }

    private fun onMarkDeleted(mark: Mark) {
        vm.deleteMark(mark)
    }

    private fun onMarkArchived(mark: Mark) {
        vm.deleteMarkRemote(mark)
    }

    private fun onRefreshMarks() {
        // Reloads with the same arguments as refresh, so the popup's list can be rebuilt.
        vm.updateReadState(false, true)
    }

    private fun onEngineMarkClick(mark: MarkWithSearchEngine) {
        vm.processMark(mark.mark)
    }

    private fun onMarkHighlight(mark: Mark, text: String, start: Int, end: Int) {
        vm.updateMarkRemote(mark, text, start, end)
    }

    private fun onSwipeRefresh(binding: FragmentReadBinding) {
        // The refresh header closes at once, and 200 ms later the icon advances in order with
        // animation.
        binding.swipeRefresh.finishRefresh()
        binding.swipeRefresh.postDelayed({ switchIcon(false, true) }, 200L)
    }

    /**
     * random seeds a new generator with the clock and may pick the current index again; otherwise
     * the index steps by one and wraps, for example 5 becomes (5+1)%6 = 0.
     */
    fun switchIcon(random: Boolean, animate: Boolean) {
        val previous = colorIndex
        lastColorIndex = previous
        colorIndex = if (random) {
            Random(System.currentTimeMillis()).nextInt(0, iconResIds.size)
        } else {
            (previous + 1) % iconResIds.size
        }
        // With no animation the fade lasts 0 ms, so the end action swaps the images right away.
        val duration = if (animate) 600L else 0L
        val transparent = colorIndex == 0
        val readBinding = binding
        // This is a cross-fade: the icon fades in over iconBackground, then the end action moves
        // the image onto iconBackground and clears the icon, so the next switch fades from the
        // current picture.
        readBinding.icon.alpha = 0f
        readBinding.icon.setImageResource(iconResIds[colorIndex])
        if (transparent) {
            // Only index 0 gets the base color filter; every other index clears any earlier
            // filter.
            readBinding.icon.setColorFilter(getColor(R.color.base_EDEFF3, requireContext()))
        } else {
            readBinding.icon.clearColorFilter()
        }
        readBinding.icon.animate().alpha(1f).setDuration(duration).setInterpolator(DecelerateInterpolator())
            .withEndAction {
                readBinding.iconBackground.setImageResource(iconResIds[colorIndex])
                if (transparent) {
                    readBinding.iconBackground.setColorFilter(getColor(R.color.base_EDEFF3, requireContext()))
                } else {
                    readBinding.iconBackground.clearColorFilter()
                }
                readBinding.icon.setImageResource(R.color.transparent)
            }.start()

        // 仅在首个图标与其他图标之间切换时渐变背景色
        if (lastColorIndex == 0 && colorIndex != 0 || lastColorIndex != 0 && colorIndex == 0) {
            // Only a move into or out of index 0 re-tints the cards. For 5→0, transparent is true,
            // so the tint goes from the overlay color to white; 0→1 goes the other way; 1→2 keeps
            // the tint.
            val context = requireContext()
            val from = if (transparent) getColor(R.color.read_recommend_overlay, context) else getColor(R.color.white, context)
            val to = if (transparent) {
                getColor(R.color.white, requireContext())
            } else {
                getColor(R.color.read_recommend_overlay, requireContext())
            }
            val tint: (Int) -> Unit = { color -> tintBackgrounds(readBinding, color) }
            if (ThemeModeUtil.isDarkMode(requireContext())) {
                // In dark mode the target color is set in one step after a third of the duration
                // (200 ms when animated, at once otherwise).
                readBinding.card.postDelayed({ tint(to) }, duration / 3)
            } else {
                val evaluator = ArgbEvaluator()
                // The animator's 0..1 fraction drives the color blend, and each frame tints all
                // four backgrounds through updateAnimatedColor.
                val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener { updateAnimatedColor(evaluator, from, to, tint, it) }
                animator.start()
            }
        }
    }

    // ─── 渐变色工具 ─────────────────────────────────────────────

    /** 给卡片背景着色 */
    private fun tintBackgrounds(binding: FragmentReadBinding, color: Int) {
        (binding.card.background as GradientDrawable?)?.setColor(color)
        (binding.iconCard.background as GradientDrawable?)?.setColor(color)
        (binding.sheet.background as GradientDrawable?)?.setColor(color)
        // bottomCard's background may be a single gradient or a layer list; any other drawable
        // type is left untouched.
        val bg = binding.bottomCard.background
        when (bg) {
            is GradientDrawable -> bg.setColor(color)
            is LayerDrawable -> {
                // 只给第一层着色
                (bg.getDrawable(0) as GradientDrawable?)?.setColor(color)
            }
        }
    }

    private fun updateAnimatedColor(evaluator: ArgbEvaluator, from: Int, to: Int, callback: (Int) -> Unit, animator: ValueAnimator) {
        // ArgbEvaluator blends each ARGB channel by the fraction, so 0.5 gives the channel-wise
        // midpoint of from and to.
        callback.invoke(evaluator.evaluate(animator.animatedValue as Float, from, to) as Int)
    }

    // ─── 字体 ───────────────────────────────────────────────────

    fun observeFont() {
        lifecycleScope.launch {
            // The font row is read off the main thread by the key in GlobalConfigRegistry, falling
            // back to defaultFont when no row exists. The file path is then applied on the main
            // thread to both texts.
            val font: Font = withContext(Dispatchers.IO) { dbCaldedex.fontDao().getByKey(GlobalConfigRegistry.fontKey) ?: defaultFont }
            setFontFromFile(binding.markListText, font.filePath)
            setFontFromFile(binding.headlineText, font.filePath)
        }
    }

    // ─── 其他公开方法 ───────────────────────────────────────────

    fun scrollToTop() { binding.scrollView.smoothScrollTo(0, 0) }

    /** Reloads the read states; StackFragment calls it when the tab is tapped again. */
    fun refresh() = vm.updateReadState(false, true)
    /**
     * The edit button clears the interrupted reading that showSearchEngine would otherwise open.
     */
    private fun resetReadState() = vm.clearInterruptedReading()

    companion object
}
