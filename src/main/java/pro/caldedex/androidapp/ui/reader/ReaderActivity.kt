/*
 * Hosts the reader for one saved card (a SearchEngine bean). The card's article, original web page
 * and snapshot each live in a fragment inside its own container view of pageView, and a fourth
 * slot can hold a neighbour card prepared for swiping. initData reads the card from the intent and
 * asks ReaderViewModel to load it; the view model then calls back through the ReaderNavigator
 * methods, above all onSearchEngineReady, which shows the first page and fetches the neighbours.
 * The fragments array and currentIndex are the shared state most methods read to find the page,
 * fragment or WebView shown now. Bar show and hide calls are throttled through armed and
 * lastInvokeTime, and each chapter-bar animation takes a new layoutIndex so that only the latest
 * end action applies.
 */
package pro.caldedex.androidapp.ui.reader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.utils.JsonTools
import com.caldedex.framework.utils.ThemeModeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.KeyboardUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.extensions.textChanges
import pro.caldedex.androidapp.helper.ReaderTheme
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import pro.caldedex.androidapp.ui.main.ProgressPopup
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.AddQuickNotePopup
import unnamed.AppDatabaseHolder
import unnamed.ArticleViewState
import unnamed.BasePopup
import unnamed.ChunkPlaybackController
import unnamed.ReaderSettings
import pro.caldedex.androidapp.tts.TTSUtils
import pro.caldedex.androidapp.data.tts.Sentence
import unnamed.CancelCallback
import unnamed.ClipboardUtils
import unnamed.Dimens
import pro.caldedex.androidapp.helper.EngineParseHelper
import unnamed.EventBus
import pro.caldedex.androidapp.adapter.ActionReaderAdapter
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.InsightPopup
import unnamed.LanguageToggleView
import unnamed.NavigationHelper
import unnamed.OutlinePopup
import unnamed.ReaderActivity_GeneratedInjector
import unnamed.ReaderEventCache
import unnamed.ReaderThemes
import unnamed.SearchEngineEditView
import unnamed.SearchEngineHelper
import unnamed.SearchEngineTagsDialog
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.StoragePaths
import unnamed.ToastUtils
import com.caldedex.data.bean.TagWithSearchEngine
import pro.caldedex.androidapp.data.LinkName
import unnamed.TtsPlayView
import unnamed.UserPrefs
import unnamed.ViewUtils
import unnamed.booleanToGoneVisibility

/**
 * Implements ReaderNavigator so that ReaderViewModel can call back into this screen,
 * View.OnClickListener for the back, more and search-engine icons, and HasAndroidInjector so that
 * its fragments are injected from fragmentAndroidInjector.
 */
