package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import dagger.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import javax.inject.Inject
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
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
import com.caldedex.framework.utils.JsonTools
import com.caldedex.framework.utils.ThemeModeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import pro.caldedex.androidapp.helper.ReaderTheme
import pro.caldedex.androidapp.ui.main.ProgressPopup
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.AddQuickNotePopup
import unnamed.AnimationHelper
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.ArticleViewState
import unnamed.AskAIPopup
import unnamed.BasePopup
import unnamed.CancelCallback
import unnamed.ChunkPlaybackController
import unnamed.ClipboardUtils
import unnamed.ColorParser
import unnamed.DialogHelper
import unnamed.Dimens
import unnamed.DisplaySettings
import unnamed.DownloadLocation
import unnamed.EngineParseHelper
import unnamed.EventBus
import unnamed.FragmentSlot
import unnamed.GridAdapter2
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.HistoryItemMapper
import unnamed.Holder2
import unnamed.InsetsResult
import unnamed.InsightPopup
import unnamed.IntRange2
import unnamed.LanguageNames
import unnamed.LanguageToggleView
import unnamed.LayoutFitter
import unnamed.LinkOpener
import unnamed.MembershipHelper
import unnamed.NavigationHelper
import unnamed.NoteEditPopup
import unnamed.NoteListPopup
import unnamed.OutlinePopup
import unnamed.PopupAnim
import unnamed.PopupView
import unnamed.ProgressHost
import unnamed.ReaderArticleFragment
import unnamed.ReaderMenuPopup
import unnamed.ReaderPanel
import unnamed.ReaderSettingsPopup
import unnamed.ReaderTask
import unnamed.ReaderThemes
import unnamed.ResourceUtils
import unnamed.ResultFactory
import unnamed.ResultWrapper
import unnamed.ScreenStateHolder
import unnamed.SearchEngineCallback
import unnamed.SearchEngineEditListener
import unnamed.SearchEngineEditView
import unnamed.SearchEngineHelper
import unnamed.SearchEngineLauncher
import unnamed.SearchEngineTagsDialog
import unnamed.SelectionLists
import unnamed.Settings4
import unnamed.ShareCardView
import unnamed.ShareHelper
import unnamed.StoragePaths
import unnamed.StreamController
import unnamed.StreamController.StreamState
import unnamed.StreamSession
import unnamed.SystemInfoStore
import unnamed.TabsHost
import unnamed.ThemeHelper
import unnamed.ToastUtils
import unnamed.TtsPlayView
import unnamed.TtsPlayer
import unnamed.UrlStore
import unnamed.UserPrefs
import unnamed.ValueProvider
import unnamed.ValueProvider4
import unnamed.ViewUtils
import unnamed.VisibilityUtils
import unnamed.VoidResult
import unnamed.WebPageFragment
import unnamed.WindowHelper
import unnamed.articleKey
import unnamed.booleanToGoneVisibility
import unnamed.checkAndRunAlt
import unnamed.fileNameOf
import unnamed.getAppString
import unnamed.getStatusBarHeight
import unnamed.gone
import unnamed.isAlternateEngine
import unnamed.isCustomEngine
import unnamed.isDefaultEngine
import unnamed.showView
import unnamed.textChanges
import unnamed.x54