class ReaderActivity : CaldedexLegacyActivity<ActivityReaderBinding, ReaderViewModel>(), ReaderNavigator, View.OnClickListener, Consts,
    HasAndroidInjector {

    /**
     * Returned by androidInjector(), so fragments created here are injected through this
     * dispatcher.
     */
    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read by the viewModels delegate of readerViewModel, so it has to be injected before
     * readerViewModel is first read; the init block's bindReader call does that.
     */
    @Inject
    lateinit var factory: ViewModelProviderFactory

    /**
     * The running animation of ttsPlayView's bottom margin, or null; animateBottomMargin cancels
     * it before it starts a new one.
     */
    var animator: ValueAnimator? = null
    var mStartTime: Long = 0L
    var mScrollY: Int = 0
    var mIsAnimating: Boolean = false
    var mIsBarHidden: Boolean = false

    // Incremented for each bar animation so that only the latest one applies its end state.
    var layoutIndex: Int = 0
    /**
     * The resting translationY of chapterBar: 0 while the bars are shown, else minus the toolbar
     * height plus 24dp. The end actions of the bar animations move the bar back to this value.
     */
    var translationOffset: Float = 0f
    /**
     * Set on the first onSearchEngineReady, so the ask-AI popup and the pending share navigation
     * run only for the card the reader was opened with.
     */
    var mIsInitialized: Boolean = false

    /**
     * Assigned in initPageBinding from the base class's viewDataBinding; every view access in this
     * class goes through it.
     */
    lateinit var binding: ActivityReaderBinding

    // The download progress popup; also the loading popup of showContent(String).
    var askAiPanel: ProgressPopup? = null
    var mAskAIPopup: InsightPopup? = null
    var mCardId: String? = null
    var mLastScrollY: Int = 0
    var mIsEdited: Boolean = false
    var mContentOffset: Int = 0

    /**
     * Built by the injected factory. Its searchEngine is null until loadEngine has finished, which
     * is why most callers use `!!` or return early.
     */
    val readerViewModel: ReaderViewModel by viewModels { factory }

    var mSelectedIndex: Int = -1

    /**
     * One slot per page index: 0 the article, 1 the web page, 2 the snapshot, 3 the prepared
     * neighbour card. Each Pair holds the FrameLayout container added to pageView and the fragment
     * committed into that container; a null slot means the page has not been created yet.
     */
    val fragments = arrayOfNulls<Pair<View, Fragment>>(4)

    // 当前正在显示的页面索引
    var currentIndex: Int = -1
    /**
     * The page shown before the latest showContent call; that call hides the fragment in this
     * slot.
     */
    var lastIndex = 0
    /**
     * A page index from the intent; when 0 or greater, the first ready card navigates to it
     * together with the intent's markId.
     */
    var pendingIndex: Int = -1
    /**
     * Handed to the preview as its parse type: actions 7 and 8 set it to 0 and 1 before starting
     * the local parse job.
     */
    var currentPage: Int = 0
    /**
     * Passed only to the first fragment that showContent creates, then cleared, so later page
     * switches do not reuse it.
     */
    var markId: String? = null

    var mIsFirstResume: Boolean = true

    /**
     * The theme's icon colour, set in applyReaderTheme. updateBookmarkState tints the unselected
     * bookmark with it, and chapterBar's stroke is drawn from its RGB.
     */
    var filterColor = 0
    /**
     * Created in initView. updateList uses `!!` on it, so initView has to run before the live data
     * observer set up in initListener delivers.
     */
    var adapter: ActionReaderAdapter? = null

    // Set while the switch state is changed from code, so the change listener ignores it
    var suppressSwitchCallback: Boolean = false
    var isProgressUpdating = false
    /**
     * The last note editor opened by showGroupEditor.
     */
    var quickNotePopup: AddQuickNotePopup? = null
    /**
     * Shared by showGroupPicker and initSearchPopup; each of them replaces it with a new dialog.
     */
    var groupPicker: GroupPickerDialog? = null
    /**
     * The tag dialog opened by showEngineMenu.
     */
    var tagsDialog: SearchEngineTagsDialog? = null
    var chapterBar: SearchEngineEditView? = null
    var aiDialog: InsightPopup? = null
    /**
     * Created in initView. animateBottomMargin checks isInitialized first, because the bars can
     * move before initView has run.
     */
    lateinit var ttsPlayView: TtsPlayView
    var flagGLower: Boolean = false

    // True while the controller bar is shown or animating in.
    var animating = false
    private var contentVisible = false
    /**
     * The direction of the last neighbour asked for by prepareNextEngine: true for the previous
     * card.
     */
    var preloadNext = false
    /**
     * Set when the page scrolls down. dispatchSyncAction then takes the hide path instead of the
     * show path.
     */
    var rotate = false
    /**
     * The time of the last show or hide of the bars that went through. autoHideControls and
     * startLoadIfIdle share it for their 400 ms gap.
     */
    private var lastInvokeTime = 0L
    /**
     * True after startLoadIfIdle has shown the bars and false after autoHideControls has hidden
     * them, so the two calls take turns.
     */
    private var armed = false

    /**
     * Read once from the "intent_animation_alpha" extra. When true, the window fades in and the
     * activity's open and close transitions are turned off.
     */
    private val layoutReadyLazy: Lazy<Boolean> = lazy { isAlphaAnimationEnabled(this) }

    // Whether the reader was opened to ask AI at once.
    val lazyFlag: Boolean by lazy { hasAskAiExtra(this) }

    // The bottom margin of the TTS bar while the bottom bar shows.
    val lazyIndex: Int by lazy { getNavBarHeight() }

    /**
     * Read on the first animateBottomMargin call, before the margin is animated, so it keeps the
     * layout's own margin as the resting value.
     */
    val defaultBottomMargin: Int by lazy {
        (ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }

    /**
     * Runs before onCreate, so the injected fields are set before the base class first reads the
     * view model.
     */
    init {
        // The component fills the injected members before BaseActivity.onCreate reads the view
        // model.
        addOnContextAvailableListener { (generatedComponent() as ReaderActivity_GeneratedInjector).bindReader(this) }
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentAndroidInjector

    override fun getViewModel(): ReaderViewModel = readerViewModel

    override fun getLayoutId() = R.layout.activity_reader

    override fun getBindingVariable() = 1

    override fun getContext(): Activity = this

    /**
     * The navigator has to be set before the view model reports loading, readiness or errors,
     * since those calls go through it.
     */
    override fun initPageBinding() {
        readerViewModel.setNavigator(this)
        binding = viewDataBinding
    }

    /**
     * Resolves the card from the intent. A JSON bean with a blank id is dropped. If neither a bean
     * nor an id is left, the activity finishes. The "intent_engineID" extra wins over the bean's
     * id: with no id extra and a bean whose id is "e1", loadEngine gets "e1" and the bean.
     */
    override fun initData(savedInstanceState: Bundle?) {
        markId = intent.getStringExtra("intent_markId")
        pendingIndex = intent.getIntExtra("intent_share_image_index", -1)

        // The JSON bean may be null or partial; only its userSearchEngineID decides whether it is
        // kept.
        var searchEngine = JsonTools.json2BeanObject(
            intent.getStringExtra("intent_searchengine"),
            SearchEngine::class.java
        ) as SearchEngine?

        if (searchEngine?.userSearchEngineID.isNullOrBlank()) {
            searchEngine = null
        }

        val engineId = intent.getStringExtra("intent_engineID")
        // Finishing here stops initData; initView and initListener still read binding and the view
        // model, which the base class has already set up.
        if (searchEngine == null && engineId.isNullOrBlank()) {
            finish()
            return
        }

        // The empty-string fallback is never reached, because the early return above leaves either
        // the id extra or the bean's non-blank id.
        readerViewModel.loadEngine(engineId ?: searchEngine?.userSearchEngineID ?: "", searchEngine)

        // After a configuration change the view model reloads the reader state. checkClipboardText
        // then clears this flag on the next resume.
        if (recreateByConfigChanged) {
            readerViewModel.reloadReader()
        }
    }

    override fun loadData() {}

    override fun initView() {
        // The decor view starts transparent and fades in over 200 ms after a 300 ms delay. The
        // window background is restored only when the fade has finished.
        if (isLayoutReady()) {
            window.decorView.let { decorView ->
                decorView.alpha = 0f
                decorView.animate()
                    .setDuration(200)
                    .setStartDelay(300)
                    .alpha(1f)
                    .withEndAction { restoreWindowBackground(this) }
                    .start()
            }
        }

        // The header is 56dp of toolbar plus the status bar inset, and that inset is kept as top
        // padding so the toolbar sits below the status bar.
        binding.headerLayout.let { headerLayout ->
            val topInset = SystemInfoRegistry.safeStatusBarHeight
            headerLayout.setPadding(
                0, topInset, 0, 0
            )
            headerLayout.layoutParams.height = Dimens.dp(56) + topInset
            // Assigning layoutParams back to the view makes it lay out again with the new height;
            // changing only the field would not.
            headerLayout.layoutParams = headerLayout.layoutParams
        }
        // The footer's bottom padding is the navigation bar height. It is set at once, again after
        // the next layout pass and again after one second, each time reading SystemInfoRegistry
        // afresh, so a height that changes later is picked up.
        binding.footerLayout.let { footerLayout ->
            footerLayout.setPadding(
                0, 0, 0, SystemInfoRegistry.navigationBarHeight
            )
            footerLayout.post { applyBottomPadding(footerLayout) }
            footerLayout.postDelayed({ applyBottomPaddingShown(footerLayout) }, 1000)
        }

        applyReaderTheme()

        // Starts from the view model's current list; later lists come through updateList. Entries
        // that are not Vistable are dropped.
        adapter = ActionReaderAdapter(readerViewModel.liveData.value.orEmpty().filterIsInstance<com.caldedex.framework.recycler.Vistable>(), this@ReaderActivity)
        // Each row has 60 spans, split evenly among the items. Four items get 15 spans each; seven
        // items get 8 each, so 56 are used and 4 stay empty.
        GridLayoutManager(this@ReaderActivity, 60).let { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The 60 spans are shared evenly by all items in the row
                override fun getSpanSize(position: Int): Int {
                    var spanSize = 60
                    if (adapter!!.itemCount > 0) {
                        spanSize = 60 / adapter!!.itemCount
                    }
                    return spanSize
                }
            }
            binding.recyclerView.let { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = layoutManager
            }
        }

        // pageView drives the swipe between cards. It asks here for the current and the next
        // container view, whether the page can still scroll, and the current index, and it reports
        // when a swipe starts, when it ends and when it needs the neighbour prepared.
        binding.pageView.let {
            it.enableArticleSwitch = readerViewModel.hasMarks
            it.getCurtView = { getCurrentView(this) }
            // Slot 3 is the neighbour card; while it is empty the page view gets null.
            it.getNextView = { fragments[3]?.first }
            it.onCanScrollVertical = { dir -> canScrollVertical(dir) }
            it.onTranslationStart = { closeReader(this) }
            it.onTranslationEnd = { isPre, isExceed -> onTranslationEnd(isPre, isExceed) }
            it.onPrepareNextView = { isPre -> prepareNextEngine(isPre) }
            it.getCurIndex = { currentIndex }
        }
        // Has to be created before animateBottomMargin below, which returns without doing anything
        // while ttsPlayView is not initialized.
        ttsPlayView = TtsPlayView(this)
        ttsPlayView.attachTo(binding.toolbar)

        animateBottomMargin(true)
    }

    /**
     * Wires the views, the list observer and the event-bus collectors. binding and adapter have to
     * be set by this point.
     */
    override fun initListener() {
        binding.apply {
            actionButton.setOnClickListener { view -> onActionClick(this@ReaderActivity, view) }
            backIcon.setOnClickListener(this@ReaderActivity)
            moreIcon.setOnClickListener(this@ReaderActivity)
            searchEngineIcon.setOnClickListener(this@ReaderActivity)
            stopButton.setOnClickListener { view -> stopTts(this@ReaderActivity, view) }
            retryButton.setOnClickListener { view -> onReloadClick(this@ReaderActivity, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@ReaderActivity, view) }
            bottomBar.setOnClickListener { showShortcutsMenu() }
            hideSearchButton.setOnClickListener { view -> onHideSearchClick(this@ReaderActivity, view) }

            autoPlaySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChanged(this@ReaderActivity, buttonView, isChecked)
            }
        }
        bindListeners()
        // Each new action list replaces the adapter's data.
        readerViewModel.liveData.observe(this) { list -> updateList(this, list) }

        // Each job collects the bus events while the activity is at least CREATED
        val eventBus = EventBus
        // With repeatOnLifecycle(CREATED) each collection stops when the activity is destroyed and
        // restarts if it is created again.
        val state = Lifecycle.State.CREATED
        val owner = this
        // Each collector gets its own coroutine below, so each one sees every bus event; the
        // anonymous one passes the Bus wrapper's event to onBusEvent.
        val collectors = listOf<kotlinx.coroutines.flow.FlowCollector<Any?>>(
            FinishEventCollector(false, owner, state, this),
            BackgroundEventCollector(false, owner, state, this),
            SearchEngineUpdateCollector(false, owner, state, this),
            ArchiveUpdateCollector(false, owner, state, this),
            ActionSelectCollector(false, owner, state, this),
            LifecycleMarkDeleteCollector(false, owner, state, this),
            MarkUpdateCollector(false, owner, state, this),
            ReaderEngineEventCollector(false, owner, state, this),
            SearchEngineChooseCollector(false, owner, state, this),
            ReaderActivityUrlActionCollector(false, owner, state, this),
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {
                override suspend fun emit(value: Any?) = onBusEvent((value as EventBus.Bus?)?.event)
            },
        )
        // One launch per collector; a collector that throws ends only its own coroutine.
        for (collector in collectors) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    eventBus.events.collect(collector)
                }
            }
        }
        // Started on its own, with the same lifecycle state and owner as the list above.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                eventBus.events.collect(ReaderEngineIdsCollector(false, owner, state, this@ReaderActivity))
            }
        }
        // On becoming active, a LiveData observer first gets the latest stored value, so
        // the bookmark icon may be set at once with an earlier result.
        readerViewModel.loadingState.observe(this) { flag -> updateBookmarkState(this, flag) }
    }

    // Events from elsewhere that change the card shown here.
    private fun onBusEvent(event: Any?) {
        // Any other event type is ignored. A delete event finishes the reader only when it names
        // the card shown now.
        when (event) {
            is pro.caldedex.androidapp.data.ArticleUpdateEvent -> updateArticleTab(true)
            is pro.caldedex.androidapp.data.SearchEngineDeleteEvent ->
                if (event.engine.userSearchEngineID == readerViewModel.searchEngine?.userSearchEngineID) finish()
        }
    }

    /**
     * Hooks the toolbar title and the in-page search bar.
     */
    fun bindListeners() {
        // The title reloads the card. closeButton and deleteButton step to the previous and next
        // match of the in-page search.
        binding.apply {
            titleText.setOnClickListener { onReloadClick(this@ReaderActivity, it) }
            closeButton.setOnClickListener { showNotePanel(this@ReaderActivity, it) }
            deleteButton.setOnClickListener { hideNotePanel(this@ReaderActivity, it) }
            // Runs the in-page search 200 ms after the user stops typing
            searchInput.textChanges().debounce(200L).onEach { charSequence ->
                val textValue = charSequence.toString()
                searchInPage(textValue) { currentIndex: Int, totalCount: Int ->
                    val hasResults = totalCount > 0
                    val hasInput = !textValue.isEmpty()
                    // With 3 matches and the first one active, the count reads "1/3"; with no
                    // matches it shows the no-result text.
                    binding.searchCount.text = if (hasResults) {
                        "${currentIndex + 1}/$totalCount"
                    } else {
                        getString(R.string.reader_activity_text_2)
                    }
                    // The count stays visible for any non-empty input, including the no-result
                    // case; only an empty input hides it.
                    binding.searchCount.visibility = booleanToGoneVisibility(hasInput)
                    binding.closeButton.isEnabled = hasResults
                    binding.closeButton.alpha = if (hasResults) 1.0f else 0.3f
                    binding.deleteButton.isEnabled = hasResults
                    binding.deleteButton.alpha = if (hasResults) 1.0f else 0.3f
                }
            }.launchIn(lifecycleScope)
            // The IME search key only closes the keyboard; the search itself already runs from the
            // debounced text changes.
            searchInput.setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(this@apply, v, actionId, event)
            }
        }
    }

    /**
     * The card is loaded: the first page, the tabs and the neighbours for swiping.
     */
    override fun onSearchEngineReady() {
        // On Android P and later the content may draw into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // The first page shown is the best one the card has: the article, else the web page, else
        // the snapshot.
        currentIndex = engineIndex(readerViewModel.searchEngine!!)
        showContent(currentIndex)
        updateReaderUi()
        // Set here as well as in updateReaderUi, since swipes to another card also end in this
        // callback.
        binding.titleText.text = readerViewModel.searchEngine!!.title

        // The ask-AI popup and the shared image open with the first card only, not after a swipe.
        if (!mIsInitialized) {
            mIsInitialized = true
            if (lazyFlag) {
                // The 400 ms delay lets the first page appear before the ask-AI popup opens.
                binding.root.postDelayed({ resetEngineState(this) }, 400)
            }

            // 有待打开的页面时，带上markId跳转
            if (pendingIndex >= 0) {
                // The markId is read from the intent again, because showContent has already
                // cleared the field.
                NavigationHelper.navigate(this, intent.getStringExtra("intent_markId") ?: "", pendingIndex)
            }
        }

        // The neighbours are fetched after the page is shown, so swiping can work once they are
        // bound.
        loadSearchEngine()
    }

    override fun onClick(v: View) {
        // Any icon click first closes the in-page search bar.
        hideSearchBar()
        when (v.id) {
            R.id.reader_back_icon -> finish()
            R.id.reader_search_engine_icon -> {
                // Type 2 cards (notes) open the note editor; the other types open the card's
                // settings.
                if (readerViewModel.searchEngine!!.type == 2) {
                    showGroupEditor(readerViewModel.searchEngine!!)
                } else {
                    NavigationHelper.openEngineSettings(this@ReaderActivity, readerViewModel.searchEngine!!)
                }
            }
            R.id.reader_more_icon -> showActionDialog()
        }
    }

    override fun onDestroy() {
        // The read event is posted only for a loaded card.
        val engine = readerViewModel.searchEngine
        // The read event is posted before super.onDestroy, while the view model and fragments are
        // still there.
        if (engine != null) {
            val articleFragment = fragments[0]?.second as? ArticleFragment
            // Without an article fragment isLoading is false, so when markAsReadOption is not 0
            // the visit is posted as unread.
            val isLoading = articleFragment?.isLoading() ?: false
            // The visit counts as read unless auto-marking is off, or the page was left mid-load
            var shouldMarkAsRead = true
            // The visit counts as unread when auto-marking is off and the article page had
            // finished loading.
            if (UserPrefs.INSTANCE.markAsReadOption != 0 && !isLoading) {
                shouldMarkAsRead = false
            }
            EventBus.post(VisitEngineReadEvent(engine.userSearchEngineID, shouldMarkAsRead))
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume offers copied text, with the checks inside checkClipboardText deciding
        // whether anything is shown.
        checkClipboardText()
    }

    override fun recreate() {
        // Remove all fragments before recreating; failures are ignored
        try {
            // The transaction is built from a snapshot of the current fragments, and any exception
            // while committing is swallowed so that super.recreate still runs.
            var trans = supportFragmentManager.beginTransaction()
            for (fragment in supportFragmentManager.fragments) {
                trans = trans.remove(fragment)
            }
            trans.commit()
        } catch (e: Exception) {
        }
        super.recreate()
    }

    override fun finish() {
        // When the reader changed the theme mode, the app-wide mode is restored from dataManager
        // and the other screens are told through the event before the activity closes.
        if (readerViewModel.isThemeModeChanged()) {
            AppCompatDelegate.setDefaultNightMode(readerViewModel.dataManager.getThemeMode())
            EventBus.post(ThemeModeSwitchEvent())
        }
        super.finish()
    }

    override fun activityAnimationClose() {
        // When the window fades by itself (see initView), the system transition is turned off so
        // the two do not run together.
        if (isLayoutReady()) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationClose()
        }
    }

    override fun activityAnimationOpen() {
        // Same rule as activityAnimationClose, for the opening transition.
        if (isLayoutReady()) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationOpen()
        }
    }

    // ---- navigator

    override fun updateArticleTab(isArticleReady: Boolean) {
        // Only cards with an article name react. A current article fragment is removed so that the
        // next showContent(0) builds a fresh one; otherwise a toast says there is no article.
        // Then, 300 ms later, the article tab is selected.
        if (SearchEngineHelper.hasArticleName(readerViewModel.searchEngine!!)) {
            if (getReaderFragment() != null) removeFragment(0)
            else ToastUtils.showResToast(this, R.string.no_article_for_page)
            binding.statusText.postDelayed({ showFirstPage(this) }, 300)
        }
    }

    override fun showErrorNotify() {
        ToastUtils.showResTextToast(this, R.string.network_error)
    }

    override fun finishLoading() {
        hideLoading()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    override fun showUpdateEngineSuccess() {
        ToastUtils.showResToast(this, R.string.change_success)
    }

    /**
     * The position comes from the view model; the adapter redraws only that item.
     */
    override fun notifyActionItemChanged(pos: Int) {
        adapter?.notifyItemChanged(pos)
    }

    override fun finishAct() {
        finish()
    }

    override fun openPreview(title: String, path: String) {
        // The title argument is not passed on; the preview gets currentPage as its parse type and
        // the path.
        NavigationHelper.openPreview(this, currentPage, path)
    }

    override fun onHtmlLoaded(
        html: String,
        htmlContent: String,
    ) {
        // The HTML is stored in dataManager before the page opens, and the page is opened with the
        // card's archive URL.
        readerViewModel.dataManager.htmlCacheData = htmlContent
        NavigationHelper.openReaderPage(
            this,
            currentPage,
            SearchEngineHelper.buildArchiveUrl(readerViewModel.searchEngine!!),
        )
    }

    override fun onRetry() {
        // After the notice the article fragment reloads the article URL; with no current article
        // fragment only the notice shows.
        ToastUtils.showResToast(this, R.string.sniffer_fail_tip_ad)
        getReaderFragment()?.loadUrl(SearchEngineHelper.buildArticleUrl(readerViewModel.searchEngine!!))
    }

    override fun onShowNext(showNext: Boolean) {
        // A request for the next card acts as a forward swipe that went past the limit.
        if (showNext) {
            onTranslationEnd(false, true)
        }
    }

    override fun onHideLoading() {
        hideLoading()
    }

    override fun onActionClick(data: ActionBean) {
        // Ids come from the action list or the quick-action popup. Ids that match no branch (5 and
        // 6, for example) do nothing.
        when (data.id) {
            -1 -> showActionDialog()
            0 -> showSearchBar()
            // Without a target URL the original cannot be opened, so the action does nothing.
            1 -> if (!TextUtils.isEmpty(readerViewModel.searchEngine!!.targetURL)) {
                openOriginal()
            }

            // Copies the card's link and confirms with a toast; nothing happens when there is no
            // link.
            2 -> {
                if (!TextUtils.isEmpty(readerViewModel.searchEngine!!.targetURL)) {
                    DataUtils.copyContent(this@ReaderActivity, readerViewModel.searchEngine!!.targetURL)
                    ToastUtils.showResToast(this@ReaderActivity, R.string.copy_link_success)
                }
            }

            3 -> startDownload()
            4 -> handleMenuAction(data)
            // The local parse: blocked while the article page loads; when the view model says the
            // article must be saved first, only the loading text is shown; otherwise currentPage 0
            // marks the article parse and the job starts on the target URL.
            7 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                if (readerViewModel.isArticleSaveNeeded()) {
                    showLoading(ResourceUtils.getString(R.string.loading_title_refresh))
                    return
                }
                showLoading(ResourceUtils.getString(R.string.loading_title_init_engine))
                this@ReaderActivity.currentPage = 0
                EngineParseHelper.startLocalJob(readerViewModel.searchEngine!!.targetURL, true, false)
            }

            // The pick-mode parse, open to Pro users only. currentPage 1 marks it, and the job
            // starts with the other pair of flags.
            8 -> {
                // A true result from the membership check stops the action before any loading is
                // shown.
                if (UserProUtils.exceedPro(
                        this@ReaderActivity,
                        getString(R.string.feature_text_ai_summary)
                    )
                ) {
                    return
                }
                showLoading(ResourceUtils.getString(R.string.pick_mode))
                this@ReaderActivity.currentPage = 1
                EngineParseHelper.startLocalJob(readerViewModel.searchEngine!!.targetURL, false, true)
            }

            // The outline is built only when the article fragment is current and resumed.
            9 -> withResumedFragment { fragment ->
                handleArticleFragment(fragment)
            }

            10 -> showEngineMenu()
            11 -> initSearchPopup()
            12 -> readerViewModel.syncSearchEngineToStarTarget()
            13 -> showShareDialog()
            // An archiving card is refreshed from the server instead of being archived again.
            14 -> {
                val searchEngine = readerViewModel.searchEngine
                // The `!!` throws if no engine is loaded yet.
                if (searchEngine!!.isArchiving()) {
                    refreshReader()
                } else {
                    this@ReaderActivity.showGroupPicker()
                }
            }

            // When confirmation is off, the card is deleted at once with no dialog.
            15 -> if (!SystemInfoRegistry.needConfirmWhenDeleteSingleCard) {
                // Deletes the card through the view model; the SearchEngineDeleteEvent handled in
                // onBusEvent may then close the reader.
                readerViewModel.deleteSearchEngine()
            } else {
                ToastUtils.showConfirmCardText(
                    this@ReaderActivity,
                    String.format(
                        getString(R.string.markdown_delete_confirm),
                        readerViewModel.searchEngine!!.title
                    ),
                    object : CancelCallback {
                        override fun cancel() {
                        }

                        override fun confirm() {
                            readerViewModel.deleteSearchEngine()
                        }
                    }, false)
            }

            16 -> showGroupEditor(readerViewModel.searchEngine!!)
            17 -> askAI(false)
            // Toggles the read flag: the event carries the new value, the local bean is updated to
            // match, and the view model is told to refresh.
            18 -> {
                val isRead = readerViewModel.searchEngine!!.isRead()
                EventBus.post(
                    ModifyEngineReadEvent(
                        readerViewModel.searchEngine!!.userSearchEngineID,
                        !isRead,
                        true
                    )
                )
                readerViewModel.searchEngine!!.isRead = !isRead
                readerViewModel.setNeedsRefresh(true)
                // onTranslationEnd runs only when this toggle marks the article as read and it has
                // a next card; marking as unread never calls it.
                if (!isRead && this@ReaderActivity.readerViewModel.hasMarks) {
                    onTranslationEnd(false, true)
                }
            }

            // Listening to the card is a Pro feature; the player bar shows while it plays.
            19 -> if (!UserProUtils.exceedPro(this@ReaderActivity, getString(R.string.not_vip_is_vip_func))) {
                // The player bar is made visible before toggleListening, which may still show an
                // empty-text toast.
                ttsPlayView.visibility = View.VISIBLE
                toggleListening()
            }
        }
    }

    // ---- the page fragments' calls

    // A page finished loading: its content shows and the toolbar follows it.
    fun onPageFinished() {
        // Marks the content as shown, so isContentVisible answers true from now on, then refreshes
        // the icon and the chapter bar.
        contentVisible = true
        refreshEngineIcon(null)
        updateControllerState(false)
    }

    // The page scrolled up: the bars come back.
    fun showActionBar(view: View?, animate: Boolean) {
        // Takes the same throttled path as closeReader; the view and animate arguments are not
        // used.
        startLoadIfIdle()
    }

    // The page scrolled down: the bars hide.
    fun hideActionBar(view: View?) {
        // Once set, dispatchSyncAction also hides the bars.
        rotate = true
        autoHideControls()
    }

    // A file link in the article: "download" saves it, anything else opens the original.
    fun handlerFileAction(action: String?) {
        // Any action other than "download", null included, opens the original link.
        if (action == "download") {
            startDownload()
        } else {
            openOriginal()
        }
    }

    // The web page is nearly loaded: ask the server whether the card's article is ready.
    fun onCheckArticle() {
        // The answer comes back through the view model and may lead to updateArticleTab.
        readerViewModel.ensureArticleName()
    }

    // The web page's html, read for the pick mode: it is sent for the article review.
    fun onSourceHtmlCallback(html: String) {
        // The review is started on the UI thread, since this callback can arrive from the web
        // view's thread.
        runOnUiThread { readerViewModel.submitReview(html) }
    }

    // An image of the snapshot was tapped.
    fun openPhotoPreview(url: String) {
        // The viewer is opened on the UI thread for the same reason.
        runOnUiThread { NavigationHelper.openImageViewer(this, url, null) }
    }

    // ---- pages

    /**
     * Shows page index: 0 the article, 1 the original web page, 2 the snapshot, 3 the prepared
     * next card.
     */
    fun showContent(index: Int) {
        // lastIndex and currentIndex change first, so later calls see the new page even if no
        // fragment can be made. For index 3 createFragment gives null and nothing is added or
        // hidden.
        lastIndex = currentIndex
        currentIndex = index

        // Only fragments are hidden or shown; the container views stay in pageView, and a hidden
        // fragment's view is not drawn.
        val slot = fragments[index]
        // 存在则显示
        if (slot != null) {
            // Switching back to a created page: the old page's fragment is hidden and the kept one
            // shown, without building anything again.
            val transaction = supportFragmentManager.beginTransaction()
            fragments.getOrNull(lastIndex)?.apply { transaction.hide(second) }
            transaction.show(slot.second).commit()
            return
        }

        // 添加fragment
        val fragment = createFragment(readerViewModel.searchEngine!!, index, markId) ?: return

        // The container gets a generated id, which the add transaction needs to place the
        // fragment.
        val new = addPageView(index)

        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(lastIndex)?.apply { transaction.hide(second) }

        transaction.add(new.id, fragment).commit()
        // The slot is filled right after commit, so a second call for the same index takes the
        // show-only path.
        fragments[index] = Pair(new, fragment)

        // Cleared after the first fragment is made, so the mark only applies to the page opened
        // first.
        markId = null
    }

    /**
     * The article page uses the article URL and the mark, the web page the card's target URL, and
     * the snapshot the archive URL; any other index gives null.
     */
    fun createFragment(engine: SearchEngine, index: Int, markId: String?): Fragment? =
        when (index) {
            0 -> ArticleFragment.newInstance(SearchEngineHelper.buildArticleUrl(engine), engine.title, engine.type, markId, 0)
            1 -> ReaderFragment.newInstance(engine.targetURL, engine.title, 1, false)
            2 -> ReaderFragment.newInstance(SearchEngineHelper.buildArchiveUrl(engine), engine.title, 2, false)
            else -> null
        }

    /**
     * The article page fills the whole area, while the other pages are padded to stay clear of the
     * bars. At density 3, a 72 px status bar and a 126 px navigation bar give a top padding of 72
     * + 168 = 240 and a bottom padding of 126 + 147 = 273.
     */
    fun addPageView(index: Int): View {
        // 非首页需要为顶部栏和底部栏留出空间
        val y = if (index != 0) SystemInfoRegistry.safeStatusBarHeight + Dimens.dp(56) else 0
        val bottom = if (index != 0) SystemInfoRegistry.navigationBarHeight + Dimens.dp(49) else 0
        val next = FrameLayout(getContext()).apply {
            this.id = View.generateViewId()
            setPadding(0, y, 0, bottom)
        }
        binding.pageView.addView(next, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return next
    }

    /**
     * The slot is cleared at once, so lookups stop finding the page before its fragment is really
     * gone.
     */
    fun removeFragment(index: Int) {
        val fragment = fragments[index] ?: return
        fragments[index] = null
        dismissFragmentWithDelay(fragment)
    }

    // Removes the fragment first, then drops its view from the container after a short delay.
    fun dismissFragmentWithDelay(wrapper: Pair<View, Fragment>?) {
        // commit only schedules the transaction, so the 100 ms delay lets the removal run before
        // the container leaves pageView.
        wrapper?.let { item ->
            lifecycleScope.launch {
                supportFragmentManager.beginTransaction().run {
                    remove(item.second)
                    commit()
                }
                delay(100)
                binding.pageView.removeView(item.first)
            }
        }
    }

    // While the article fragment is still loading, show a notice and consume the event.
    fun handleBackIfBlocked(): Boolean {
        // Switching away from the article or restarting a parse is refused while the article still
        // loads, and the tab bar is redrawn so it still shows the article.
        val articleFragment = fragments.getOrNull(0)?.second as? ArticleFragment
        if (articleFragment != null && articleFragment.isLoading()) {
            ToastUtils.showResToast(this, R.string.loading_message)
            updateReaderUi()
            return true
        }
        return false
    }

    fun getReaderFragment(): ArticleFragment? {
        // Only slot 0 is treated as the article fragment; any other current index returns null,
        // even if that slot holds an ArticleFragment.
        if (currentIndex != 0) return null
        return fragments.getOrNull(currentIndex)?.second as? ArticleFragment
    }

    fun isCurrentFragment(fragment: ArticleFragment): Boolean {
        // The check is for identity, so a second instance of the same fragment class does not
        // count.
        return if (currentIndex != 0) {
            false
        } else {
            fragments.getOrNull(currentIndex)?.second === fragment
        }
    }

    /**
     * Needs currentIndex in 0..3; unlike getCurrentView this lookup does not use getOrNull.
     */
    fun getCurrentFragment(): Fragment? = fragments[currentIndex]?.second

    // Slot 3 holds the fragment of the prepared next engine.
    val nextEngineFragment: Fragment?
        get() = fragments[3]?.second

    /**
     * Runs the callback at once, with no queueing until the fragment resumes.
     */
    fun withResumedFragment(callBack: (ArticleFragment) -> Unit) {
        // The callback is skipped when there is no article fragment or it is not resumed.
        getReaderFragment()?.let { fragment ->
            if (fragment.isResumed) {
                callBack.invoke(fragment)
            }
        }
    }

    /**
     * A negative direction asks about scrolling up and a positive one about scrolling down.
     * Without a current view the answer is false.
     */
    fun canScrollVertical(direction: Int): Boolean {
        val view = getCurrentView(this) ?: return false
        return view.canScrollVertically(direction)
    }

    /**
     * The page index of an engine: 0 when it has an article, 1 when it has a web page, else 2.
     */
    fun engineIndex(engine: SearchEngine): Int {
        // The order matches the tab order: a card with a target URL and a snapshot but no article
        // opens at index 1.
        val index: Int
        if (SearchEngineHelper.hasArticleName(engine)) {
            index = 0
        } else if (SearchEngineHelper.hasTargetUrl(engine)) {
            index = 1
        } else {
            index = 2
        }
        return index
    }

    /**
     * The tabs the card has, each as page index and title.
     */
    fun tabTitles(): List<Pair<Int, String>> {
        // Lists the tabs in page order. A card with an article and a snapshot but no target URL
        // gives [(0, article), (2, snapshot)].
        val searchEngine = readerViewModel.searchEngine!!
        val allList = ArrayList<Pair<Int, String>>()
        if (SearchEngineHelper.hasArticleName(searchEngine)) {
            allList.add(Pair(0, getString(R.string.reader_tab_article)))
        }
        if (SearchEngineHelper.hasTargetUrl(searchEngine)) {
            allList.add(Pair(1, getString(R.string.reader_tab_web)))
        }
        if (SearchEngineHelper.hasArchiveName(searchEngine)) {
            allList.add(Pair(2, getString(R.string.reader_tab_snapshot)))
        }
        return allList
    }

    fun selectTab(index: Int) {
        // Any tab change first closes the in-page search, since the matches belong to the page
        // being left.
        hideSearchBar()
        when (index) {
            // The article tab is never blocked.
            0 -> {
                showContent(0)
                updateReaderUi()
            }

            1 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                showContent(1)
                updateReaderUi()
            }

            // The snapshot is blocked while the article loads and is open to Pro users only; both
            // checks end the switch silently apart from their own notices.
            2 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                if (UserProUtils.exceedPro(
                        this,
                        getString(R.string.pro_membership_common)
                    )
                ) {
                    return
                }
                showContent(2)
                updateReaderUi()
            }
        }
    }

    fun showShortcutsMenu() {
        // Fed by tabTitles, so only pages the card has are offered.
        val entries = tabTitles()
        // With fewer than two tabs there is nothing to switch to, so no menu is shown.
        if (entries.size < 2) {
            return
        }
        val popup = PopupMenu(this, binding.bottomBar)
        for ((order, title) in entries) {
            // Item ids are offset by one from the page index.
            popup.menu.add(0, order + 1, order, title)
        }
        popup.menu.setGroupCheckable(0, true, true)
        // Uses the same +1 offset as the item ids, so the checked item matches the current page.
        popup.menu.findItem(currentIndex + 1)?.isChecked = true
        // onMenuItemClick subtracts the offset again before calling selectTab.
        popup.setOnMenuItemClickListener { item -> onMenuItemClick(this, item) }
        popup.show()
    }

    override fun updateReaderUi() {
        // Type 2 cards (notes) show the note title instead of the page switcher.
        val isTextType = readerViewModel.searchEngine!!.type == 2

        binding.noteTitle.visibility = booleanToGoneVisibility(isTextType)
        binding.bottomBar.visibility = booleanToGoneVisibility(!isTextType)

        val values = tabTitles()
        // The status line names the current tab; an index with no tab, such as 3, leaves it empty.
        binding.statusText.text = values.find {
            it.first == currentIndex
        }?.second.orEmpty()

        // The menu button and the bottom bar's click only apply when more than one tab is
        // counted.
        val multi = values.size > 1

        // A single-tab card hides the switch button and makes the bar ignore taps, matching
        // showShortcutsMenu's own check.
        binding.menuButton.visibility = booleanToGoneVisibility(multi)
        binding.bottomBar.isClickable = multi

        updateBottomBarVisibility()
        refreshEngineIcon(null)
    }

    fun updateBottomBarVisibility() {
        // The more icon shows on the article and web pages only.
        binding.moreIcon.visibility = ViewUtils.visibleOrGone(currentIndex in 0..1)
    }

    /**
     * A null id applies the check unconditionally; a non-null id applies it only for the card
     * shown now.
     */
    fun refreshEngineIcon(userSearchEngineId: String?) {
        // Only react to changes of the engine currently selected by the user
        if (userSearchEngineId != null &&
            userSearchEngineId != readerViewModel.searchEngine?.userSearchEngineID
        ) {
            return
        }
        // Visible only at index 0 after the article fragment is there; a null fragment hides it.
        binding.searchEngineIcon.visibility = ViewUtils.toVisibility(
            currentIndex == 0 && getReaderFragment() != null
        )
    }

    /**
     * The next and the previous card are fetched one after the other and bound together, so the
     * page view sees both at once.
     */
    fun loadSearchEngine() {
        lifecycleScope.launch {
            val next = readerViewModel.getNextSearchEngine()
            val previous = readerViewModel.loadPreviousSearchEngine()
            binding.pageView.bindEngines(next, previous)
            // The switch flag is read again after 500 ms, after hasMarks has had a chance to
            // change.
            delay(500L)
            binding.pageView.enableArticleSwitch = readerViewModel.hasMarks
        }
    }

    /**
     * Called by pageView when a swipe ends, and by onShowNext and the read toggle with isExceed
     * true to move to the next card.
     */
    fun onTranslationEnd(isPre: Boolean, isExceed: Boolean) {
        if (isExceed) {
            // The swipe went far enough: the neighbour card takes this reader's place.
            lifecycleScope.launch {
                switchEngine(isPre, this@ReaderActivity)
            }
        } else {
            // When the limit was not exceeded, the prepared next-engine fragment in slot 3 is
            // dropped.
            removeFragment(3)
        }
    }

    /**
     * Prepares the neighbour only while slot 3 is empty, so repeated calls during one drag prepare
     * it once.
     */
    fun prepareNextEngine(isPre: Boolean) {
        if (nextEngineFragment == null) {
            preloadNext = isPre
            swapEngineFragment(isPre, this)
        }
    }

    // ---- bars

    fun moveChapterBar(show: Boolean) {
        // Before the first layout the toolbar's height is 0, so the height from its layout params
        // is used instead.
        val toolbar = binding.toolbar
        val height = (if (toolbar.height > 0) toolbar.height else toolbar.layoutParams.height).toFloat()
        // 隐藏时把栏向上移出，只留出 24dp
        translationOffset = if (show) 0f else -height + Dimens.dp(24)
        // When hiding with a 168 px toolbar and 24dp at 72 px, translationOffset becomes -168 + 72
        // = -96.
        val bottomBar = binding.chapterBar
        // A bar that is not shown only takes the new offset, with no animation and no new token.
        if (bottomBar.visibility != View.VISIBLE) {
            bottomBar.translationY = translationOffset
            return
        }
        // The new token makes end actions of earlier bar animations do nothing.
        val animationId = ++layoutIndex
        // The bar state is read when the animation starts and handed to the end action, so
        // later changes to animating do not alter it.
        val visible = animating
        // The alpha follows the bar's shown state, not the show argument. Hiding the header while
        // the bar is shown only slides it to the offset and keeps it opaque and visible.
        val hidden = !visible
        // Cancelling first stops an earlier animation from fighting this one over translationY and
        // alpha.
        bottomBar.animate().cancel()
        val animator = bottomBar.animate().translationY(translationOffset)
        animator.alpha(if (visible) 1f else 0f)
            .setDuration(300L)
            .withEndAction { onBarAnimationEnd(animationId, this, bottomBar, hidden) }
            .start()
    }

    /**
     * Binds the controller state, then slides the bar in from 30dp above its resting place while
     * fading it in.
     */
    fun showChapterBar(controller: ArticleViewState) {
        updateState(controller)
        val bottomBar = binding.chapterBar
        // updateState runs even when the bar is already shown, so a repeated call still rebinds
        // the controller.
        if (animating) return
        animating = true
        val animationId = ++layoutIndex
        // The resting place is translationOffset, so a bar shown while the header is hidden slides
        // in to the hidden position.
        val baseline = translationOffset
        bottomBar.animate().cancel()
        bottomBar.alpha = 0f
        bottomBar.translationY = baseline - Dimens.dpToPx(30)
        bottomBar.visibility = View.VISIBLE

        bottomBar.animate()
            .alpha(1f)
            .translationY(baseline).setDuration(220L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { resetLayout(animationId, this, bottomBar) }
            .start()
    }

    /**
     * Does nothing when the bar is neither shown nor animating in. Otherwise it fades the bar out
     * while moving it 30dp above its rest, and only the end action of the latest animation sets it
     * GONE.
     */
    fun hideChapterBar() {
        val chapterLayout = binding.chapterBar
        if (!animating && chapterLayout.visibility != View.VISIBLE) {
            return
        }
        animating = false
        val index = ++layoutIndex
        chapterLayout.animate().cancel()
        val target = this
        chapterLayout.animate()
            .alpha(0f)
            .translationY(translationOffset - Dimens.dpToPx(30))
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { hideLayoutIfCurrent(index, target, chapterLayout) }
            .start()
    }

    /**
     * With no article controller, or one that is Unavailable, the ask-AI row and the chapter bar
     * are hidden. With progressOnly true and the bar already shown, only the progress text and bar
     * are redrawn.
     */
    fun updateControllerState(progressOnly: Boolean) {
        val viewState = getReaderFragment()?.getViewState()
        if (viewState == null || viewState.getState() == ArticleViewState.State.Unavailable) {
            binding.askAiLayout.visibility = View.GONE
            hideChapterBar()
            return
        }

        binding.askAiLayout.visibility = View.VISIBLE

        if (progressOnly && animating) {
            updateProgress(viewState)
            return
        }
        showChapterBar(viewState)
    }

    /**
     * Defaults are set before the when block, and the block then overrides them per state, so the
     * action row is shown here and hidden again only for Completed. suppressSwitchCallback is true
     * while these views are written and is cleared at the end.
     */
    fun updateState(state: ArticleViewState) {
        // Set first so that setting autoPlaySwitch's checked state below does not write back into
        // the controller through onSwitchChanged.
        suppressSwitchCallback = true

        val stateType = state.getState()

        updateStateIcon(stateType)

        // The idle group and the queue text show only in Idle.
        binding.ctrlIdleGroup.visibility =
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE
        binding.autoPlaySwitch.isChecked = state.switchChecked

        binding.ctrlActionRow.visibility = View.VISIBLE
        binding.ctrlQueueText.visibility =
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE
        // The action button is hidden only in Completed, which is why that branch sets no label
        // for it.
        binding.actionButton.visibility =
            if (stateType == ArticleViewState.State.Completed) View.GONE else View.VISIBLE

        when (stateType) {
            // Unavailable shares Idle's texts, but updateControllerState hides the bar for
            // Unavailable before it gets here.
            ArticleViewState.State.Idle, ArticleViewState.State.Unavailable -> {
                // The pending count is formatted into the status text as a string.
                val countText = state.pendingCount.toString()
                binding.ctrlStatusText.text = getString(R.string.reader_state_pending, countText)
                binding.ctrlQueueText.text = getString(R.string.reader_state_view_queue)
                binding.actionButton.text = getString(R.string.reader_state_settings)
            }

            ArticleViewState.State.Streaming, ArticleViewState.State.RemoteStreaming -> {
                binding.ctrlStatusText.setText(R.string.reader_state_streaming)
                binding.actionButton.setText(R.string.reader_action_pause)
            }

            ArticleViewState.State.Partial -> {
                binding.ctrlStatusText.setText(R.string.reader_state_partial)
                binding.actionButton.setText(R.string.reader_action_continue)
            }

            ArticleViewState.State.Completed -> {
                binding.ctrlStatusText.setText(R.string.reader_state_completed)
                binding.ctrlActionRow.visibility = View.GONE
            }

            ArticleViewState.State.Failed -> {
                // A blank or missing error message falls back to the generic failure text.
                val error = state.errorMessage?.takeIf { it.isBlank().not() }
                    ?: getString(R.string.reader_state_failed)
                binding.ctrlStatusText.text = error
                binding.actionButton.setText(R.string.reader_action_continue)
            }

            // Outdated offers the cached result as the action.
            ArticleViewState.State.Outdated -> {
                binding.ctrlStatusText.setText(R.string.reader_state_outdated)
                binding.actionButton.setText(R.string.reader_action_use_cached)
            }
        }

        // Progress shows for Streaming, Partial and Failed only; RemoteStreaming, Outdated, Idle
        // and Completed hide it.
        val showProgress = stateType == ArticleViewState.State.Streaming ||
            stateType == ArticleViewState.State.Partial ||
            stateType == ArticleViewState.State.Failed
        binding.ctrlProgressText.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.ctrlProgressBar.visibility = if (showProgress) View.VISIBLE else View.GONE

        if (showProgress) {
            updateProgress(state)
        }

        // Cleared only at the end, so every view change above happens with the switch callback
        // ignored.
        suppressSwitchCallback = false
    }

    /**
     * Writes the page count and, for Partial or Failed, the pages left; the progress bar is in
     * thousandths. With page 3 of 8 in Partial the text adds 5 pages left and the bar reads 3 ×
     * 1000 / 8 = 375.
     */
    fun updateProgress(state: ArticleViewState) {
        val currentPage = state.currentPage
        val totalPages = state.totalPages
        val progressText = getString(R.string.reader_progress_pages, currentPage, totalPages)
        // Streaming gets no remaining count, and a count of zero or less is dropped, so 8 of 8
        // shows only the page count.
        val remaining = (totalPages - currentPage).takeIf {
            state.getState() == ArticleViewState.State.Partial ||
                state.getState() == ArticleViewState.State.Failed
        }?.takeIf { it > 0 }

        // The two texts are joined with a middle dot.
        binding.ctrlProgressText.text =
            if (remaining != null) {
                val remainingText = getString(R.string.reader_progress_remaining, remaining)
                "$progressText \u00b7 $remainingText"
            } else {
                progressText
            }

        // 进度条按千分比显示
        binding.ctrlProgressBar.progress =
            if (totalPages > 0) {
                (currentPage.coerceAtLeast(0).times(1000L) / totalPages)
                    .toInt()
                    .coerceIn(0, 1000)
            } else {
                // With no total the bar stays at 0; the multiplication uses Long, and the result
                // is clamped to 0..1000 when the current page passes the total.
                0
            }
    }

    /**
     * Both streaming states have no icon and show the spinner instead; every other state shows its
     * own icon and hides the spinner.
     */
    fun updateStateIcon(stateType: ArticleViewState.State) {
        val iconRes = when (stateType) {
            ArticleViewState.State.Idle, ArticleViewState.State.Unavailable -> R.drawable.ic_state_idle
            ArticleViewState.State.Streaming, ArticleViewState.State.RemoteStreaming -> null
            ArticleViewState.State.Partial -> R.drawable.ic_state_partial
            ArticleViewState.State.Completed -> R.drawable.ic_state_completed
            ArticleViewState.State.Failed -> R.drawable.ic_state_failed
            ArticleViewState.State.Outdated -> R.drawable.ic_state_outdated
        }
        // Streaming shows the spinner in place of a state icon, so the icon is hidden and the
        // method returns early.
        if (iconRes == null) {
            binding.ctrlLoading.visibility = View.VISIBLE
            binding.ctrlStateIcon.visibility = View.GONE
            return
        }
        binding.ctrlLoading.visibility = View.GONE
        binding.ctrlStateIcon.setImageResource(iconRes)
        binding.ctrlStateIcon.visibility = View.VISIBLE
    }

    /**
     * Starts the stream from Idle, starts the remote stream from RemoteStreaming, and opens the
     * language menu for the finished, partial, outdated and failed states. Unavailable and
     * Streaming are left as they are; the bar is redrawn in every case.
     */
    fun dispatchStreamState() {
        val controller = getReaderFragment()?.getViewState() ?: return
        when (controller.getState()) {
            ArticleViewState.State.Unavailable, ArticleViewState.State.Streaming -> Unit
            ArticleViewState.State.Idle -> controller.reloadStream()
            ArticleViewState.State.RemoteStreaming -> controller.streamRemote()
            ArticleViewState.State.Completed, ArticleViewState.State.Partial, ArticleViewState.State.Outdated,
            ArticleViewState.State.Failed -> showMenuDialog()
        }
        updateControllerState(false)
    }

    /**
     * Idle, Partial, Outdated and Failed reload, Streaming pauses, and Completed, RemoteStreaming
     * and Unavailable do nothing; the bar is redrawn afterwards.
     */
    fun toggleStream() {
        val controller = getReaderFragment()?.getViewState() ?: return
        when (controller.getState()) {
            ArticleViewState.State.Idle -> controller.reloadStream()
            ArticleViewState.State.Streaming -> controller.pauseStream()
            ArticleViewState.State.Partial, ArticleViewState.State.Outdated, ArticleViewState.State.Failed -> controller.reloadStream()
            else -> Unit
        }
        updateControllerState(false)
    }

    /**
     * Completed counts as actionable only when the controller can replay; RemoteStreaming and
     * Unavailable never count.
     */
    fun isStreamActionAvailable(controller: ArticleViewState): Boolean {
        return when (controller.getState()) {
            // Idle only counts as actionable when the controller is neither busy nor paused.
            ArticleViewState.State.Idle -> !controller.isBusy && !controller.isPaused
            ArticleViewState.State.Streaming, ArticleViewState.State.Partial, ArticleViewState.State.Outdated,
            ArticleViewState.State.Failed -> true
            ArticleViewState.State.Completed -> controller.canReplay
            else -> false
        }
    }

    /**
     * No article controller means nothing to stop.
     */
    fun stopController() {
        getReaderFragment()?.getViewState()?.stopStream()
    }

    /**
     * The chapter bar's action button ends here: it toggles the stream only when
     * isStreamActionAvailable allows it.
     */
    fun restartStream() {
        val controller = getReaderFragment()?.getViewState() ?: return
        if (isStreamActionAvailable(controller)) toggleStream()
    }

    /**
     * Anchored to the action button and destroyed on dismiss. The language choice updates the
     * controller's text, and the toggle goes through applyToggle.
     */
    fun showMenuDialog() {
        val readerFragment = getReaderFragment() ?: return
        val viewState = readerFragment.getViewState() ?: return
        XPopup.Builder(this)
            .atView(binding.actionButton)
            .isDestroyOnDismiss(true)
            .asCustom(
                LanguageToggleView(
                    this,
                    { lang -> viewState.updateText(lang as String?) },
                    { expanded -> applyToggle(viewState, this, expanded as Boolean) })
            ).show()
    }

    /**
     * 根据底部栏是否显示，以动画调整 ttsPlayView 的底部边距
     */
    fun animateBottomMargin(showBottomBar: Boolean) {
        // Animates the player's bottom margin between its resting value and lazyIndex (the
        // navigation bar height plus margin(8)), over 200 ms.
        if (!::ttsPlayView.isInitialized) return

        val restMargin = defaultBottomMargin
        val targetMargin = if (showBottomBar) lazyIndex else restMargin
        val layoutParams = ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val startMargin = layoutParams.bottomMargin
        // Returning when the margin is already at the target keeps a running animation toward that
        // same target going.
        if (startMargin == targetMargin) return

        // Cancelling the old animator makes it call its own listener; since the field still holds
        // it then, that clears the field before the new animator is assigned.
        animator?.cancel()
        animator = ValueAnimator.ofInt(startMargin, targetMargin).apply {
            duration = 200
            addUpdateListener { animator: ValueAnimator ->
                applyBottomMarginAnimation(layoutParams, this@ReaderActivity, animator)
            }
            // The identity checks mean that a late end or cancel of an older animator does not
            // clear the field that now holds a newer one.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator == animation) {
                        animator = null
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (animator == animation) {
                        animator = null
                    }
                }
            })
            start()
        }
    }

    // Hides the bars at most once every 400 ms, and only while armed.
    @Synchronized
    fun autoHideControls() {
        // Hides the bars only when armed, at least 400 ms after the last show or hide, and while
        // the search bar is closed. Otherwise the call is dropped, not queued.
        if (armed) {
            val now = System.currentTimeMillis()
            if (now - lastInvokeTime >= 400L) {
                if (!isOverlayVisible) {
                    // The time is taken and armed cleared before the launch, so a second call
                    // right after is already refused.
                    lastInvokeTime = System.currentTimeMillis()
                    armed = false
                    // The header and footer fade, the chapter bar slides up and the player's
                    // margin drops back to rest, all on the main thread.
                    lifecycleScope.launch {
                        hideSystemBars()
                        binding.headerLayout.animate().alpha(0f).setDuration(200).start()
                        binding.footerLayout.animate().alpha(0f).setDuration(200).start()
                        moveChapterBar(false)
                        setBottomBarVisible(this@ReaderActivity, false)
                    }
                }
            }
        }
    }

    // Ignores calls within 400 ms of the last one, while armed, or while an overlay is shown
    @Synchronized
    fun startLoadIfIdle() {
        // Shown at t=0 (armed); a hide at t=300 is refused by the gap; a hide at t=500 goes
        // through; a show at t=700 is refused; a show at t=950 goes through.
        val interval = System.currentTimeMillis() - lastInvokeTime
        if (armed || interval < 400 || isOverlayVisible) return
        lastInvokeTime = System.currentTimeMillis()
        armed = true
        // Runs in lifecycleScope, so it is cancelled with the activity. The bars fade in and are
        // marked visible only after the status bar shows.
        lifecycleScope.launch {
            showStatusBar()
            binding.headerLayout.animate().alpha(1f).setDuration(200).start()
            binding.footerLayout.animate().alpha(1f).setDuration(200).start()
            moveChapterBar(true)
            setBottomBarVisible(this@ReaderActivity, true)
        }
    }

    /**
     * Picks hide once the page has scrolled down at least once, and show before that.
     */
    fun dispatchSyncAction() {
        if (rotate) autoHideControls()
        else {
            startLoadIfIdle()
        }
    }

    /**
     * sidePanel is the in-page search bar; the bars are neither hidden nor shown while it is open.
     */
    val isOverlayVisible: Boolean
        get() = binding.sidePanel.visibility == View.VISIBLE

    /**
     * On Android R and later the inset controller hides the status bars; earlier versions use the
     * fullscreen flag instead.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    fun showStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
        } else {
            // SYSTEM_UI_FLAG_VISIBLE clears every system UI flag, not only the status bar one.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Reads the cached intent flag, so the value stays the same for the activity's lifetime.
     */
    fun isLayoutReady(): Boolean = layoutReadyLazy.value

    fun isContentVisible(): Boolean {
        return contentVisible
    }

    /**
     * apply背景和文字颜色
     */
    fun applyReaderTheme() {
        // Colour strings come from the reader theme for the current dark mode; Color.parseColor
        // throws on a string it cannot parse.
        val isLight = !ThemeModeUtil.isDarkMode(getContext())
        val theme: ReaderTheme = ReaderThemes.INSTANCE.getTheme(isLight)
        val bgColor = Color.parseColor(theme.backgroundColor)
        // windowinsets 状态栏自动添加背景的view
        val statusView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_StatusBar")
        // The status and navigation background views are found by tag on the decor view; when one
        // is missing its colour is skipped.
        statusView?.setBackgroundColor(bgColor)

        // windowinsets 导航栏自动添加背景的view
        val navigationView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_NavigationBar")
        navigationView?.setBackgroundColor(bgColor)

        // The header, footer and root share the page background, so the bars blend into the page.
        binding.headerLayout.setBackgroundColor(bgColor)
        binding.footerLayout.setBackgroundColor(bgColor)
        binding.root.setBackgroundColor(bgColor)

        val textColor = Color.parseColor(theme.titleSelectedColor)
        binding.titleText.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
        binding.backIcon.setColorFilter(textColor)
        // 底部提示等文本
        val indicator = binding.pageView
        // The secondary colour tints the pull hints at the top and bottom of pageView and the
        // status text.
        val secondaryColor = Color.parseColor(theme.titleNormalColor)
        indicator.topIV.setColorFilter(secondaryColor)
        indicator.bottomIV.setColorFilter(secondaryColor)

        indicator.topTV.setTextColor(secondaryColor)
        indicator.bottomTV.setTextColor(secondaryColor)

        filterColor = Color.parseColor(theme.iconColor)

        binding.moreIcon.setColorFilter(filterColor)
        // ✅ 圆角半径
        val radius = Dimens.dp(12).toFloat()
        // ✅ 背景色
        val menuContainer: View = binding.chapterBar
        // The chapter bar gets the page background, rounded 12dp corners and a hairline stroke in
        // the icon colour at alpha 36.
        val background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = radius
            // At density 3 the stroke is 1 px; below density 2 the product rounds down to 0, and
            // coerceAtLeast keeps it at 1.
            val width = (resources.displayMetrics.density * 0.5f).toInt().coerceAtLeast(1)
            setStroke(width, Color.argb(36, Color.red(filterColor), Color.green(filterColor), Color.blue(filterColor)))
        }
        menuContainer.background = background

        // ✅ 关键：圆角生效
        menuContainer.outlineProvider = object : ViewOutlineProvider() {
            // The outline matches the background's rounded corners, so clipping and the elevation
            // shadow follow the same shape.
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        menuContainer.clipToOutline = true
        // Shadow colours can only be set on Android P and later; earlier versions keep the default
        // shadow.
        menuContainer.elevation = Dimens.dp(10).toFloat()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val spotColor =
                if (!theme.isLight) Color.argb(0x58, 0x19, 0x19, 0x19) else Color.argb(0xA0, 0, 0, 0)
            val ambientColor =
                if (!theme.isLight) Color.argb(0x24, 0x19, 0x19, 0x19) else Color.argb(0x5A, 0, 0, 0)
            menuContainer.outlineSpotShadowColor = spotColor
            menuContainer.outlineAmbientShadowColor = ambientColor
        }

        binding.statusText.setTextColor(secondaryColor)
    }

    // ---- search

    fun showSearchBar() {
        // Opening the panel also counts as an overlay, so the bars stay as they are while
        // searching.
        binding.sidePanel.visibility = View.VISIBLE
        binding.searchInput.requestFocus()
        // The keyboard is shown in a post, after the focus request has been handled.
        binding.searchInput.post { updateKeyboard(binding) }
    }

    fun hideSearchBar() {
        val binding = binding

        // Only an open panel is cleared; the matches are removed, the input emptied, the keyboard
        // closed and the panel hidden.
        if (binding.sidePanel.visibility == View.VISIBLE) {
            // 用空查询清除页面内搜索
            searchInPage("") { current, total -> }

            binding.searchInput.text = null
            KeyboardUtils.hideSoftInput(binding.searchInput)
            binding.sidePanel.visibility = View.GONE
        }
    }

    // Listening (menu 19). The card playing now is paused or resumed. Another card (or none yet)
    // is started: the page's text is split into sentences, the sentences into chunks, and the
    // player, handed them with the chosen voice, starts at the first chunk.
    private fun toggleListening() {
        // A card that is already playing is paused or resumed instead of being read again.
        val engine = readerViewModel.searchEngine ?: return
        val playing = ChunkPlaybackController.getSearchEngine()
        if (playing != null && playing.userSearchEngineID == engine.userSearchEngineID) {
            ChunkPlaybackController.togglePlayback()
            return
        }
        // Reads from the WebView of the page shown now, so the text depends on which tab is
        // current.
        val webView = currentWebView()
        if (webView == null) {
            ToastUtils.showResToast(this, R.string.reader_listen_empty)
            return
        }
        webView.evaluateJavascript(
            "(function(){return document.body ? document.body.innerText : '';})()"
        ) { json ->
            // The answer is a JSON string literal ("null" when the page has no body).
            val text = try {
                // The reply is a JSON string literal; wrapped in brackets it becomes a one-item
                // array. A reply of "\"Hi\"" gives Hi, while a JSON null comes back as the text
                // "null", which the next line turns into empty.
                org.json.JSONArray("[" + (json ?: "null") + "]").optString(0, "")
            } catch (e: org.json.JSONException) {
                ""
            }
            val sentences = splitSentences(if (text == "null") "" else text)
            if (sentences.isEmpty()) {
                ToastUtils.showResToast(this, R.string.reader_listen_empty)
                return@evaluateJavascript
            }
            // The last flag tells the controller whether another card was playing.
            ChunkPlaybackController.initTtsAudio(
                this,
                engine,
                TTSUtils.splitChunks(sentences),
                ReaderSettings.ttsVoiceId,
                playing != null
            )
        }
    }

    // Cuts text into sentences at line breaks and after sentence-ending marks (Latin and CJK);
    // the offsets are those of the trimmed sentence in the text.
    private fun splitSentences(text: String): List<Sentence> {
        // Splits "Hi. How are you?\nFine" into three sentences: "Hi." at 0–3, "How are you?" at
        // 4–16 (the leading space is dropped) and "Fine" at 17–21.
        val result = ArrayList<Sentence>()
        // Each match needs at least one character that is not a line break or sentence mark, so
        // runs made only of marks yield no sentence.
        val matcher = java.util.regex.Pattern.compile("[^\\n.!?\u3002\uff01\uff1f]+[.!?\u3002\uff01\uff1f]*")
            .matcher(text)
        while (matcher.find()) {
            val raw = matcher.group()
            val trimmed = raw.trim()
            if (trimmed.isEmpty()) continue
            // The trimmed text's position inside the match is added to the match start, so the
            // offsets point at the trimmed sentence.
            val start = matcher.start() + raw.indexOf(trimmed)
            // Each sentence gets its position in the list as its index, the trimmed text, a copy
            // with whitespace runs collapsed to one space, and its offsets.
            result.add(
                Sentence(result.size, trimmed, trimmed.replace(Regex("\\s+"), " "), start,
                    start + trimmed.length, null)
            )
        }
        return result
    }

    // The web view of the page shown now, found in its container.
    fun currentWebView(): WebView? = findWebView(getCurrentView(this))

    /**
     * Depth-first, returning the first WebView found; null when the tree has none.
     */
    fun findWebView(view: View?): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    // Finds text in the page; an empty text clears the matches. The result gives the active match
    // and the number of matches once counting is done.
    fun searchInPage(text: String, onResult: (Int, Int) -> Unit) {
        // With no WebView on the page the callback never runs, so the count view keeps its old
        // text.
        val webView = currentWebView() ?: return
        if (text.isEmpty()) {
            webView.clearMatches()
            onResult(0, 0)
            return
        }
        // Each call replaces the find listener, and only the final count is reported. With 5
        // matches and the second active, onResult gets (1, 5).
        webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            if (isDoneCounting) onResult(activeMatchOrdinal, numberOfMatches)
        }
        webView.findAllAsync(text)
    }

    // ---- menus and popups

    fun showActionDialog() {
        // 获取当前选中的搜索引擎和分组
        val searchEngine = readerViewModel.searchEngine ?: return
        // Without a loaded group the card's own group id and name are used.
        val group = readerViewModel.getGroup() ?: GroupBean().apply {
            groupId = searchEngine.groupId
            groupName = searchEngine.groupName
        }

        // 创建并显示操作弹窗
        val popup = QuickActionPopup(
            this@ReaderActivity,
            searchEngine,
            group,
            readerViewModel.getMenuItems(),
            readerViewModel.getSearchEngineIds().filterIsInstance<CustomUrlAction>(),
            object : QuickActionPopup.ActionListener {
                // The view model resolves the user's URL; UrlActionCallback then opens it unless
                // the activity is finishing or the URL is blank.
                override fun onCustomUrlSelected(action: CustomUrlAction) {
                    readerViewModel.requestUserDefinedValue(
                        action.url,
                        UrlActionCallback(this@ReaderActivity),
                    )
                }

                // Picks from the popup run through the same dispatch as the action row.
                override fun onActionSelected(action: ActionBean) {
                    this@ReaderActivity.onActionClick(action)
                }

                override fun onFooterClick() {
                    NavigationHelper.openEngineSettings(
                        this@ReaderActivity,
                        readerViewModel.searchEngine!!,
                    )
                }
            },
        )
        // The popup is placed with the shared default vertical offset.
        XPopup.Builder(this@ReaderActivity)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(popup)
            .show()
    }

    /**
     * 处理菜单事件
     */
    fun handleMenuAction(bean: ActionBean) {
        // A Pro check runs first, also on the call that follows a pick in the dialog below.
        if (UserProUtils.exceedPro(this, getString(R.string.reader_member_feat_tip))) {
            return
        }
        // The bean's name says where to open the card's link; the action list's "Open in…"
        // (no such name) asks first.
        when (bean.name) {
            // 1 and 2 are the open modes handed to NavigationHelper for the in-app page and the
            // browser.
            R.string.open_origin_link ->
                NavigationHelper.openAction(this, 1, readerViewModel.searchEngine!!.targetURL)
            R.string.option_in_alt -> NavigationHelper.openAltAction(this)
            R.string.option_in_browser ->
                NavigationHelper.openAction(this, 2, readerViewModel.searchEngine!!.targetURL)
            else -> {
                // Picking an entry calls handleMenuAction again with a copy named after that
                // entry, so it lands in the matching branch.
                val names = intArrayOf(R.string.open_origin_link, R.string.option_in_alt, R.string.option_in_browser)
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.reader_action_open_in)
                    .setItems(names.map { getString(it) }.toTypedArray()) { _, which ->
                        handleMenuAction(bean.copy(name = names[which]))
                    }
                    .show()
            }
        }
    }

    // Loads the article's outline (the page's h1-h6 headings, read from its web view) and shows it
    // in a popup; a heading in view is marked visible.
    fun handleArticleFragment(fragment: ArticleFragment) {
        // The outline is read from the fragment's own WebView, not from the page shown now.
        val webView = findWebView(fragment.view)
        if (webView == null) {
            ToastUtils.showResToast(this, R.string.reader_outline_empty)
            return
        }
        webView.evaluateJavascript(OUTLINE_SCRIPT) { json ->
            val outline = try {
                // The answer is a JSON string literal holding the JSON list.
                val list = org.json.JSONArray("[" + (json ?: "null") + "]").optString(0, "")
                // A reply that is missing or does not parse as a list ends as null and shows the
                // empty notice.
                JsonTools.jsonToList(list, ArticleOutline::class.java)
            } catch (e: Exception) {
                null
            }
            if (outline.isNullOrEmpty()) {
                ToastUtils.showResToast(this@ReaderActivity, R.string.reader_outline_empty)
            } else {
                showOutlinePopup(this@ReaderActivity, outline)
            }
        }
    }

    fun openOriginal() {
        // URLs ending in "pdf", such as ".../file.pdf", open in the PDF viewer; a null URL goes to
        // openWeb.
        val url = readerViewModel.searchEngine!!.targetURL
        // A PDF opens in the PDF viewer; other links open in the in-app browser.
        if (url != null && url.endsWith("pdf")) {
            NavigationHelper.openPdfViewer(this, url)
        } else {
            NavigationHelper.openWeb(this, url)
        }
    }

    fun refreshReader() {
        readerViewModel.syncSearchEngineArchiving()
    }

    /**
     * Archives the card into the picked group, or creates a group from a typed name.
     */
    private fun showGroupPicker() {
        val engine = readerViewModel.searchEngine ?: return
        groupPicker = GroupPickerDialog(
            this@ReaderActivity,
            getContext().getString(R.string.reader_activity_text),
            engine,
            object : GroupSelectionListener {
                override fun onGroupSelected(bean: GroupBean) {
                    readerViewModel.archiveSearchEngine(bean.groupId, bean.groupName)
                }

                override fun onGroupNameInput(name: String) {
                    readerViewModel.createGroup(name)
                }
            }
        )
        XPopup.Builder(this@ReaderActivity)
            .isDarkTheme(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(groupPicker)
            .show()
    }

    // Shows the group picker popup for the current search engine.
    private fun initSearchPopup() {
        // Moves the card instead of archiving it. The popup does not close itself on a pick, since
        // autoDismiss is off.
        val engine = readerViewModel.searchEngine ?: return
        groupPicker = GroupPickerDialog(this@ReaderActivity, engine, object : GroupSelectionListener {
            override fun onGroupSelected(bean: GroupBean) {
                readerViewModel.moveToGroup(bean.groupId, bean.groupName)
            }

            override fun onGroupNameInput(name: String) {
                readerViewModel.addGroup(name)
            }
        })
        XPopup.Builder(this@ReaderActivity).autoDismiss(false).dismissOnBackPressed(true)
            .offsetY(BasePopup.defaultOffset).hasShadowBg(true).asCustom(groupPicker).show()
    }

    /**
     * The dialog reports the old and new tag lists, which applyEngineSelection turns into links
     * for the view model.
     */
    private fun showEngineMenu() {
        val engine: SearchEngine = readerViewModel.searchEngine!!
        tagsDialog = SearchEngineTagsDialog(
            this@ReaderActivity,
            engine
        ) { oldTags, newTags -> applyEngineSelection(this, oldTags, newTags) }
        XPopup.Builder(this@ReaderActivity).offsetY(BasePopup.defaultOffset).asCustom(tagsDialog).show()
    }

    /**
     * 显示分享卡片弹窗
     */
    fun showShareDialog() {
        // The share popup gets the card and the user's token, and fades in from the centre without
        // a shadow behind it.
        val shareCard = ShareEnginePopup(this@ReaderActivity, readerViewModel.searchEngine!!, readerViewModel.dataManager.token)
        XPopup.Builder(this@ReaderActivity)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isDestroyOnDismiss(true)
            .asCustom(shareCard)
            .show()
    }

    /**
     * The editor starts from the card's group, tags and content; saving goes through
     * onSearchEngineSaved.
     */
    fun showGroupEditor(searchEngine: SearchEngine) {
        val parent = GroupBean()
        parent.groupId = searchEngine.groupId
        parent.groupName = searchEngine.groupName
        val allTags = searchEngine.tags
        // A null content becomes an empty note rather than null.
        val bookmarkTitle = searchEngine.content.orEmpty()
        AddQuickNotePopup(
            this@ReaderActivity,
            parent,
            allTags,
            bookmarkTitle,
            false
        ) { content, tags, group ->
            onSearchEngineSaved(
                this,
                searchEngine,
                content,
                tags,
                group
            )
        }.apply {
            quickNotePopup = this
            XPopup.Builder(this@ReaderActivity).offsetY(BasePopup.defaultOffset).asCustom(this).show()
        }
    }

    fun askAI(askAI: Boolean) {
        // The article text is passed only while the article fragment is current; otherwise the
        // popup gets null, which becomes empty.
        createAskAIPopup(this, askAI, getReaderFragment()?.let { readerViewModel.article?.articleContent }) { answer ->
            readerViewModel.createNote(answer.answer)
        }
    }

    /**
     * Lets other screens open the same popup with their own content and note handler.
     */
    fun showAskAIPopup(askAI: Boolean, content: String?, onAddNote: (AIAnswer) -> Unit) {
        createAskAIPopup(this, askAI, content, onAddNote)
    }

    // Downloads the current resource into the download directory while a progress popup is shown.
    fun startDownload() {
        // Fallback title when the card has none: a 12-digit stamp at minute precision, as
        // yyyyMMddHHmm.
        val defaultTitle = SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().time)
        // A card with a null title gets the timestamp name instead.
        val name = readerViewModel.searchEngine!!.title ?: defaultTitle
        // A missing resource URL becomes empty and stops the download with a notice.
        val url = readerViewModel.resourceUrl ?: ""
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showResTextToast(this, R.string.reader_activity_text_3)
            return
        }
        val srcKey = buildFileName(url, name)

        // An old file with the same name is deleted first, so the download starts from an empty
        // file.
        val dir = StoragePaths.getExportDir()
        val file = File(dir, srcKey)
        if (file.exists()) {
            file.delete()
        }
        // The request sends the user's token as the Authorization header, and each progress step
        // updates the popup's percentage.
        val infoCallback = AndroidNetworking.download(url, dir, srcKey)
            .setTag("download")
            .addHeaders("Authorization", readerViewModel.dataManager.token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDone, totalBytes ->
                updateProgress(
                    this@ReaderActivity,
                    bytesDone,
                    totalBytes
                )
            }
        val errorListener: DownloadListener = object : DownloadListener {
            // On success the popup closes, a 4-second toast names the folder, and the file is
            // offered for sharing.
            override fun onDownloadComplete() {
                // The panel may be null or already closed; it is dismissed only when shown.
                askAiPanel?.let { if (it.isShow) it.dismiss() }
                ToastUtils.showToastWithDuration(
                    this@ReaderActivity,
                    String.format(getString(R.string.reader_activity_text_4), dir),
                    4000
                )
                // After the toast naming the location, the file is offered for sharing.
                DataUtils.shareFile(this@ReaderActivity, File(dir, srcKey).absolutePath)
            }

            // On failure the popup closes and the network error toast shows.
            override fun onError(error: ANError?) {
                askAiPanel?.let { if (it.isShow) it.dismiss() }
                showErrorNotify()
            }
        }
        // The listener is attached before the popup is built, so the popup's handler holds the
        // same request and listener.
        infoCallback.startDownload(errorListener)
        // Mode 1 of ProgressPopup is used for downloads; the handler gets the request so the popup
        // can act on it.
        askAiPanel = ProgressPopup(
            this@ReaderActivity,
            srcKey,
            1,
            ReaderProgressHandler(infoCallback, this@ReaderActivity, errorListener)
        )
        // The popup ignores back presses and outside taps and never dismisses on its own, so only
        // the listener closes it.
        XPopup.Builder(this@ReaderActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .offsetY(BasePopup.defaultOffset)
            .hasShadowBg(false)
            .asCustom(askAiPanel)
            .show()
    }

    /**
     * The extension comes from the URL's last path segment and the base from the title. For
     * ".../files/report.pdf?x=1" and the title "Weekly.notes" the name is "Weekly.pdf"; a segment
     * with no dot, such as "download", is used whole, giving "Weekly.download".
     */
    fun buildFileName(url: String, name: String): String {
        val extension = Uri.parse(url).lastPathSegment.orEmpty().substringAfterLast(".")
        return name.substringBeforeLast(".") + "." + extension
    }

    // Shows a loading popup for the given content that the user cannot dismiss.
    fun showContent(content: String) {
        // Mode 3 with a WebInfoSaver for the text; refreshWebInfo closes this panel when the page
        // info arrives.
        askAiPanel = ProgressPopup(this@ReaderActivity, getContext().getString(R.string.str_loading), 3, WebInfoSaver(content, this))
        XPopup.Builder(this@ReaderActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(0)
            .asCustom(askAiPanel)
            .show()
    }

    /**
     * Opens a new reader for the page info.
     */
    fun updateWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean) {
        createEngineFromWebInfo(webInfo, needRefreshTitle)
    }

    fun createEngineFromWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean) {
        val engine = SearchEngine()
        // With needRefreshTitle the title is the refresh prefix plus the URL and no description is
        // set; otherwise the page's title and description are copied.
        if (needRefreshTitle) {
            engine.setTitle(resources.getString(R.string.refresh_title) + webInfo.url)
        } else {
            engine.setTitle(webInfo.title)
            engine.setDescription(webInfo.description)
        }
        // The new card goes into the inbox as type 0 and opens in a new reader.
        engine.setGroupId(readerViewModel.dataManager.getInboxId())
        engine.setGroupName(getString(R.string.engine_no_group))
        engine.setTargetURL(webInfo.url)
        engine.setType(0)
        NavigationHelper.openReader(this, engine)
    }

    private fun checkClipboardText() {
        // Nothing is offered before the card is loaded.
        if (readerViewModel.searchEngine == null) {
            return
        }
        // The first resume after a configuration change clears the flag and skips the offer, so
        // rotating does not show it again.
        if (recreateByConfigChanged) {
            recreateByConfigChanged = false
            return
        }
        val collectType = readerViewModel.dataManager.preferencesCollectType
        // When ClipboardUtils.isValidType reports the collect type, no offer is shown.
        if (ClipboardUtils.isValidType(collectType)) {
            return
        }
        val clipboard = ClipboardUtils.getClipboardText(this)
        if (TextUtils.isEmpty(clipboard)) {
            return
        }
        // The same text is offered only once; it is stored before the card shows, so a dismissed
        // offer does not come back.
        if (clipboard == readerViewModel.dataManager.lastClipData) {
            return
        }
        readerViewModel.dataManager.lastClipData = clipboard
        val activity = this
        // The card's action goes to onClipboardAction with the copied text.
        ToastUtils.showCardWithCallback(this, clipboard, collectType) { action, text ->
            onClipboardAction(activity, action, text)
        }
    }

    /**
     * A named class instead of a lambda; it keeps the activity and checks isFinishing before
     * starting the view intent.
     */
    private class UrlActionCallback(private val activity: ReaderActivity) : (String?) -> Unit {
        override fun invoke(url: String?) {
            if (activity.isFinishing || url.isNullOrBlank()) return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Listener and callback bodies live here as static helpers that take the activity as an
     * argument.
     */
    companion object {

        // Lists the page's headings as JSON [{id, text, depth (1-6), isVisible}]; a heading
        // without an id gets one, so the outline can scroll back to it.
        private const val OUTLINE_SCRIPT = "(function(){" +
            "var hs=document.querySelectorAll('h1,h2,h3,h4,h5,h6');var out=[];" +
            "for(var i=0;i<hs.length;i++){var h=hs[i];var t=(h.innerText||'').trim();" +
            "if(!t)continue;if(!h.id)h.id='caldedex-outline-'+i;" +
            "var r=h.getBoundingClientRect();" +
            "out.push({id:h.id,text:t,depth:parseInt(h.tagName.substring(1)),"+
            "isVisible:r.bottom>0&&r.top<window.innerHeight});}" +
            "return JSON.stringify(out);})()"

        /**
         * The loading popup is closed, the HTML cached in dataManager, and the preview opened with
         * currentPage as its parse type and the card's article URL.
         */
        @JvmStatic
        fun saveHtmlAndShow(
            activity: ReaderActivity,
            html: String,
            forceReload: Boolean
        ) {
            activity.hideLoading()
            // The HTML is cached before the preview is opened, and the current page is passed as
            // the parse type.
            activity.readerViewModel.dataManager.htmlCacheData = html
            val fragmentIndex = activity.currentPage
            val config = activity.readerViewModel.searchEngine!!
            val url = SearchEngineHelper.buildArticleUrl(config)
            NavigationHelper.openPreview(activity.getContext(), fragmentIndex, url, forceReload)
        }

        // The parsed article of the local parse job.
        @JvmStatic
        fun showHtml(activity: ReaderActivity, article: String) {
            // Local parse results can arrive off the main thread, so the preview is opened on the
            // UI thread.
            activity.runOnUiThread { saveHtmlAndShow(activity, article, false) }
        }

        // The snapshot of the local parse job; GBK pages keep their encoding flag.
        @JvmStatic
        fun loadHtmlContent(activity: ReaderActivity, snap: String, isSnapGBK: Boolean) {
            // The GBK flag is passed on as forceReload.
            activity.runOnUiThread { saveHtmlAndShow(activity, snap, isSnapGBK) }
        }

        @JvmStatic
        fun contentOffsetOf(activity: ReaderActivity): Int {
            return activity.mContentOffset
        }

        @JvmStatic
        fun restoreWindowBackground(activity: ReaderActivity) {
            // Called at the end of the fade-in in initView, after the decor view is opaque again.
            activity.window.setBackgroundDrawableResource(activity.windowBackground)
        }

        @JvmStatic
        fun createAskAIPopup(
            activity: ReaderActivity,
            askAI: Boolean,
            content: String?,
            onAddNote: (AIAnswer) -> Unit,
        ) {
            // The popup's mode flag is the inverse of askAI. The first callback saves the answer
            // as a note and the second searches the page for it.
            val popup = InsightPopup(
                activity,
                !askAI,
                activity.readerViewModel.searchEngine!!.userSearchEngineID,
                content.orEmpty(),
                { question, answer, _ -> addNoteFromAnswer(activity, onAddNote, AIAnswer(content, question, answer)) },
                { _, answer, _ -> searchFromAnswer(activity, AIAnswer(content, "", answer)) },
            )
            // Kept so that both callbacks can dismiss the popup that created them.
            activity.mAskAIPopup = popup
            XPopup.Builder(activity).asCustom(popup).show()
        }

        @JvmStatic
        fun addNoteFromAnswer(activity: ReaderActivity, onAddNote: (AIAnswer) -> Unit, answer: AIAnswer) {
            activity.mAskAIPopup?.dismiss()
            onAddNote(answer)
        }

        @JvmStatic
        fun searchFromAnswer(activity: ReaderActivity, answer: AIAnswer) {
            activity.mAskAIPopup?.dismiss()
            // The 50 ms delay lets the popup close before the search bar takes focus.
            activity.binding.root.postDelayed({ searchAnswerText(activity, answer) }, 50L)
        }

        @JvmStatic
        fun searchAnswerText(activity: ReaderActivity, answer: AIAnswer) {
            // The answer set as search text starts the debounced in-page search.
            activity.showSearchBar()
            activity.binding.searchInput.setText(answer.answer)
        }

        @JvmStatic
        fun updateProgress(activity: ReaderActivity, current: Long, total: Long) {
            val popup = activity.askAiPanel
            if (popup != null) {
                // With 512000 of 2048000 bytes the popup shows 25; an unknown total of 0 or less
                // leaves the popup as it is.
                if (popup.isShow && total > 0L) {
                    val percent = (current * 100 / total).toInt()
                    activity.askAiPanel!!.setProgress(percent)
                }
            }
        }

        @JvmStatic
        fun onBarAnimationEnd(token: Int, activity: ReaderActivity, layout: LinearLayout, hide: Boolean) {
            // A token that is not the latest means a newer bar animation has started, so this end
            // state is dropped.
            if (token != activity.layoutIndex) {
                return
            }
            layout.translationY = activity.translationOffset
            if (hide) {
                layout.visibility = View.GONE
                // A hidden bar gets its alpha back, ready for the next time it is shown.
                layout.alpha = 1.0f
            }
        }

        @JvmStatic
        fun showOutlinePopup(activity: ReaderActivity, list: List<ArticleOutline>) {
            // The popup's title is the card's title, or empty when there is none.
            val popup = OutlinePopup(
                activity.binding.root.context,
                activity.readerViewModel.searchEngine!!.title ?: "",
                list
            ) { outline -> onOutlineSelected(activity, outline as ArticleOutline?) }
            XPopup.Builder(activity).asCustom(popup).show()
        }

        @JvmStatic
        fun onOutlineSelected(activity: ReaderActivity, outline: ArticleOutline?) {
            // Throws if no fragment is current or the selected outline is null.
            val fragment = activity.getReaderFragment()!!
            // JSONObject.quote makes a quoted JavaScript string, so caldedex-outline-3 becomes
            // "caldedex-outline-3" with any special characters escaped; a null id returns without
            // scrolling.
            val id = org.json.JSONObject.quote(outline!!.id ?: return)
            // Scrolls the heading to the top, below the toolbar (46 px).
            activity.findWebView(fragment.view)?.evaluateJavascript(
                "(function(){var e=document.getElementById($id);if(e)window.scrollTo(0," +
                    "e.getBoundingClientRect().top+window.pageYOffset-46);})()", null
            )
        }

        @JvmStatic
        fun resetEngineState(activity: ReaderActivity) {
            // The automatic popup opens in ask mode.
            activity.askAI(true)
        }

        @JvmStatic
        fun applyEngineSelection(activity: ReaderActivity, oldTags: List<*>, newTags: List<*>) {
            // Both lists are passed in their received order.
            activity.readerViewModel.updateSearchEngineTags(
                oldTags.filterIsInstance<TreeData<*>>().map { LinkName.toLink(it) },
                newTags.filterIsInstance<TreeData<*>>().map { LinkName.toLink(it) }
            )
        }

        // Ignored unless the layout is still the one currently being animated.
        @JvmStatic
        fun resetLayout(index: Int, activity: ReaderActivity, layout: LinearLayout) {
            // On the latest token the bar ends fully opaque at its resting offset.
            if (index != activity.layoutIndex) {
                return
            }
            layout.alpha = 1.0f
            layout.translationY = activity.translationOffset
        }

        @JvmStatic
        fun applyToggle(state: ArticleViewState, activity: ReaderActivity, enabled: Boolean) {
            // The controller is updated first, then a toast names the new state.
            state.updateToggle(enabled)
            ToastUtils.showResToast(activity, if (enabled) R.string.reader_activity_text_6 else R.string.reader_activity_text_5)
        }

        // Menu item ids are offset by one from the page index.
        @JvmStatic
        fun onMenuItemClick(activity: ReaderActivity, item: MenuItem): Boolean {
            // Returns true so the menu counts the click as handled.
            activity.selectTab(item.itemId - 1)
            return true
        }

        @JvmStatic
        fun updateKeyboard(binding: ActivityReaderBinding) {
            // Called in a post from showSearchBar, after the input has focus.
            KeyboardUtils.showSoftInput(binding.searchInput)
        }

        @JvmStatic
        fun getContentPadding(): Int =
            SystemInfoRegistry.safeStatusBarHeight + Dimens.margin(62) + Dimens.margin(8)

        /**
         * The player bar's bottom margin while the bottom bar shows, read once through lazyIndex.
         */
        @JvmStatic
        fun getNavBarHeight(): Int = SystemInfoRegistry.navigationBarHeight + Dimens.margin(8)

        @JvmStatic
        fun showFirstPage(activity: ReaderActivity) {
            // Shown after an article update, when the article page is rebuilt.
            activity.selectTab(0)
        }

        // action 0 collects the copied text, action 2 saves it as a note
        @JvmStatic
        fun onClipboardAction(activity: ReaderActivity, action: Int, text: String?) {
            // Actions other than 0 and 2 do nothing; both use `!!` on the text.
            if (action == 0) {
                activity.showContent(text!!)
            } else if (action == 2) {
                activity.readerViewModel.createNote(text!!)
            }
        }

        @JvmStatic
        fun refreshWebInfo(activity: ReaderActivity, info: WebInfo) {
            val panel = activity.askAiPanel
            // WebInfo is applied only when the loading panel exists; it is closed first.
            if (panel != null) {
                // The panel is closed only when it is still showing, but the page info is applied
                // even when it was already closed.
                if (panel.isShow) {
                    activity.askAiPanel!!.dismiss()
                }
                activity.updateWebInfo(info, false)
            }
        }

        @JvmStatic
        fun applyBottomMarginAnimation(
            params: ViewGroup.MarginLayoutParams,
            activity: ReaderActivity,
            animator: ValueAnimator
        ) {
            // The animated value is an Int because the animator was built with ofInt.
            params.bottomMargin = animator.animatedValue as Int
            // Assigning the params back makes the view lay out again with the new margin.
            activity.ttsPlayView.layoutParams = params
        }

        @JvmStatic
        fun hideLayoutIfCurrent(
            index: Int,
            activity: ReaderActivity,
            targetView: LinearLayout
        ) {
            // A newer animation makes this hide do nothing; otherwise the bar goes GONE and is
            // reset to full alpha and its resting offset.
            if (index != activity.layoutIndex) {
                return
            }
            targetView.visibility = View.GONE
            targetView.alpha = 1.0f
            targetView.translationY = activity.translationOffset
        }

        @JvmStatic
        fun onMoreClick(activity: ReaderActivity, view: View) {
            // The more button opens the tag dialog.
            activity.showEngineMenu()
        }

        @JvmStatic
        fun onActionClick(activity: ReaderActivity, view: View) {
            // The chapter bar's action button; whether anything happens is decided in
            // restartStream.
            activity.restartStream()
        }

        // The up arrow of the search bar: the previous match.
        @JvmStatic
        fun showNotePanel(activity: ReaderActivity, view: View) {
            val webView = activity.currentWebView() ?: return
            webView.findNext(false)
        }

        /**
         * Stops the current article's stream, if there is one.
         */
        @JvmStatic
        fun stopTts(activity: ReaderActivity, view: View) {
            activity.stopController()
        }

        // The down arrow of the search bar: the next match.
        @JvmStatic
        fun hideNotePanel(activity: ReaderActivity, view: View) {
            val webView = activity.currentWebView() ?: return
            // Steps forward through the matches of the current page's WebView.
            webView.findNext(true)
        }

        @JvmStatic
        fun onHideSearchClick(activity: ReaderActivity, view: View) {
            // The close button of the search bar.
            activity.hideSearchBar()
        }

        @JvmStatic
        fun onSearchEditorAction(
            binding: ActivityReaderBinding,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            val handled: Boolean
            // Only the search key is handled; returning false leaves other actions to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchInput.clearFocus()
                KeyboardUtils.hideSoftInput(binding.searchInput)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun onReloadClick(activity: ReaderActivity, view: View) {
            // The title also reloads through the view model.
            activity.readerViewModel.reload()
        }

        @JvmStatic
        fun onSwitchChanged(activity: ReaderActivity, button: CompoundButton, isChecked: Boolean) {
            // Changes made by updateState are ignored; only user taps reach the controller.
            if (!activity.suppressSwitchCallback) {
                activity.getReaderFragment()?.getViewState()?.switchChecked = isChecked
            }
        }

        @JvmStatic
        fun hasAskAiExtra(activity: ReaderActivity): Boolean =
            activity.intent.getBooleanExtra("intent_show_ask_ai", false)

        @JvmStatic
        fun updateList(activity: ReaderActivity, list: List<*>?) {
            // Uses `!!`, so initView must have created the adapter before the first list arrives.
            val adapter = activity.adapter!!
            adapter.setData(list.orEmpty().filterIsInstance<com.caldedex.framework.recycler.Vistable>().toMutableList())
        }

        @JvmStatic
        fun updateBookmarkState(activity: ReaderActivity, selected: Boolean) {
            activity.binding.bookmarkIcon.isSelected = selected
            // A selected bookmark shows its own colour; an unselected one is tinted with the
            // theme's icon colour.
            if (selected) {
                activity.binding.bookmarkIcon.clearColorFilter()
            } else {
                activity.binding.bookmarkIcon.setColorFilter(activity.filterColor)
            }
        }

        @JvmStatic
        fun applyBottomPadding(layout: RelativeLayout) {
            // The same padding as in initView, applied after the first layout pass.
            layout.setPadding(0, 0, 0, SystemInfoRegistry.navigationBarHeight)
        }

        @JvmStatic
        fun applyBottomPaddingShown(layout: RelativeLayout) {
            // The same padding again, applied one second after initView.
            layout.setPadding(0, 0, 0, SystemInfoRegistry.navigationBarHeight)
        }

        /**
         * Saves the edited note card: its content, tags and group, then updates it on the server.
         */
        @JvmStatic
        fun onSearchEngineSaved(
            activity: ReaderActivity,
            engine: SearchEngine,
            content: String?,
            tags: List<TreeData<TagWithSearchEngine>>,
            group: GroupBean
        ) {
            // Title and description are always cleared; content may be null.
            engine.title = null
            // The picked group's id and name replace the card's.
            engine.description = null
            engine.content = content
            engine.groupId = group.groupId
            engine.groupName = group.groupName
            // Each picked tag is sent with its parent path.
            val links = tags.map { LinkName.toLink(it) }
            // The card is wrapped in SearchEngineWithExtras and sent with the tag links in one
            // update.
            activity.readerViewModel.updateSearchEngine(SearchEngineWithExtras(engine), links)
        }

        @JvmStatic
        fun getCurrentView(reader: ReaderActivity): View? {
            // getOrNull gives null for the -1 index used before the first page is shown.
            return reader.fragments.getOrNull(reader.currentIndex)?.first
        }

        @JvmStatic
        fun setBottomBarVisible(
            activity: ReaderActivity,
            visible: Boolean
        ) {
            // Only the player bar's margin follows the bottom bar here.
            activity.animateBottomMargin(visible)
        }

        @JvmStatic
        fun isAlphaAnimationEnabled(activity: ReaderActivity): Boolean {
            // False when the extra is missing.
            return activity.intent.getBooleanExtra("intent_animation_alpha", false)
        }

        @JvmStatic
        fun closeReader(reader: ReaderActivity) {
            // pageView calls this when a swipe starts, so the bars come back, subject to the same
            // 400 ms gap and overlay check.
            reader.startLoadIfIdle()
        }
    }
}