class ReaderActivity : CaldedexLegacyActivity<ActivityReaderBinding, ReaderViewModel>(), ReaderNavigator, View.OnClickListener, Consts,
    HasAndroidInjector {

    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelProviderFactory

    var animator: ValueAnimator? = null
    var mStartTime: Long = 0L
    var mScrollY: Int = 0
    var mIsAnimating: Boolean = false
    var mIsBarHidden: Boolean = false

    // Incremented for each bar animation so that only the latest one applies its end state.
    var layoutIndex: Int = 0
    var translationOffset: Float = 0f
    var mIsInitialized: Boolean = false

    lateinit var binding: ActivityReaderBinding

    // The download progress popup; also the loading popup of showContent(String).
    var askAiPanel: ProgressPopup? = null
    var mAskAIPopup: AskAIPopup? = null
    var mCardId: String? = null
    var mLastScrollY: Int = 0
    var mIsEdited: Boolean = false
    var mContentOffset: Int = 0

    val readerViewModel: ReaderViewModel by viewModels { factory }

    var mSelectedIndex: Int = -1

    /**
     * One slot per page, indexes 0 to 3, each holding the container view and its fragment; filled
     * lazily by showContent.
     */
    val fragments = arrayOfNulls<Pair<View, Fragment>>(4)

    var currentIndex: Int = -1
    var lastIndex = 0
    var pendingIndex: Int = -1
    var currentPage: Int = 0
    var markId: String? = null

    var mIsFirstResume: Boolean = true

    var filterColor = 0
    var adapter: GridAdapter2? = null

    // Set while the switch state is changed from code, so the change listener ignores it
    var suppressSwitchCallback: Boolean = false
    var isProgressUpdating = false
    var brightnessController: AddQuickNotePopup? = null
    var bookmarkStore: GroupPickerDialog? = null
    var bookmarkHelper: SearchEngineTagsDialog? = null
    var chapterBar: SearchEngineEditView? = null
    var aiDialog: InsightPopup? = null
    lateinit var ttsPlayView: TtsPlayView
    var flagGLower: Boolean = false

    // True while the controller bar is shown or animating in.
    var animating = false
    private var contentVisible = false
    var preloadNext = false
    var rotate = false
    private var lastInvokeTime = 0L
    private var armed = false

    val layoutReadyLazy: Lazy<Boolean> = lazy { isAlphaAnimationEnabled(this) }
    val lazyFlag: Boolean by lazy { hasAskAiExtra(this) }
    val lazyIndex: Int by lazy { getNavBarHeight() }

    override fun androidInjector(): AndroidInjector<Any> = fragmentAndroidInjector

    override fun getViewModel(): ReaderViewModel = readerViewModel

    // ---- ReaderActivity.kt
    // Incremented for each bar animation so that only the latest one applies its end state.

    // ---- ReaderActivity.2.kt
    private fun showGroupPicker() {
        // With no current search engine this returns without building or showing a dialog.
        val engine = readerViewModel.searchEngine ?: return
        // Each call replaces the previously stored dialog. The field keeps only the latest
        // instance.
        bookmarkStore = GroupPickerDialog(
            mContext,
            getContext().getString(2131951767),
            engine,
            object : GroupSelectionListener {
                override fun onGroupSelected(bean: GroupBean) {
                    readerViewModel.archiveSearchEngine(bean.groupId, bean.groupName)
                }

                override fun onGroupCreated(name: String) {
                    readerViewModel.createGroup(name)
                }
            }
        )
        // The dialog can be dismissed with back or by touching outside it.
        XPopup.Builder(mContext)
            .isDarkTheme(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(bookmarkStore)
            .show()
    }

    private fun showEngineMenu() {
        // Unlike showGroupPicker, this throws when no search engine is set.
        val engine: SearchEngine = readerViewModel.searchEngine!!
        bookmarkHelper = SearchEngineTagsDialog(
            mContext,
            engine,
            SearchEngineCallback { list, list1 -> applyEngineSelection(this, list, list1) })
        bookmarkHelper!!.showWithOptions(false, false)
    }

    // ---- ReaderActivity.3.kt
    // Set while the switch state is changed from code, so the change listener ignores it

    private fun checkClipboardText() {
        if (viewModel.searchEngine == null) {
            return
        }
        // The flag is cleared here, so only the first check after a configuration-change
        // recreation is skipped; later checks read the clipboard again.
        if (recreateByConfigChanged) {
            recreateByConfigChanged = false
            return
        }
        val collectType = AppDatabaseHolder.getDatabase().preferencesCollectType
        if (ClipboardUtils.isEnabled(collectType)) {
            return
        }
        val clipboard = ClipboardUtils.readText(this)
        if (TextUtils.isEmpty(clipboard)) {
            return
        }
        // Unchanged clipboard text is offered only once.
        if (clipboard == readerViewModel.dataManager.lastClipData) {
            return
        }
        // The text is recorded before the card is shown, so it is not offered again even if the
        // card is dismissed without an action.
        readerViewModel.dataManager.lastClipData = clipboard
        val activity = this
        ToastUtils.showCardWithCallback(this, clipboard, collectType) { action, text ->
            onClipboardAction(activity, action, text)
        }
    }

    // ---- ReaderActivity.4.kt
    // Shows the group picker popup for the current search engine.
    private fun initSearchPopup() {
        // Nothing is shown when there is no current search engine.
        val extras = readerViewModel.searchEngine ?: return
        bookmarkStore = GroupPickerDialog(mContext, extras, object : GroupSelectionListener {
            override fun onGroupSelected(bean: GroupBean) {
                readerViewModel.moveToGroup(bean.groupId, bean.groupName)
            }

            override fun onGroupCreate(s: String) {
                readerViewModel.addGroup(s)
            }
        })
        // Auto-dismiss is off, so the popup stays open after a group is picked or created; it can
        // still be cancelled.
        XPopup.Builder(mContext).autoDismiss(false).dismissOnBackPressed(true).hasBlurBg(true)
            .offsetY(BasePopup.defaultOffset).hasShadowBg(true).asCustom(bookmarkStore).show()
    }

    // ---- ReaderActivity.5.kt
    fun refreshReader() {
        getViewModel().syncSearchEngineArchiving()
        SystemInfoStore.setSyncFlag(1)
        applyDisplayMode()
    }

    fun showActionDialog() {
        // 获取当前选中的搜索引擎和分组
        val searchEngine = readerViewModel.getSearchEngine()
        val group = readerViewModel.getGroup()

        // 确保有有效的数据
        if (searchEngine == null || group == null) return

        // 创建并显示操作弹窗
        QuickActionPopup(
            this@ReaderActivity,
            searchEngine,
            group,
            readerViewModel.getMenuItems(),
            readerViewModel.getSearchEngineIds(),
            object : QuickActionPopup.Listener {
                override fun onCustomUrlAction(action: CustomUrlAction) {
                    val viewModel = readerViewModel
                    viewModel.requestUserDefinedValue(
                        action.url,
                        UrlActionCallback(this@ReaderActivity),
                    )
                }

                override fun onActionBean(actionBean: ActionBean) {
                    dispatchAction(actionBean)
                }

                override fun onOpenEngineSettings() {
                    NavigationHelper.openEngineSettings(
                        mContext,
                        readerViewModel.getSearchEngine()!!,
                    )
                }
            },
        ).showDefault()
    }

    /**
     * Defaults are set before the when block, and the block then overrides them per state, so k is
     * shown here and hidden again only for Completed. suppressSwitchCallback is true while these views
     * are written and is cleared at the end.
     */
    fun updateState(state: ArticleViewState) {
        suppressSwitchCallback = true

        val stateType = state.getState()

        updateStateIcon(stateType)

        getBinding().s.setVisibility(
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE,
        )
        val autoPlay = Settings4.isAutoPlayEnabled()
        getBinding().l.setChecked(autoPlay)

        getBinding().k.setVisibility(View.VISIBLE)
        getBinding().t.setVisibility(
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE,
        )
        // p is hidden only in Completed, which is why that branch sets no label for it.
        getBinding().p.setVisibility(
            if (stateType == ArticleViewState.State.Completed) View.GONE else View.VISIBLE,
        )

        when (stateType) {
            ArticleViewState.State.Idle -> {
                val countText = LanguageNames.formatPendingCount(this, state.getPendingCount())
                getBinding().w.setText(getString(R.string.reader_state_pending, countText))
                getBinding().t.setText(getString(R.string.reader_state_view_queue))
                getBinding().p.setText(getString(R.string.reader_state_settings))
            }

            ArticleViewState.State.Streaming -> {
                getBinding().w.setText(R.string.reader_state_streaming)
                getBinding().p.setText(R.string.reader_action_pause)
            }

            ArticleViewState.State.Partial -> {
                getBinding().w.setText(R.string.reader_state_partial)
                getBinding().p.setText(R.string.reader_action_continue)
            }

            ArticleViewState.State.Completed -> {
                getBinding().w.setText(R.string.reader_state_completed)
                getBinding().k.setVisibility(View.GONE)
            }

            ArticleViewState.State.Failed -> {
                // A null or blank error message falls back to the generic failed text.
                val error = state.getErrorMessage()?.takeIf { it.isBlank().not() }
                    ?: getString(R.string.reader_state_failed)
                getBinding().w.setText(error)
                getBinding().p.setText(R.string.reader_action_continue)
            }

            ArticleViewState.State.Outdated -> {
                getBinding().w.setText(R.string.reader_state_outdated)
                getBinding().p.setText(R.string.reader_action_use_cached)
            }
        }

        // Progress text and bar are shown only for Streaming, Partial and Failed, and
        // updateProgress runs only for those states.
        val showProgress = stateType == ArticleViewState.State.Streaming ||
            stateType == ArticleViewState.State.Partial ||
            stateType == ArticleViewState.State.Failed
        getBinding().q.setVisibility(if (showProgress) View.VISIBLE else View.GONE)
        getBinding().r.setVisibility(if (showProgress) View.VISIBLE else View.GONE)

        if (showProgress) {
            updateProgress(state)
        }

        suppressSwitchCallback = false
    }

    fun runAiAction(askAI: Boolean, content: String, onAddNote: Function1<Any?, Any?>) {
        val task = { showAIDialog(askAI, content, onAddNote) }
        task.invoke()
    }

    /**
     * Shows "current/total" text and a bar on a 0..1000 scale. For example, page 3 of 8 gives 3 *
     * 1000 / 8 = 375. The product is taken as Long so large page counts cannot overflow Int. A
     * negative page counts as 0, a page past the total is capped at 1000, and zero total pages
     * gives 0.
     */
    fun updateProgress(state: ArticleViewState) {
        val currentPage = state.getCurrentPage()
        val totalPages = state.getTotalPages()
        val progressText = getString(R.string.reader_progress_pages, currentPage, totalPages)
        // Remaining pages appear only for Partial and Failed, and only when positive. For example,
        // 8 - 3 = 5 is appended after a middle dot, while zero or less leaves the plain progress
        // text.
        val remaining = (totalPages - currentPage).takeIf {
            state.getState() == ArticleViewState.State.Partial ||
                state.getState() == ArticleViewState.State.Failed
        }?.takeIf { it > 0 }

        getBinding().q.setText(
            if (remaining != null) {
                val remainingText = getString(R.string.reader_progress_remaining, remaining)
                "$progressText \u00b7 $remainingText"
            } else {
                progressText
            },
        )

        // 进度条按千分比显示
        getBinding().r.setProgress(
            if (totalPages > 0) {
                (currentPage.coerceAtLeast(0).times(1000L) / totalPages)
                    .toInt()
                    .coerceIn(0, 1000)
            } else {
                0
            },
        )
    }

    fun updateStateIcon(stateType: ArticleViewState.State) {
        val iconRes = when (stateType) {
            ArticleViewState.State.Idle -> R.drawable.ic_state_idle
            ArticleViewState.State.Streaming -> null
            ArticleViewState.State.Partial -> R.drawable.ic_state_partial
            ArticleViewState.State.Completed -> R.drawable.ic_state_completed
            ArticleViewState.State.Failed -> R.drawable.ic_state_failed
            ArticleViewState.State.Outdated -> R.drawable.ic_state_outdated
        }
        // Streaming shows u in place of a state icon, so v is hidden and the method returns early.
        if (stateType == ArticleViewState.State.Streaming) {
            getBinding().u.setVisibility(View.VISIBLE)
            getBinding().v.setVisibility(View.GONE)
            return
        }
        getBinding().u.setVisibility(View.GONE)
        if (iconRes != null) {
            getBinding().v.setImageResource(iconRes)
            getBinding().v.setVisibility(View.VISIBLE)
        } else {
            getBinding().v.setVisibility(View.GONE)
        }
    }

    private class UrlActionCallback(private val activity: ReaderActivity) : (String?) -> Unit {
        override fun invoke(url: String?) {
            // A finishing activity or a null or blank value launches nothing. Otherwise the value
            // is opened with ACTION_VIEW.
            if (activity.isFinishing || url.isNullOrBlank()) return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    // ---- ReaderActivity.6.kt
    // While the article fragment is still loading, show a notice and consume the event.
    fun handleBackIfBlocked(): Boolean {
        // getOrNull keeps an empty array from throwing.
        val wrapper = fragments.getOrNull(0)
        // The cast to Fragment? throws for a non-null non-Fragment; the safe cast then yields null
        // for other fragment types.
        val articleFragment = wrapper?.getFragment() as Fragment? as? ReaderArticleFragment
        if (articleFragment != null && articleFragment.isLoading()) {
            ToastUtils.showResToast(this, R.string.loading_message)
            updateReaderUi()
            return true
        }
        return false
    }

    fun getReaderFragment(): ReaderArticleFragment? {
        // Only slot 0 is treated as the article fragment; any other current index returns null,
        // even if that slot holds a ReaderArticleFragment.
        if (currentIndex != 0) return null
        val wrapper = fragments.getOrNull(currentIndex)
        return wrapper?.getFragment() as Fragment? as? ReaderArticleFragment
    }

    fun isCurrentFragment(fragment: ReaderArticleFragment): Boolean {
        var wrapper : ResultWrapper?
        return if (currentIndex != 0) {
            false
        } else {
            wrapper = fragments.getOrNull(currentIndex)
            (wrapper?.getFragment() as Fragment?) === fragment
        }
    }

    fun applyDisplayMode() {
        val insets = InsetsResult.instance
        if (insets.displayMode() == 1) insets.applyMode(2)
    }

    val isOverlayVisible: Boolean
        get() = getBinding().overlay.visibility == View.VISIBLE

    // ---- ReaderActivity.7.kt
    // Downloads the current resource into the download directory while a progress popup is shown.
    fun startDownload() {
        Calendar.getInstance().setTimeInMillis(System.currentTimeMillis())
        // Fallback title when the group has none: a 12-digit stamp at minute precision, as
        // yyyyMMddHHmm.
        val str = SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().time)
        var name = readerViewModel.getGroupInfo().getTitle() ?: str
        val url = readerViewModel.getResourceUrl() ?: ""
        val srcKey = buildSourceKey(url, name)
        // A null or empty URL ends here with a toast, and no file or request is made.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showResTextToast(this, 2131952950)
            return
        }


        // The request writes to this same directory and key, so any earlier file at that path is
        // removed first.
        val fileName = StoragePaths.getDownloadDir() + srcKey
        val file2 = File(fileName)
        if (file2.exists()) {
            file2.delete()
        }
        val infoCallback = AndroidNetworking.download(url, StoragePaths.getDownloadDir(), srcKey)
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
        var errorListener: DownloadListener = object : DownloadListener {
            override fun onDownloadComplete() {

                // The panel may be null or not yet ready; it is dismissed only when ready.
                if (getAskAiPanel(this@ReaderActivity) != null) {
                    if (getAskAiPanel(this@ReaderActivity)!!.isReady()) {
                        getAskAiPanel(this@ReaderActivity)!!.dismiss()
                    }
                }
                val context: Activity = getContext()
                val location = DownloadLocation.DEFAULT
                ToastUtils.showToastWithDuration(
                    context,
                    String.format(
                        getContext().getString(2131953225),
                        location
                    ),
                    4000
                )
                // After a 4000 ms toast naming the location, the first item there is shared.
                AppUtils2.shareFirstItem(getContext(), location)
            }

            override fun onError(error: ANError?) {
                if (getAskAiPanel(this@ReaderActivity) != null) {
                    if (getAskAiPanel(this@ReaderActivity)!!.isReady()) {
                        getAskAiPanel(this@ReaderActivity)!!.close()
                    }
                }
            }
        }
        // The listener is attached before the popup is built, so the popup's ProgressListener
        // holds the same request and listener.
        with (infoCallback) { startDownload(errorListener) }
        askAiPanel = ProgressPopup(
            mContext,
            srcKey,
            1,
            ReaderProgressHandler(infoCallback, this@ReaderActivity, errorListener)
        )
        // Back, outside touches and auto-dismiss are all off, so closing is left to the download
        // callbacks.
        XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .offsetY(BasePopup.defaultOffset)
            .hasShadowBg(false)
            .asCustom(askAiPanel)
            .show()
    }

    // ---- ReaderActivity.8.kt
    // 当前正在显示的页面索引


    fun moveChapterBar(show: Boolean) {
        val toolbar = binding.toolbar
        // Before layout the measured height is 0, so the height falls back to layoutParams. For
        // example, a 56dp bar hides at -56dp + 24dp = -32dp.
        val height = (if (toolbar.height > 0) toolbar.height else toolbar.layoutParams.height).toFloat()
        // 隐藏时把栏向上移出，只留出 24dp
        translationOffset = if (show) 0f else -height + Dimens.dp(24)
        val bottomBar = binding.chapterBar
        // A bar that is not shown only stores its offset without animating. showChapterBar later
        // animates back to that baseline.
        if (bottomBar.visibility != View.VISIBLE) {
            bottomBar.translationY = translationOffset
            return
        }
        // Each animation takes a fresh id from the counter. A later call gets a higher id, so the
        // end action can tell whether another animation has started since.
        val animationId = ++layoutIndex
        // The footer state is read when the animation starts and handed to the end action, so
        // later changes to animating do not alter it.
        val visible = animating
        val hidden = !visible
        bottomBar.animate().cancel()
        val animator = bottomBar.animate().translationY(translationOffset)
        animator.alpha(if (visible) 1f else 0f)
            .setDuration(300L)
            .withEndAction { onBarAnimationEnd(animationId, this, bottomBar, hidden) }
            .start()
    }

    fun hideSearchBar() {
        val binding = binding

        if (binding.sidePanel.visibility == View.VISIBLE) {
            // 用空查询清除页面内搜索
            getSearchablePage()?.search("") { current, total -> onSearchCleared(current, total) }

            binding.searchInput.text = null
            KeyboardUtils.hideSoftInput(binding.searchInput)
            binding.sidePanel.gone()
        }
    }

    fun refreshNotesIfVisible() {
        val page = findLastTypedFragment()
        if (page != null && page.isResumed && page.getMode() == 1) {
            readerViewModel.startReading()
        }
    }

    /**
     * 显示分享卡片弹窗
     */
    fun showShareDialog() {
        val shareCard = ShareCardView(mContext, readerViewModel.searchEngine, readerViewModel.dataManager.token)
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnim.DEFAULT)
            .isDestroyOnDismiss(true)
            .asCustom(shareCard)
            .show()
    }

    override fun isLocked() = true

    fun addPageView(index: Int): View {
        // 非首页需要为顶部栏和底部栏留出空间
        val y = if (index != 0) SystemInfoStore.statusBarHeight() + Dimens.dp(56) else 0
        val bottom = if (index != 0) SystemInfoStore.statusBarHeight() + Dimens.dp(49) else 0
        val next = FrameLayout(getContext()).apply {
            this.id = View.generateViewId()
            setPadding(0, y, 0, bottom)
        }
        binding.pageView.addView(next, FrameLayout.LayoutParams(-1, -1))
        return next
    }

    fun showStatusBar() {
        if (Build.VERSION.SDK_INT >= 30) {
            window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
        } else {
            // Setting 0 clears every system UI flag, not only the status bar one.
            window.decorView.systemUiVisibility = 0
        }
    }

    override fun isSwipeEnabled() = true

    fun isLayoutReady(): Boolean = layoutReadyLazy.value as Boolean

    /**
     * The list is searched from the end, so the most recently added reader fragment wins.
     */
    fun getTopReaderFragment(): ReaderArticleFragment? =
        supportFragmentManager.fragments.asReversed().firstOrNull { it is ReaderArticleFragment }
                as? ReaderArticleFragment

    fun showChapterBar(controller: ArticleViewState) {
        bindController(controller)
        val bottomBar = binding.chapterBar
        // bindController runs even when the bar is already shown, so a repeated call still rebinds
        // the controller.
        if (animating) return
        animating = true
        val animationId = ++layoutIndex
        // The bar fades in from 30dp above the offset last set by moveChapterBar and settles on
        // it.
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

    override fun isContentVisible(): Boolean {
        return contentVisible
    }

    fun createFragment(engine: SearchEngine, index: Int, markId: String?): Fragment? =
        when (index) {
            0 -> ReaderArticleFragment.newInstance(engine.userSearchEngineID, markId)
            1 -> WebPageFragment.newInstance(engine.targetURL, engine.title, 1)
            2 -> WebPageFragment.newInstance(SearchEngineHelper.buildUrl(engine), engine.title, 2)
            3 -> createSearchFragment(engine, engineType(engine))
            else -> null
        }

    override fun getStatusBarColorRes(): Int = 2131100705

    fun postHtml(html: String) {
        // applyHtml always runs on the UI thread, so postHtml may be called from any thread.
        runOnUiThread { applyHtml(this, html) }
    }

    fun showMenuDialog() {
        val readerFragment = getReaderFragment() ?: return
        val viewState = readerFragment.getViewState() ?: return
        XPopup.Builder(this)
            .atView(binding.prevButton)
            .isDestroyOnDismiss(true)
            .asCustom(
                LanguageToggleView(
                    this,
                    { lang -> translateTo(viewState, lang) },
                    { expanded -> onTranslateToggled(viewState, this, expanded) })
            ).show()
    }

    override fun onPageShown() {
        super.onPageShown()
        // getOrNull keeps an empty slot array from throwing. The follow-up work runs 600ms later
        // on the decor view.
        val fragment = fragments.getOrNull(0)?.get() as Fragment?
        (fragment as? ReaderArticleFragment)?.refresh()
        window.decorView.postDelayed({ afterPageShown(this) }, 600L)
    }

    /**
     * currentIndex must stay within the bounds of fragments, or this throws.
     */
    fun getCurrentFragment(): Fragment? = fragments[currentIndex]?.get() as Fragment?

    // ---- ReaderActivity.9.kt
    fun dispatchStreamState() {
        val controller = readerFragment?.viewState ?: return
        when (controller.streamState) {
            StreamState.Unavailable, StreamState.Streaming -> Unit
            StreamState.Idle -> controller.reloadStream()
            StreamState.RemoteStreaming -> controller.streamRemote()
            // Finished and error states open the menu dialog instead of restarting. Compare
            // toggleStream, which reloads these states.
            StreamState.Completed, StreamState.Partial, StreamState.Outdated, StreamState.Failed -> showMenuDialog()
        }
    }

    val progressHost: ProgressHost?
        get() {
            val fragment = currentFragment
            return fragment as? ProgressHost
        }

    fun onTranslationEnd(isPre: Boolean, isExceed: Boolean) {
        StringBuilder().append("onTranslationEnd0: ").append(isPre).append(" ").append(isExceed)
        progressHost?.setProgressVisible(true)
        if (isExceed) {
            lifecycleScope.launch {
                runTranslationEnd(isPre, this@ReaderActivity)
            }
        } else {
            // When the limit was not exceeded, the prepared next-engine fragment in slot 3 is
            // dropped before refreshing.
            removeFragment(3)
            refreshContent(false)
        }
    }

    fun showShortcutsMenu() {
        val entries = engineEntries()
        // With fewer than two engines there is nothing to switch to, so no menu is shown.
        if (entries.size < 2) {
            return
        }
        val popup = PopupMenu(this, binding.root, 17, 0, 2132018105)
        for (entry in entries) {
            val order = entry.order
            val title = entry.title
            // Item ids are offset by one from the engine order.
            popup.menu.add(0, order + 1, order, title)
        }
        popup.menu.setGroupCheckable(0, true, true)
        // Uses the same +1 offset as the item ids, so the checked item matches the current engine
        // index.
        popup.menu.findItem(currentIndex + 1)?.isChecked = true
        popup.setOnMenuItemClickListener { item -> onEngineMenuItemClick(item) }
        popup.show()
    }

    fun buildFileName(url: String, name: String): String {
        // The extension comes from the URL and the base name comes from the given name, so url
        // ".../r.pdf" with name "draft.txt" gives "draft.pdf". A name without a dot is kept whole.
        val extension = fileNameOf(url).substringAfterLast(".")
        return name.substringBeforeLast(".") + "." + extension
    }

    fun toggleStream() {
        val controller = readerFragment?.viewState ?: return
        when (controller.streamState) {
            StreamState.Idle -> controller.reloadStream()
            StreamState.Streaming -> controller.pauseStream()
            StreamState.Partial, StreamState.Outdated, StreamState.Failed -> controller.reloadStream()
            else -> Unit
        }
    }

    fun engineIndex(engine: SearchEngine): Int {
        val index: Int
        if (isDefaultEngine(engine)) {
            index = 0
        } else if (isAlternateEngine(engine)) {
            index = 1
        } else {
            // The result is ignored, so any engine that is neither default nor alternate maps to
            // 2.
            isCustomEngine(engine)
            index = 2
        }
        return index
    }

    fun stopController() {
        readerFragment?.viewState?.stopStream()
    }

    fun flashHint() {
        val readerBinding = binding
        showView(readerBinding.hintView)
        readerBinding.hintView.postDelayed({ hideHint(readerBinding) }, 500L)
    }

    fun postSnapshot(html: String, isSnapGBK: Boolean) {
        runOnUiThread { renderSnapshot(html, isSnapGBK) }
    }

    fun dispatchSyncAction() {
        if (rotate) autoHideControls()
        else {
            startLoadIfIdle()
        }
    }

    fun findReaderPanel(): ReaderPanel? {
        // Picks the most recently added ReaderPanel.
        return supportFragmentManager.fragments.lastOrNull { it is ReaderPanel } as? ReaderPanel
    }

    fun updateTitleAnchor() {
        val layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // Removing the old LEFT_OF rule first keeps a single anchor for the title.
        layoutParams.removeRule(RelativeLayout.LEFT_OF)
        layoutParams.addRule(
            RelativeLayout.LEFT_OF,
            if (binding.moreButton.visibility == View.VISIBLE) 2131363044 else 2131362574
        )
        binding.titleLayout.layoutParams = layoutParams
    }

    fun isStreamActionAvailable(controller: StreamController): Boolean {
        return when (controller.streamState) {
            // Idle only counts as actionable when the controller is neither busy nor paused and no
            // StreamSession is active anywhere.
            StreamState.Idle -> !controller.isBusy && !controller.isPaused && !StreamSession.isActive
            StreamState.Streaming, StreamState.Partial, StreamState.Outdated, StreamState.Failed -> true
            // A completed stream is actionable only if it can be replayed.
            StreamState.Completed -> controller.canReplay
            else -> false
        }
    }

    fun prepareNextEngine(isPre: Boolean) {
        val missing = nextEngineFragment == null
        StringBuilder().append("prepareNextEngine: ").append(isPre).append(" ").append(missing)
        // Preparation starts only while slot 3 is empty, so preloadNext keeps the isPre of the
        // first request until the slot is filled.
        if (nextEngineFragment == null) {
            preloadNext = isPre
            lifecycleScope.launch {
                runPrepareNextEngine(isPre, this@ReaderActivity)
            }
        }
    }

    // Slot 3 holds the fragment of the prepared next engine.
    val nextEngineFragment: Fragment?
        get() = fragments[3]?.fragment

    fun openOriginal() {
        val url = viewModel.sourceUrl
        // Non-PDF URLs get "?doc-convert/preview" appended, so "a.docx" opens as
        // "a.docx?doc-convert/preview". URLs ending in "pdf" and a null URL are passed on
        // unchanged.
        val target = if (url != null && !url.endsWith("pdf")) "$url?doc-convert/preview" else url
        LinkOpener.open(this, target)
    }

    override fun activityAnimationClose() {
        if (DisplaySettings.current().isAnimationDisabled) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationClose()
        }
    }

    override fun activityAnimationOpen() {
        if (DisplaySettings.current().isAnimationDisabled) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationOpen()
        }
    }

    // ---- ReaderActivity.10.kt
    /**
     * Captured once, on first read: it holds whatever bottomMargin the view has at that moment,
     * and later changes don't update it.
     */
    val defaultBottomMargin: Int by lazy {
        (ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }

    /**
     * 根据底部栏是否显示，以动画调整 ttsPlayView 的底部边距
     */
    fun animateBottomMargin(showBottomBar: Boolean) {
        // ttsPlayView is lateinit, and defaultBottomMargin reads it, so both would throw before it
        // is set.
        if (!::ttsPlayView.isInitialized) return

        val targetMargin = if (showBottomBar) lazyIndex else defaultBottomMargin
        val layoutParams = ttsPlayView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Starting from the current margin lets an interrupted animation carry on from where it
        // stopped instead of jumping.
        val startMargin = layoutParams.bottomMargin
        if (startMargin == targetMargin) return

        animator?.cancel()
        animator = ValueAnimator.ofInt(startMargin, targetMargin).apply {
            duration = 200
            addUpdateListener { animator: ValueAnimator ->
                val margin = animator.animatedValue as Int
                layoutParams.bottomMargin = margin
                // Reassigning layoutParams requests a new layout; changing the field alone would
                // not move the view.
                ttsPlayView.layoutParams = layoutParams
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only clear the field if it still points to this animation, so a stale
                    // callback cannot drop a newer animator.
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

    override fun onHtmlLoaded(
        html: String,
        htmlContent: String,
    ) {
        // Stored before openReaderPage, so the cache already holds this content when navigation
        // starts.
        readerViewModel.dataManager.htmlCacheData = htmlContent
        NavigationHelper.openReaderPage(
            this,
            currentPage,
            SearchEngineHelper.buildArchiveUrl(readerViewModel.searchEngine),
        )
    }

    override fun onRetry() {
        ToastUtils.showResToast(this, R.string.sniffer_fail_tip_ad)
        getTopReaderFragment()?.reloadArticle()
    }


    /**
     * 处理菜单事件
     */
    fun handleMenuAction(bean: ActionBean) {
        // When the membership check returns true, no menu action runs.
        if (UserProUtils.exceedPro(this, getString(R.string.reader_member_feat_tip))) {
            return
        }
        // Names are compared with string resource IDs; any other name does nothing.
        if (bean.name == R.string.open_origin_link) {
            NavigationHelper.openAction(this, 1, readerViewModel.searchEngine.targetURL)
        } else if (bean.name == R.string.option_in_alt) {
            NavigationHelper.openAltAction(this)
        } else if (bean.name == R.string.option_in_browser) {
            NavigationHelper.openAction(this, 2, readerViewModel.searchEngine.targetURL)
        }
    }

    /**
     * apply背景和文字颜色
     */
    fun applyReaderTheme() {
        val isLight = !ThemeModeUtil.isDarkMode(getContext())
        val theme: ReaderTheme = ReaderThemes.themeFor(isLight)
        // Color.parseColor throws IllegalArgumentException if a theme color string cannot be
        // parsed.
        val bgColor = Color.parseColor(theme.backgroundColor)
        // windowinsets 状态栏自动添加背景的view
        val statusView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_StatusBar")
        statusView?.setBackgroundColor(bgColor)

        // windowinsets 导航栏自动添加背景的view
        val navigationView = window.decorView.findViewWithTag<View>("WindowInsetsHandler_NavigationBar")
        navigationView?.setBackgroundColor(bgColor)

        binding.headerBar.setBackgroundColor(bgColor)
        binding.contentArea.setBackgroundColor(bgColor)
        binding.footerBar.setBackgroundColor(bgColor)
        binding.pageBackground.background =
            ResourceUtils.loadDrawable(this, R.drawable.vw_grad_top_reader)
        binding.toolbarBackground.background =
            ResourceUtils.loadDrawable(this, R.drawable.vw_grad_top_reader)

        val textColor = Color.parseColor(theme.textColor)
        binding.chapterIcon.setColorFilter(textColor)
        binding.titleText.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
        binding.backIcon.setColorFilter(textColor)
        // 底部提示等文本
        val indicator = binding.pageIndicatorGroup
        indicator.topIV.setColorFilter(Color.parseColor(theme.secondaryColor))
        indicator.bottomIV.setColorFilter(Color.parseColor(theme.secondaryColor))

        indicator.topTV.setTextColor(Color.parseColor(theme.secondaryColor))
        indicator.bottomTV.setTextColor(Color.parseColor(theme.secondaryColor))

        filterColor = Color.parseColor(theme.accentColor)

        binding.closeIcon.setColorFilter(filterColor)
        binding.moreIcon.setColorFilter(filterColor)
        // ✅ 圆角半径
        val radius = Dimens.dp(12)
        // ✅ 背景色
        val menuContainer: View = binding.menuContainer
        val background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = radius
            // Half a pixel at the screen density, truncated: density 3.0 gives 1.5, which becomes
            // 1.
            val width = IntRange2.strokeWidth((resources.displayMetrics.density * 0.5f).toInt(), 1)
            // Accent RGB at alpha 36 of 255, about 14% opacity.
            setStroke(width, Color.argb(36, Color.red(filterColor), Color.green(filterColor), Color.blue(filterColor)))
        }
        menuContainer.background = background

        // ✅ 关键：圆角生效
        binding.menuContainer.outlineProvider = CornerOutlineProvider(radius)
        // Without clipToOutline the content is not clipped to the rounded outline.
        binding.menuContainer.clipToOutline = true
        binding.menuContainer.elevation = Dimens.dp(10)

        // Outline shadow colors need API 28 (P) or later; older versions keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val spotColor =
                if (theme.isDarkShadow) Color.argb(0x58, 0x19, 0x19, 0x19) else Color.argb(0xA0, 0, 0, 0)
            val ambientColor =
                if (theme.isDarkShadow) Color.argb(0x24, 0x19, 0x19, 0x19) else Color.argb(0x5A, 0, 0, 0)
            binding.menuContainer.outlineSpotShadowColor = spotColor
            binding.menuContainer.outlineAmbientShadowColor = ambientColor
        }

        binding.pageIndicator.setTextColor(Color.parseColor(theme.secondaryColor))
        binding.pageCount.setTextColor(Color.parseColor(theme.secondaryColor))
    }

    // ---- ReaderActivity.11.kt
    // Hides the bars at most once every 400 ms, and only while armed.
    @Synchronized
    fun autoHideControls() {
        if (armed) {
            val now = System.currentTimeMillis()
            if (now - lastInvokeTime >= 400L) {
                if (!isOverlayVisible()) {
                    // The window is only used up when the bars actually get hidden; a call while
                    // the overlay shows leaves the controls armed and the timer untouched.
                    lastInvokeTime = System.currentTimeMillis()
                    // Disarming makes later calls do nothing until the controls are armed again.
                    armed = false
                    lifecycleScope.launch {
                        reloadContent()
                        AnimationHelper.fadeOut(binding.headerLayout)
                        AnimationHelper.fadeOut(binding.footerLayout)
                        setBarVisible(false)
                        setBottomBarVisible(false)
                    }
                }
            }
        }
    }



    // Each slot holds a page's fragment and its view.

    fun removeFragment(index: Int) {
        val fragment = fragments[index] ?: return
        // The slot is cleared right away, so a repeat call for the same index returns early
        // instead of removing twice.
        fragments[index] = null

        lifecycleScope.launch {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment.first)
            transaction.commit()

            // commit() only schedules the removal, so the view is detached a little later.
            delay(100)
            binding.pageView.removeView(fragment.second)
        }
    }


    fun updateReaderUi() {
        val isTextType = readerViewModel.searchEngine.type == 2

        val readerIcon = if (isTextType) 2131755438 else 2131231324
        binding.moreIcon.setImageResource(readerIcon)

        binding.noteTitle.visibility = booleanToGoneVisibility(isTextType)
        binding.bottomBar.visibility = booleanToGoneVisibility(!isTextType)

        val values = tabTitles()
        // The status text is empty when no title's key equals currentIndex, as with the initial
        // -1.
        binding.statusText.text = values.find {
            it.first == currentIndex
        }?.second.orEmpty()

        // The menu button and the bottom bar's click and background only apply when more than one
        // flag is counted.
        var multi = SearchEngineHelper.countFlags(viewModel.searchEngine) > 1

        binding.menuButton.visibility = booleanToGoneVisibility(multi)
        binding.bottomBar.isClickable = multi
        binding.bottomBar.background = if(multi) {
            ResourceUtils.getDrawable(this, 2131231231)
        } else {
            null
        }

        updateBottomBarVisibility()

        refreshContent()

    }

    // ---- ReaderActivity.12.kt
    /**
     * Some ids are resolved to views held by dialogs or popups before the activity layout is
     * searched. The first matching check wins, so the order of checks decides which view a shared
     * id returns.
     */
    override fun <T : View?> findViewById(id: Int): T? {
        if (id == R.id.bookmarkStore && bookmarkHelper != null) {
            val d = bookmarkHelper
            return d!!.viewPager as T
        }
        if (id == R.id.bookmarkStore || id == R.id.viewPager) {
            // The popup is used only while showing. Otherwise the lookup falls through to the
            // later checks.
            if (brightnessController != null && brightnessController!!.isShowing()) {
                return brightnessController!!.findViewPager(id)!! as T
            }
        }
        if (id == R.id.abnormalBar && chapterBar != null) {
            return chapterBar!!.viewPager as T
        }
        if (id == R.id.bottomBar) {
            if (aiDialog != null && aiDialog!!.isShowing()) {
                return aiDialog!!.findViewById<View>(R.id.bottomBar) as T
            }
        }
        if (id == R.id.viewPager && bookmarkStore != null) {
            return bookmarkStore!!.viewPager as T
        }
        return super.findViewById(id)
    }

    override fun finish() {
        // Only the first slot is checked. An empty array or null entry gives null, so the refresh
        // is skipped.
        val f = fragments.getOrNull(0)?.fragment as Fragment?
        if (f is ArticleFragment) {
            f.refreshArticleView()
        }
        // The theme is re-applied app-wide only if it changed, and the event lets other listeners
        // update.
        if (readerViewModel.isThemeModeChanged()) {
            AppCompatDelegate.setDefaultNightMode(readerViewModel.getDataManager().getThemeMode())
            ThemeHelper.applyTo(application)
            EventBus.post(ThemeModeSwitchEvent())
        }
        super.finish()
    }

    fun hideSystemBars() {
        // API 30 and later hide status bars through the insets controller. Older versions use the
        // fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    // Removes the fragment first, then drops its view from the container after a short delay.
    fun dismissFragmentWithDelay(wrapper: ResultWrapper?) {
        wrapper?.let { item ->
            lifecycleScope.launch {
                supportFragmentManager.beginTransaction().run {
                    remove(item.fragment as Fragment)
                    commit()
                }
                // commit() only schedules the transaction, so this pause lets the removal run
                // before the view is detached. If the activity is destroyed first, lifecycleScope
                // cancels this and the view stays.
                delay(100)
                binding.container.removeView(item.view as View)
            }
        }
    }

    // ---- ReaderActivity.13.kt
    override fun getLayoutId() = R.layout.activity_reader

    override fun initData(savedInstanceState: Bundle?) {
        markId = intent.getStringExtra("intent_markId")
        pendingIndex = intent.getIntExtra("intent_share_image_index", -1)

        var searchEngine = JsonTools.json2BeanObject(
            intent.getStringExtra("intent_searchengine"),
            SearchEngine::class.java
        ) as SearchEngine?

        if (searchEngine?.userSearchEngineID.isNullOrBlank()) {
            // An engine whose userSearchEngineID is blank is dropped, so the id fallback below
            // only ever uses a real engine id.
            searchEngine = null
        }

        var engineId = intent.getStringExtra("intent_engineID")
        if (searchEngine == null && engineId.isNullOrBlank()) {
            // With neither an engine nor an id there is nothing to load, so the screen is closed.
            finish()
        }

        // An explicit engine id wins over the engine's own id.
        readerViewModel.loadEngine(engineId ?: searchEngine?.userSearchEngineID ?: "", searchEngine)

        if (recreateByConfigChanged) {
            readerViewModel.reloadReader()
        }
    }

    /**
     * Items 0, 1 and 2 are added only when the engine supports type, summary and tag.
     */
    fun buildMenuItems(): List<Any> {
        val searchEngine = getViewModel().getSearchEngine()
        val allList: MutableList<Any> = SelectionLists.createList()
        if (SearchEngineHelper.supportsType(searchEngine)) {
            allList.add(ResultFactory.createItem(0, SearchEngineHelper.getTypeTitle(searchEngine)))
        }
        if (SearchEngineHelper.supportsSummary(searchEngine)) {
            allList.add(ResultFactory.createItem(1, getString(R.string.ai_overlay_summary_status)))
        }
        if (SearchEngineHelper.supportsTag(searchEngine)) {
            allList.add(ResultFactory.createItem(2, getString(R.string.ai_overlay_tag)))
        }
        return SelectionLists.finish(allList)
    }

    override fun getBindingVariable() = 1

    override fun getContext(): Activity = this

    fun hideChapterBar() {
        val chapterLayout = binding.chapterLayout
        // Nothing to do when no animation is running and the layout is already not visible.
        if (!animating && chapterLayout.visibility != View.VISIBLE) {
            return
        }
        animating = false
        // Each hide takes a new index and hands it to the end action; a later hide bumps the index
        // again.
        val index = ++layoutIndex
        // Stops any running animation so two animations never drive the layout at once.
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

    fun updateControllerState(progressOnly: Boolean) {
        val readerFragment = readerFragment
        val viewState = readerFragment?.viewState
        if (viewState == null || viewState.getControllerState() == ArticleViewState.ControllerState.Unavailable) {
            binding.askAiLayout.visibility = View.GONE
            hideChapterBar()
            return
        }

        binding.askAiLayout.visibility = View.VISIBLE
        adjustToolbarLayout()

        if (viewState.hasController() && isControllerReady(viewState)) {
            // While animating, a progress-only update refreshes the progress and does not show the
            // bar again.
            if (progressOnly && animating) {
                updateProgress(viewState)
                return
            }
            showControllerBar(viewState)
            return
        }

        hideChapterBar()
    }

    fun selectTab(index: Int) {
        hideSearchBar()
        when (index) {
            0 -> {
                showContent(0)
                updateReaderUi()
            }

            1 -> {
                // Tabs 1 and 2 are skipped when handleBackIfBlocked returns true. Tab 0 never
                // checks it.
                if (handleBackIfBlocked()) {
                    return
                }
                showContent(1)
                updateReaderUi()
            }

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

    // ---- ReaderActivity.14.kt
    override fun initListener() {
        binding.apply {
            actionButton.setOnClickListener { view -> onActionClick(this@ReaderActivity, view) }
            speakButton.setOnClickListener(this@ReaderActivity)
            backButton.setOnClickListener(this@ReaderActivity)
            nextButton.setOnClickListener(this@ReaderActivity)
            shareButton.setOnClickListener(this@ReaderActivity)
            stopButton.setOnClickListener { view -> stopTts(this@ReaderActivity, view) }
            retryButton.setOnClickListener { view -> onRetryClick(this@ReaderActivity, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@ReaderActivity, view) }

            autoPlaySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onAutoPlayChanged(this@ReaderActivity, buttonView, isChecked)
            }
        }
        // observe(this) binds the observer to this activity: it gets values only while STARTED or
        // RESUMED, and LiveData removes it on destroy.
        readerViewModel.listLiveData.observe(this) { list -> onListChanged(this, list) }

        // Each job collects the bus events while the activity is at least CREATED
        val eventBus = EventBus
        // With CREATED, collection keeps running while the activity is stopped in the background;
        // it ends only when the activity is destroyed.
        val state = Lifecycle.State.CREATED
        val flow = eventBus.event
        // repeatOnLifecycle suspends its caller until the lifecycle is destroyed, so each
        // collector needs its own launch; a second collector in the same coroutine would never
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow.collect { }
            }
        }
        val flow1 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow1.collect { }
            }
        }
        val flow2 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow2.collect { }
            }
        }
        val flow3 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow3.collect { }
            }
        }
        val flow4 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow4.collect { }
            }
        }
        val flow5 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow5.collect { }
            }
        }
        val flow6 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow6.collect { }
            }
        }
        val flow7 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow7.collect { }
            }
        }
        val flow8 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow8.collect { }
            }
        }
        val flow9 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow9.collect { }
            }
        }
        val flow10 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow10.collect { }
            }
        }
        val flow11 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow11.collect { }
            }
        }
        val flow12 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow12.collect { }
            }
        }
        val flow13 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow13.collect { }
            }
        }
        // On becoming active, a LiveData observer first gets the latest stored value, so
        // onFlagChanged may run at once with an earlier result.
        readerViewModel.resultLiveData.observe(this) { flag -> onFlagChanged(this, flag) }
    }

    // ---- ReaderActivity.15.kt
    override fun initPageBinding() {
        readerViewModel.setNavigator(this)
        binding = viewDataBinding
    }

    override fun initView() {
        // Without this condition the window shows at full alpha with no fade.
        if (isLayoutReady || ChunkPlaybackController.getInstance().isPlaybackIdle()) {
            window.decorView.let { decorView ->
                decorView.alpha = 0f
                decorView.animate()
                    .setDuration(200)
                    .setStartDelay(300)
                    .alpha(1f)
                    .withEndAction { setWindowBackground() }
                    .start()
            }
        }

        binding.footerLayout.let { headerLayout ->
            val topInset = headerLayout.getStatusBarHeight()
            headerLayout.setPadding(
                0, topInset, 0, 0
            )
            // The status-bar inset becomes top padding, so the height grows by it to keep 56dp for
            // the content.
            headerLayout.layoutParams.height = Dimens.dp(56) + topInset
            // Reassigning the same params makes the view request a new layout; changing height
            // alone does not.
            headerLayout.layoutParams = headerLayout.layoutParams
        }
        binding.headerLayout.let { footerLayout ->
            footerLayout.setPadding(
                0, 0, 0, SystemInfoStore.getNavigationBarHeight()
            )
            footerLayout.post { applyBottomPadding(footerLayout) }
            footerLayout.postDelayed({ applyBottomPaddingShown(footerLayout) }, 1000)
        }

        applyReaderTheme()
        LayoutFitter.fit(binding.root)


        adapter = GridAdapter2(readerViewModel.statusLiveData.value, mContext)
        GridLayoutManager(mContext, 60).let { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The 60 spans are shared evenly by all items in the row
                override fun getSpanSize(position: Int): Int {
                    var spanSize = 60
                    // With no items, dividing would throw ArithmeticException, so the full row
                    // width of 60 spans is kept.
                    if (adapter!!.itemCount > 0) {
                        // Integer division: 3 items get 20 spans each; 7 items get 8 each, and 4
                        // spans stay empty.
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

        binding.pageView.let {
            it.setEnableArticleSwitch(readerViewModel.hasMarks())
            it.setGetCurtView { fragmentAdapter!!.getCurrentView() }
            it.setGetNextView {
                adapter!!.getItemViewHolder(lastIndex)?.itemView
            }
            it.setOnCanScrollVertical { dir -> canScrollVertical(dir) }
            it.setOnTranslationStart { closeReader() }
            // A cancelled transition rebinds the item at lastIndex so its view is restored.
            it.setOnTranslationEnd { isNext, isCancel ->
                if (isCancel) adapter!!.notifyItemChanged(lastIndex)
            }
            it.setOnPrepareNextView {
                if (it) {
                    var curPosition = fragmentAdapter!!.getPage()
                    lastIndex =
                        if (it) curPosition + 1
                        else curPosition - 1
                }
                // When the flag is false, lastIndex keeps its previous value and that item is
                // rebound.
                adapter!!.notifyItemChanged(lastIndex)
            }
            it.setGetCurIndex { getPosition() }
        }
        ttsPlayView = TtsPlayView(this)
        ttsPlayView.attachTo(binding.toolbar)
        ttsPlayView.setScrollToCurrentReading {
            withResumedFragment { checkSearchEngine() }
        }

        animateBottomMargin(true)
    }

    override fun updateArticleTab(isArticleReady: Boolean) {
        "updateArticleTab: $isArticleReady"
        if (SearchEngineHelper.isArticleEngine(readerViewModel.searchEngine)) {
            if (topReaderFragment != null) removeFragment(0)
            else ToastUtils.showResToast(this, R.string.no_article_for_page)
            // The first page is shown 300 ms later, whether the fragment was removed or the toast
            // shown.
            binding.statusText.postDelayed({ showFirstPage() }, 300)
        }
    }

    fun withResumedFragment(callBack: (Fragment) -> Unit) {
        // The callback is skipped when there is no top fragment or it is not resumed.
        topReaderFragment?.let { fragment ->
            if (fragment.isResumed) {
                callBack.invoke(fragment)
            }
        }
    }

    fun updateBottomBarVisibility() {
        // && binds tighter than ||, so two-tab engines show the icon on indexes 0 and 1, and
        // one-tab engines only on index 0.
        binding.moreIcon.visibility = VisibilityUtils.visibleIf(
            SearchEngineHelper.isTwoTabEngine(readerViewModel.searchEngine)
                    && currentIndex < 2
                    || SearchEngineHelper.isOneTabEngine(readerViewModel.searchEngine)
                    && currentIndex < 1
        )
    }

    // ---- ReaderActivity.16.kt
    fun loadSearchEngine() {
        lifecycleScope.launch {
            val next = readerViewModel.getNextSearchEngine()
            val previous = readerViewModel.loadPreviousSearchEngine()
            binding.readerLayout.setSearchEngines(next, previous)
            // Article switching keeps its previous state for 500 ms after the engines are set.
            delay(500L)
            binding.readerLayout.setEnableArticleSwitch(readerViewModel.hasMarks())
        }
    }

    /**
     * A null id always refreshes; any other id refreshes only if it matches the selected engine.
     */
    fun refreshEngineIcon(userSearchEngineId: String?) {
        // Only react to changes of the engine currently selected by the user
        if (userSearchEngineId != null &&
            userSearchEngineId != viewModel.searchEngine.userSearchEngineID
        ) {
            return
        }
        // Visible only at index 0 after the top fragment's page finishes; a null fragment hides
        // it.
        binding.searchEngineIcon.visibility = ViewUtils.toVisibility(
            currentIndex == 0 && topReaderFragment?.isPageFinished == true
        )
        adjustToolbarLayout()
    }

    // ---- ReaderActivity.17.kt
    fun bindListeners() {
        binding.apply {
            titleText.setOnClickListener { handleReaderClick(this@ReaderActivity, it) }
            closeButton.setOnClickListener { showNotePanel(this@ReaderActivity, it) }
            deleteButton.setOnClickListener { hideNotePanel(this@ReaderActivity, it) }
            // Runs the in-page search 200 ms after the user stops typing
            searchInput.textChanges().debounce(200L).onEach { charSequence ->
                val textValue = charSequence.toString()
                readerFragment?.showResult(textValue) { currentIndex: Int, totalCount: Int ->
                    val hasResults = totalCount > 0
                    val hasInput = !textValue.isEmpty()
                    binding.searchCount.text = if (hasResults) {
                        "${currentIndex + 1}/$totalCount"
                    } else {
                        getAppString(2131952756)
                    }
                    // The count hides whenever the query is empty, even if a stale result arrives.
                    binding.searchCount.visibility = booleanToGoneVisibility(hasInput)
                    binding.closeButton.isEnabled = hasResults
                    // With no matches both buttons are disabled and dimmed to 0.3 alpha.
                    binding.closeButton.alpha = if (hasResults) 1.0f else 0.3f
                    binding.deleteButton.isEnabled = hasResults
                    binding.deleteButton.alpha = if (hasResults) 1.0f else 0.3f
                }
            }.launchIn(lifecycleScope)
            searchInput.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(this@apply, v, actionId, event)
            }
        }
    }

    override fun loadData() {}

    override fun onClick(v: View) {
        // The search bar closes before any click is handled, including ids not matched below.
        hideSearchBar()
        when (v.id) {
            R.id.reader_close_button -> finish()
            R.id.reader_note_delete -> {
                if (readerViewModel.searchEngine.type == 2) {
                    showGroupEditor(readerViewModel.searchEngine)
                } else {
                    NavigationHelper.openSearchEngine(this@ReaderActivity, readerViewModel.searchEngine.userSearchEngineID)
                }
            }
            R.id.reader_more -> {
                val articleFragment = topReaderFragment
                // Assumes a top reader fragment exists when the more button is tapped.
                articleFragment!!.fetchPageText { tabs: List<*> ->
                    updateArticleTabsFromList(this, tabs)
                }
            }
            R.id.play_btn_icon -> dispatchStreamState()
        }
    }

    override fun onDestroy() {
        // The read event is posted only when the view model is not online.
        if (!readerViewModel.isOnline) {
            // A missing fragment or one that is not an ArticleFragment counts as not loading.
            val articleFragment = fragments[currentIndex]?.getValue() as? ArticleFragment
            val isLoading = articleFragment?.isLoading() ?: false
            val shouldTrack = AppUtils.isAutoReadEngine(readerViewModel.searchEngine)
            // The visit counts as read unless auto-marking is on and the page was not left mid-load in reading mode 1
            var shouldMarkAsRead = true
            // Auto-read engines always report the visit as read, whatever the preferences say.
            if (!shouldTrack) {
                val visitCount = UserPrefs
                // For other engines the visit counts as unread only when auto-marking is on, and
                // the page is either not in reading mode 1 or finished loading.
                if (visitCount.autoMarkAsRead != 0 && (visitCount.readingMode != 1 || !isLoading)) {
                    shouldMarkAsRead = false
                }
            }
            EventBus.post(VisitEngineReadEvent(readerViewModel.searchEngine.userSearchEngineID, shouldMarkAsRead))
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        readerViewModel.fetchScreens()
    }

    override fun onStop() {
        // Only the first fragment's scroll is queried, whatever currentIndex is; getOrNull
        // keeps an empty array from throwing.
        val articleFragment = fragments.getOrNull(0)?.getValue() as? ArticleFragment
        articleFragment?.queryScrollY()
        super.onStop()
    }

    // ---- ReaderActivity.18.kt
    // Ignores calls within 400 ms of the last one, while armed, or while an overlay is shown
    @Synchronized
    fun startLoadIfIdle() {
        val interval = System.currentTimeMillis() - lastInvokeTime
        // lastInvokeTime starts at 0, so the first call always passes the 400 ms check; armed is
        // set in the same synchronized call, so a second caller is turned away before the launch
        // starts.
        if (armed || interval < 400 || isOverlayVisible) return
        lastInvokeTime = System.currentTimeMillis()
        armed = true
        // Runs in lifecycleScope, so it is cancelled with the activity. The bars fade in and are
        // marked visible only after refreshContent returns.
        lifecycleScope.launch {
            refreshContent()
            AnimationHelper.fadeIn(binding.toolbar)
            AnimationHelper.fadeIn(binding.bottomBar)
            setBarVisible(true)
            setBottomBarVisible(true)
        }
    }

    override fun recreate() {
        // Remove all fragments before recreating; failures are ignored
        try {
            var trans = supportFragmentManager.beginTransaction()
            for (fragment in supportFragmentManager.fragments) {
                trans = trans.remove(fragment)
            }
            trans.commit()
        } catch (e: Exception) {
        }
        super.recreate()
    }

    fun showEngineDialog(searchEngine: SearchEngine, title: String) {
        // The listener forwards every edit or delete straight to readerViewModel.
        chapterBar =
            SearchEngineEditView(mContext, searchEngine, 0, object : SearchEngineEditListener {
                override fun updateSearchEngine(
                    withExtras: SearchEngineWithExtras,
                    deleteIds: List<String>?,
                ) {
                    readerViewModel.updateSearchEngine(withExtras, deleteIds)
                }

                override fun syncSearchEngineArchiving() {
                    readerViewModel.syncSearchEngineArchiving()
                }

                override fun deleteSearchEngine() {
                    readerViewModel.deleteSearchEngine()
                }
            }, title).showWithOptions(false, false) as SearchEngineEditView
    }

    override fun showLoading(msg: String) {
        super.showLoading(msg)
    }

    fun showGroupEditor(searchEngine: SearchEngine) {
        // Carries the engine's current group id and name into the popup.
        val parent = GroupBean()
        parent.groupId = searchEngine.groupId
        parent.groupName = searchEngine.groupName
        val allTags = searchEngine.tags
        // A null content becomes an empty title rather than null.
        val bookmarkTitle = searchEngine.content.orEmpty()
        AddQuickNotePopup(
            this@ReaderActivity,
            parent,
            allTags,
            bookmarkTitle,
            false
        ) { groupId, tags, group ->
            onSearchEngineSaved(
                searchEngine,
                groupId,
                tags,
                group
            )
        }.apply {
            // Keeps the shown popup in a field so it can be reached after this method returns.
            brightnessController = this
            showDefault()
        }
    }

    // ---- ReaderActivity.19.kt
    /**
     * One slot per page, indexes 0 to 3, each holding the container view and its fragment; filled
     * lazily by showContent.
     */

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setCutoutMode(window.attributes, 1)
        }

        bindListeners()
        currentIndex = getEngineType(readerViewModel.searchEngine)
        showContent(currentIndex)
        updateReaderUi()

        if (isLazyFlag) {
            binding.root.postDelayed({ resetEngineState(this) }, 400)
        }

        // 有待打开的页面时，带上markId跳转
        if (pendingIndex >= 0) {
            NavigationHelper.navigate(this, markId ?: "", pendingIndex)
        }

        loadSearchEngine()
    }

    fun showContent(index: Int) {
        StringBuilder().append("showContent: ").append(index)
        // Saved first so the previous page can be hidden. On the first call both indexes match and
        // the slot is empty, so nothing is hidden.
        lastIndex = currentIndex
        currentIndex = index

        val sz = fragments[index]
        // 存在则显示
        if (sz != null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragments[lastIndex]?.apply { second?.let(transaction::hide) }
            transaction.show(sz.second).commit()
            if (index == 0) {
                (sz.second as? ArticleFragment)?.onPageReady()
            }

            refreshLoadingState(false)
            return
        }

        // 添加fragment
        val fragment = createEngineFragment(readerViewModel.searchEngine, index, markId) ?: return

        val new = addPageView(index)

        val transaction = supportFragmentManager.beginTransaction()
        fragments[lastIndex]?.apply { second?.let(transaction::hide) }

        transaction.add(new.id, fragment).commit()
        fragments[index] = ResultWrapper(new, fragment)

        if (index == 0) {
            (fragment as? ArticleFragment)?.onPageReady()
        }

        refreshLoadingState(false)
        // Only a newly built fragment consumes markId; reshowing a cached page keeps it.
        markId = null
    }

    // ---- ReaderActivity.20.kt
    /**
     * Ids with no branch here are ignored.
     */
    override fun onActionClick(data: ActionBean) {
        when (data.id) {
            -1 -> showMoreActions()
            0 -> showSearch()
            // With an empty target URL nothing happens, and no toast is shown.
            1 -> if (!TextUtils.isEmpty(readerViewModel.searchEngine.targetURL)) {
                NavigationHelper.openLoginRegion(this@ReaderActivity, readerViewModel.searchEngine.targetURL)
            }

            2 -> {
                if (!TextUtils.isEmpty(readerViewModel.searchEngine.targetURL)) {
                    AppUtils2.copyLink(this@ReaderActivity, readerViewModel.searchEngine.targetURL)
                    ToastUtils.showResToast(this@ReaderActivity, R.string.copy_link_success)
                }
            }

            3 -> startDownload()
            4 -> handleMenuAction(data)
            7 -> {
                if (handleBackIfBlocked()) {
                    return
                }
                // A finished engine that still needs saving only shows the refresh loading and
                // returns, so the page is not reloaded.
                if (readerViewModel.isArticleSaveNeeded) {
                    val searchEngine = readerViewModel.searchEngine
                    if (searchEngine != null && searchEngine.isFinished) {
                        showLoading(
                            ResourceUtils.getString(R.string.loading_title_refresh),
                            ResourceUtils.getString(R.string.load_pata_pick_title)
                        )
                        return
                    }
                }
                showLoading(
                    ResourceUtils.getString(R.string.loading_title_init_engine),
                    ResourceUtils.getString(R.string.loading_title_raw)
                )
                // The page index is set before loadPage so it matches the request: 0 for this raw
                // load, 1 for the pick-mode load below.
                this@ReaderActivity.currentPage = 0
                EngineParseHelper.loadPage(readerViewModel.searchEngine.targetURL, true, false)
            }

            8 -> {
                // A true result from requireLogin stops the action before any loading is shown.
                if (MembershipHelper.requireLogin(
                        this@ReaderActivity,
                        getString(R.string.feature_text_ai_summary)
                    )
                ) {
                    return
                }
                showLoading(
                    ResourceUtils.getString(R.string.pick_mode),
                    ResourceUtils.getString(R.string.loading_title_raw)
                )
                this@ReaderActivity.currentPage = 1
                showActionDialog(1)
                EngineParseHelper.loadPage(readerViewModel.searchEngine.targetURL, false, true)
            }

            9 -> withResumedFragment { fragment: ReaderArticleFragment ->
                handleArticleFragment(
                    fragment
                )
            }

            10 -> showEngineMenu()
            11 -> initSearchPopup()
            12 -> readerViewModel.syncSearchEngineToStarTarget()
            13 -> showShareDialog()
            14 -> {
                val searchEngine = readerViewModel.searchEngine
                Intrinsics.checkNotNull(searchEngine)
                // The `!!` throws if searchEngine is still null after checkEngine.
                if (!searchEngine!!.isArchiving()) {
                    refreshReader()
                } else {
                    this@ReaderActivity.showGroupPicker()
                }
            }

            // When SystemInfoStore is not initialized, the item is hidden at once with no
            // confirmation dialog.
            15 -> if (!SystemInfoStore.isInitialized()) {
                readerViewModel.hideCurrent()
            } else {
                val holder2 = Holder2
                DialogHelper.showDialog(
                    this@ReaderActivity,
                    false,
                    String.format(
                        getString(R.string.markdown_delete_confirm),
                        readerViewModel.searchEngine.title
                    ),
                    null,
                    object : CancelCallback {
                        override fun cancel() {
                        }

                        override fun onConfirm() {
                            readerViewModel.hideCurrent()
                        }
                    })
            }

            16 -> this@ReaderActivity.scheduleBindingUpdate()
            17 -> askAI()
            18 -> {
                // The read state is captured before the event is posted, so the event and the
                // check below both use the state from before this toggle.
                val isRead = readerViewModel.searchEngine.isRead()
                EventBus.post(
                    ModifyEngineReadEvent(
                        readerViewModel.searchEngine.userSearchEngineID,
                        !isRead,
                        true
                    )
                )
                readerViewModel.setNeedsRefresh(true)
                // onTranslationEnd runs only when this toggle marks the article as read and it has
                // marks; marking as unread never calls it.
                if (!isRead && this@ReaderActivity.readerViewModel.hasMarks) {
                    onTranslationEnd(false, true)
                }
            }

            19 -> {
                val activity = this@ReaderActivity
                checkAndRunAlt(
                    activity,
                    getAppString(R.string.not_vip_is_vip_func)
                ) {
                    closeOutlineFragment(
                        activity
                    )
                }
            }
        }
    }

    override fun onShowNext(showNext: Boolean) {

        // A false value does nothing.
        if (showNext) {
            onTranslationEnd(false, true)
        }
    }

    override fun onHideLoading() {
        hideLoading()
    }

    fun createEngineFromWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean) {
        val engine = SearchEngine()
        // On a title refresh only the title is set and the description stays unset.
        if (needRefreshTitle) {
            engine.setTitle(resources.getString(R.string.refresh_title) + AppUtils2.containsUrl(webInfo.url))
        } else {
            engine.setTitle(webInfo.title)
            engine.setDescription(webInfo.description)
        }
        // New engines always go to the inbox group with type 0, whatever WebInfo holds.
        engine.setGroupId(readerViewModel.getDataManager().getInboxId())
        engine.setGroupName(getString(R.string.engine_no_group))
        engine.setTargetURL(webInfo.url)
        engine.setType(0)
        showSearch(engine)
    }

    // ---- ReaderActivity.21.kt
    /**
     * Null until showContent runs; each call replaces it, so only the most recent popup stays
     * referenced here.
     */

    // Shows a loading popup for the given content that the user cannot dismiss.
    fun showContent(content: String){
        // Every call builds a new popup and WebInfoSaver rather than reusing earlier ones.
        askAiPanel = ProgressPopup(mContext, getContext().getString(R.string.str_loading), 3, WebInfoSaver(content,this))
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(0)
            .asCustom(askAiPanel)
            .show()
    }

    companion object {
        // ---- ReaderActivity.kt
        @JvmStatic
        fun notifyPageEdge(activity: ReaderActivity, isPre: Boolean, isExceed: Boolean) {
            activity.onPageEdge(isPre, isExceed)
        }

        @JvmStatic
        fun notifyPageChange(activity: ReaderActivity, isPre: Boolean) {
            activity.onPageChange(isPre)
        }

        @JvmStatic
        fun contentOffsetOf(activity: ReaderActivity): Int {
            return activity.mContentOffset
        }

        // Each bit set in mask takes the default value of the matching argument.
        @JvmStatic
        fun showAskAIPopupWithDefaults(
            activity: ReaderActivity,
            askAI: Boolean,
            content: String?,
            onAddNote: (AIAnswer) -> Unit,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 4 swaps the callback for the no-op ignoreAnswer, bit 1 forces askAI to false,
            // and bit 2 forces content to null. For example, mask 6 keeps askAI but passes null
            // content and discards added notes.
            val addNote: (AIAnswer) -> Unit = if ((mask and 4) != 0) {
                { answer -> ignoreAnswer(answer) }
            } else {
                onAddNote
            }
            activity.showAskAIPopup(
                if ((mask and 1) != 0) false else askAI,
                if ((mask and 2) != 0) null else content,
                addNote,
            )
        }

        @JvmStatic
        fun onSearchEngineSelected(activity: ReaderActivity) {
            val userSearchEngineID = activity.readerViewModel.getUserSettings().userSearchEngineID
            val engine: SearchEngine? = SearchEngineHelper.getSelectedEngine()
            // If the selected engine still matches the user's setting, only the reader page
            // reloads. Otherwise the newly selected engine is launched and this reader is closed.
            if (userSearchEngineID == engine?.userSearchEngineID) {
                activity.getReaderFragment()?.reload()
            } else {
                SearchEngineLauncher.launch(activity, SearchEngineHelper.getSelectedEngine()!!)
                activity.finish()
            }
        }

        /**
         * This is the no-op callback used when bit 4 of the mask is set.
         */
        @JvmStatic
        fun ignoreAnswer(answer: AIAnswer) {
        }

        @JvmStatic
        fun restoreWindowBackground(activity: ReaderActivity) {
            activity.window.setBackgroundDrawableResource(activity.superWindowBackgroundRes())
        }

        @JvmStatic
        fun createAskAIPopup(
            activity: ReaderActivity,
            askAI: Boolean,
            content: String?,
            onAddNote: (AIAnswer) -> Unit,
        ): PopupView? {
            val popup = AskAIPopup(
                activity,
                !askAI,
                activity.readerViewModel.getUserSettings().userSearchEngineID,
                content,
                { answer -> addNoteFromAnswer(activity, onAddNote, answer) },
                { answer -> searchFromAnswer(activity, answer) },
            )
            activity.mAskAIPopup = popup
            // The field is cleared on dismiss, so later dismiss calls through mAskAIPopup do
            // nothing once the popup is gone.
            popup.setDismissCallback { clearAskAIPopup(activity) }
            return activity.mAskAIPopup?.show()
        }

        @JvmStatic
        fun addNoteFromAnswer(activity: ReaderActivity, onAddNote: (AIAnswer) -> Unit, answer: AIAnswer) {
            // The popup is dismissed before the caller's note callback runs.
            activity.mAskAIPopup?.dismiss()
            onAddNote(answer)
        }

        @JvmStatic
        fun searchFromAnswer(activity: ReaderActivity, answer: AIAnswer) {
            activity.mAskAIPopup?.dismiss()
            // The search runs 50 ms later on the root view's queue, after the dismiss call has
            // returned.
            activity.binding.root.postDelayed({ searchAnswerText(activity, answer) }, 50L)
        }

        @JvmStatic
        fun searchAnswerText(activity: ReaderActivity, answer: AIAnswer) {
            searchTextWithDefaults(activity, null, answer.answer, 1, null)
        }

        @JvmStatic
        fun updateProgress(activity: ReaderActivity, current: Long, total: Long) {
            val popup = activity.askAiPanel
            if (popup != null) {
                if (popup.isShow() && total > 0L) {
                    // The total > 0 check avoids division by zero. The product is computed in Long
                    // before narrowing, so large byte counts do not overflow; for example 30 of
                    // 120 gives 25.
                    val percent = (current * 100 / total).toInt()
                    activity.askAiPanel!!.setProgress(percent)
                }
            }
        }

        @JvmStatic
        fun onBarAnimationEnd(token: Int, activity: ReaderActivity, layout: LinearLayout, hide: Boolean) {
            // A superseded animation returns here without touching the layout, so a late end
            // callback from an earlier hide cannot hide the bar again after a newer show.
            if (token != activity.layoutIndex) {
                return
            }
            layout.translationY = activity.translationOffset
            // Alpha is reset to 1 once the bar is GONE, so the next show does not start
            // transparent.
            if (hide) {
                layout.visibility = View.GONE
                layout.alpha = 1.0f
            }
        }

        @JvmStatic
        fun clearAskAIPopup(activity: ReaderActivity) {
            activity.mAskAIPopup = null
        }

        @JvmStatic
        fun runRefreshLayout(activity: ReaderActivity) {
            activity.refreshLayout()
        }
    

        // ---- ReaderActivity.2.kt
        @JvmStatic
        fun noOpCallback(first: Int, second: Int): VoidResult {
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun showOutlinePopup(activity: ReaderActivity, list: List<ArticleOutline>): VoidResult {
            OutlinePopup(
                activity.binding.root.context,
                activity.readerViewModel.searchEngine.title ?: "",
                list
            ) { outline -> onOutlineSelected(activity, outline) }.show()
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun onOutlineSelected(activity: ReaderActivity, outline: ArticleOutline?): VoidResult {
            // Throws if no fragment is current or the selected outline is null. restoreFragment
            // instead skips quietly when there is no fragment.
            val fragment = activity.currentFragment()!!
            fragment.scrollToOutline(outline!!)
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun resetEngineState(activity: ReaderActivity) {
            activity.askAI(true)
        }

        @JvmStatic
        fun applyEngineSelection(activity: ReaderActivity, list: List<*>, list1: List<*>) {
            // Both lists are mapped separately and passed in their received order.
            activity.readerViewModel.updateSearchEngineTags(
                HistoryItemMapper.map(list),
                HistoryItemMapper.map(list1)
            )
        }

        @JvmStatic
        fun refreshFragment(fragment: ReaderArticleFragment): VoidResult {
            fragment.refresh()
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun restoreFragment(activity: ReaderActivity): VoidResult {
            activity.currentFragment()?.restore()
            return VoidResult.INSTANCE
        }

        // Ignored unless the layout is still the one currently being animated.
        @JvmStatic
        fun resetLayout(index: Int, activity: ReaderActivity, layout: LinearLayout) {
            if (index != activity.layoutIndex) {
                return
            }
            // Puts the layout back at full opacity and at the stored offset.
            layout.alpha = 1.0f
            layout.translationY = activity.translationOffset
        }

        @JvmStatic
        fun onInputChanged(activity: ReaderActivity, text: String?) {
            val model = activity.readerViewModel
            // A null text throws here instead of being passed on as empty.
            model.handleInput(text!!)
        }

        @JvmStatic
        fun applyText(state: ArticleViewState, text: String): VoidResult {
            state.updateText(text)
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun applyToggle(state: ArticleViewState, activity: ReaderActivity, enabled: Boolean): VoidResult {
            state.updateToggle(enabled)
            // The toast appears only when the global setting already equals the requested value. A
            // mismatch updates the state silently. The shown message depends on the direction of
            // the toggle.
            if (Settings4.INSTANCE.isEnabled() == enabled) {
                ToastUtils.show(activity, if (enabled) 2131953246 else 2131953245)
            }
            return VoidResult.INSTANCE
        }

        // Menu item ids are offset by one from the engine index.
        @JvmStatic
        fun onMenuItemClick(activity: ReaderActivity, item: MenuItem): Boolean {
            // For example, an item id of 1 selects index 0 and an id of 3 selects index 2. The
            // click is always reported as handled.
            activity.selectIndex(item.itemId - 1)
            return true
        }

        @JvmStatic
        fun updateKeyboard(binding: ActivityReaderBinding) {
            KeyboardUtils.showSoftInput(binding.searchInput)
        }
    

        // ---- ReaderActivity.3.kt
        @JvmStatic
        fun saveHtmlAndShow(
            activity: ReaderActivity,
            html: String,
            forceReload: Boolean
        ) {
            activity.hideLoading()
            // The HTML is cached before the preview is opened, and the current page is passed as
            // the fragment index.
            activity.readerViewModel.dataManager.htmlCacheData = html
            val fragmentIndex = activity.currentPage
            val config = activity.readerViewModel.searchEngine
            val url = ColorParser.buildArticleUrl(config)
            NavigationHelper.openPreview(activity.getContext(), fragmentIndex, url, forceReload)
        }

        @JvmStatic
        fun getContentPadding(): Int =
            SystemInfoStore.statusBarHeight() + Dimens.margin(62) + Dimens.margin(8)

        @JvmStatic
        fun getNavBarHeight(): Int = SystemInfoStore.navBarHeight() + Dimens.margin(8)

        @JvmStatic
        fun showFirstPage(activity: ReaderActivity) {
            activity.showPageAt(0)
        }

        // action 0 collects the copied text, action 2 saves it as a note
        @JvmStatic
        fun onClipboardAction(activity: ReaderActivity, action: Int, text: String?) {
            // Any action other than 0 or 2 does nothing. Both handled actions assert that text is
            // non-null and throw if it is null.
            if (action == 0) {
                activity.showContent(text!!)
                activity.readerViewModel.moveToGroup(text) { info ->
                    refreshWebInfo(activity, info)
                }
            } else if (action == 2) {
                activity.readerViewModel.createNote(text!!)
            }
        }

        @JvmStatic
        fun refreshWebInfo(activity: ReaderActivity, info: WebInfo) {
            val panel = activity.askAiPanel
            // WebInfo is applied only when the ask-AI panel exists and reports it is not open.
            // Otherwise the update is dropped.
            if (panel != null) {
                if (!panel.isOpen) {
                    activity.askAiPanel!!.dismiss()
                    activity.updateWebInfo(info, false)
                }
            }
        }

        @JvmStatic
        fun applyBottomMarginAnimation(
            params: ViewGroup.MarginLayoutParams,
            activity: ReaderActivity,
            animator: ValueAnimator
        ) {
            // The animator must produce Int values. Any other value type makes this cast throw.
            params.bottomMargin = animator.animatedValue as Int
            // The params are assigned back so the view applies the new margin.
            activity.ttsPlayView.layoutParams = params
        }

        @JvmStatic
        fun hideLayoutIfCurrent(
            index: Int,
            activity: ReaderActivity,
            targetView: LinearLayout
        ) {
            // A callback scheduled for an earlier layoutIndex is ignored, so it cannot hide a
            // layout that was shown again since.
            if (index != activity.layoutIndex) {
                return
            }
            targetView.visibility = View.GONE
            // Alpha and translation are reset after hiding, so the next show starts from a known
            // state.
            targetView.alpha = 1.0f
            targetView.translationY = activity.translationOffset
        }

        @JvmStatic
        fun onMoreClick(activity: ReaderActivity, view: View) {
            activity.showEngineMenu()
        }

        @JvmStatic
        fun onActionClick(activity: ReaderActivity, view: View) {
            activity.restartStream()
        }

        @JvmStatic
        fun showNotePanel(activity: ReaderActivity, view: View) {
            val np = activity.getReaderFragment2() ?: return
            np.setEnabled(true)
        }

        @JvmStatic
        fun stopTts(activity: ReaderActivity, view: View) {
            val fragment = activity.getReaderFragment() ?: return
            fragment.getViewState()?.stop()
        }

        @JvmStatic
        fun hideNotePanel(activity: ReaderActivity, view: View) {
            val np = activity.getReaderFragment2() ?: return
            np.setEnabled(false)
        }

        @JvmStatic
        fun onHideSearchClick(activity: ReaderActivity, view: View) {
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
            // Only the search action is consumed. Other IME actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding.searchEdit)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun onReloadClick(activity: ReaderActivity, view: View) {
            activity.reloadArticle()
        }

        @JvmStatic
        fun onSwitchChanged(activity: ReaderActivity, button: CompoundButton, isChecked: Boolean) {
            // Changes made from code while suppressSwitchCallback is set are not forwarded to the
            // fragment.
            if (!activity.suppressSwitchCallback) {
                activity.getReaderFragment()?.getViewState()?.setSwitchChecked(isChecked)
            }
        }

        @JvmStatic
        fun hasAskAiExtra(activity: ReaderActivity): Boolean =
            activity.intent.getBooleanExtra("intent_show_ask_ai", false)
    

        // ---- ReaderActivity.4.kt
        fun updateList(sz: ReaderActivity, list: List<*>) {
            // Throws if the adapter has not been set before a list arrives.
            val translation = sz.adapter!!
            translation.setData(HistoryItemMapper.mapItems(list))
        }

        fun selectPage(sz: ReaderActivity, sz2: ResultWrapper) {
            sz.dismissFragmentWithDelay(sz2)
        }

        fun updateBookmarkState(sz: ReaderActivity, z: Boolean) {
            sz.binding.bookmarkIcon.isSelected = z
            // When selected the icon keeps its own colours; otherwise it is tinted with
            // filterColor.
            if (z) {
                sz.binding.bookmarkIcon.clearColorFilter()
            } else {
                sz.binding.bookmarkIcon.setColorFilter(sz.filterColor)
            }
        }

        fun onIndexChanged(sz: ReaderActivity, i: Int) {
            sz.showPage(i)
        }

        fun applyBottomPadding(translation2: RelativeLayout) {
            // Left, top and right padding are reset to 0; only the bottom follows the system
            // inset.
            translation2.setPadding(0, 0, 0, SystemInfoStore.instance.bottomInset)
        }

        fun setAnimator(sz: ReaderActivity, valueAnimator: ValueAnimator) {
            sz.animator = valueAnimator
        }

        fun applyBottomPaddingShown(translation: RelativeLayout) {
            translation.setPadding(0, 0, 0, SystemInfoStore.instance.bottomInset)
        }

        fun submitSearchEngine(
            sz: ReaderActivity,
            consumer: SearchEngine,
            str: String?,
            list: List<String>,
            bean: GroupBean
        ) {
            // The entry stored under the old article key is removed before the engine is
            // rewritten, so none remains under it.
            if (sz.readerViewModel.searchEngine.articleKey != null) {
                UrlStore.instance.removeKey(sz.readerViewModel.searchEngine.articleKey!!)
            }
            // Title and description are always cleared; content becomes str and may be null.
            consumer.title = null
            consumer.description = null
            consumer.content = str
            consumer.groupId = bean.groupId
            consumer.groupName = bean.groupName
            sz.readerViewModel.updateSearchEngine(SearchEngineWithExtras(consumer), list)
        }

        fun refreshWebInfoCallback(sz: ReaderActivity, webInfo: WebInfo) {
            refreshWebInfo(sz, webInfo)
        }

        fun refreshContent(reader: ReaderActivity) {
            reader.showSystemBars()
        }

        fun getCurrentView(reader: ReaderActivity): View? {
            // currentIndex must stay within 0..3, the size of fragments; an empty slot gives null.
            return reader.fragments[reader.currentIndex]?.rootView
        }

        fun setBottomBarVisible(
            sz: ReaderActivity,
            z: Boolean
        ) {
            sz.animateBottomMargin(z)
        }

        fun getToolbarView(reader: ReaderActivity): View? {
            // Slot 3 is read directly and gives null until it is filled.
            return reader.fragments[3]?.rootView
        }

        fun reloadContent2(reader: ReaderActivity) {
            reader.applyReaderTheme()
        }

        fun isItemEnabled(
            sz: ReaderActivity,
            i: Int
        ): Boolean {
            // False when readerFragment2 is null.
            return sz.readerFragment2?.hasItem(i) == true
        }

        fun isAlphaAnimationEnabled(sz: ReaderActivity): Boolean {
            // False when the extra is absent.
            return sz.intent.getBooleanExtra("intent_animation_alpha", false)
        }

        fun closeReader(reader: ReaderActivity) {
            reader.readerFragment2?.setProgressVisible(false)
            reader.startLoadIfIdle()
        }
    
    }
}
