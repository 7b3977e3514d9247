/*
 * Hosts the app's two main tabs and acts as the navigator that MainViewModel reports back to
 * (upgrade, onboarding, expired login, sync progress). At startup a token from the launch link or
 * extras is applied and a full sync starts with a progress popup; otherwise the inbox opens and
 * any link, the start tab preference and the upgrade check are handled. While the app is not idle
 * a self-rescheduling task starts a sync every 20 seconds, restarted on resume. Incoming URIs pass
 * through handleIntentData, which dispatches on scheme and host to the home stack, the reader, the
 * add popups or the view model. Saving links goes through saveUrls: one URL is analysed behind a
 * popup and saved by addWebInfo, while several are fetched concurrently by loadUrlInfos and saved
 * together.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.UpgradeBean
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.data.OnboardingVisit
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import pro.caldedex.androidapp.extensions.isVersionSmallThan
import pro.caldedex.androidapp.network.repo.CommonRepo
import pro.caldedex.androidapp.ui.collect.CollectActivity
import pro.caldedex.androidapp.ui.home.AddActionCard
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.home.container.HomeParam
import pro.caldedex.androidapp.ui.main.collect.CollectFragment
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.ActivityCallbackRegistry
import unnamed.AddQuickNotePopup
import unnamed.BasePopup
import unnamed.ClipboardUtils
import pro.caldedex.androidapp.helper.EngineParseHelper
import unnamed.EventBus
import unnamed.FragmentPageList
import unnamed.HomeReadStateController
import unnamed.NavigationHelper
import unnamed.ProgressPopupView
import unnamed.ReaderEventCache
import unnamed.ReaderSettings
import unnamed.SearchEngineEditView
import unnamed.SearchView
import unnamed.StackFragment
import unnamed.TabStateViewModel
import unnamed.ToastUtils
import unnamed.TtsPlayView
import unnamed.UserPrefs
import unnamed.getAppString
import unnamed.getFileName
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.callback.CardEditCallBack
import com.caldedex.data.bean.TagWithSearchEngine

/**
 * 主界面: the Read and Collect tabs, each a StackFragment that stacks card lists over its root.
 * While in the foreground it syncs every 20 s; it takes the token of a caldedex://login link or of
 * the token extra, checks for an upgrade, shows the onboarding popup, offers a new clip on the
 * clipboard, opens caldedex:// links, and carries the TTS mini player.
 */
class MainActivity : CaldedexLegacyActivity<ActivityMainBinding, MainViewModel>(), SearchView {

    companion object {
        /**
         * Request code that pickContent starts the picker with and that onActivityResult matches
         * before forwarding the picked URI to CollectActivity.
         */
        private const val REQUEST_PICK_CONTENT = 1001

        /**
         * Companion field, so every MainActivity instance shares one value: set before a
         * recreation (theme or language change), so the recreated screen skips the start work.
         */
        @JvmField
        var isBackground: Boolean = false

        /**
         * Static setter for the shared flag, which recreate also sets to true; checkClipboard and
         * isLaunchedFromLink read it.
         */
        @JvmStatic
        fun setBackground(background: Boolean) {
            isBackground = background
        }

        /**
         * Passed as the root factory lambda of the read tab's StackFragment in initTabs.
         */
        private fun createReadFragment(): Fragment {
            return HomeReadStateController()
        }

        private fun createCollectFragment(): Fragment {
            return CollectFragment()
        }

        /**
         * Static entry that routes a URI through handleIntentData, so a shared URI follows the
         * same scheme and host rules as a caldedex link.
         */
        @JvmStatic
        fun shareUri(activity: MainActivity, data: Uri) {
            activity.handleIntentData(data)
        }

        /**
         * Pushes a HomeContainerFragment onto the current tab's stack via showHome, which throws
         * on a null param once any tab exists.
         */
        @JvmStatic
        fun navigateHome(activity: MainActivity, param: HomeParam?) {
            activity.showHome(param)
        }

        /**
         * Restarts the 20-second sync countdown through resetAutoHide.
         */
        @JvmStatic
        fun refreshSyncState(activity: MainActivity) {
            activity.resetAutoHide()
        }
    }

    /**
     * Assigned in initPageBinding from the base class's data binding; every view access before
     * that throws because the property is lateinit.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * The JVM name keeps the property's getter from clashing with the getViewModel() override
     * below, which would otherwise compile to the same signature.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: MainViewModel by viewModels()

    /**
     * Built with this activity at field initialisation; it takes over scheme parsing, the start
     * preferences, back presses the tabs do not consume, version data updates and logout.
     */
    private val delegate = MainActivityDelegate(this)

    /**
     * A list index is a tab position: 0 is the read tab and 1 the collect tab, matching the bottom
     * bar's first two children.
     */
    @JvmField
    val fragments: MutableList<StackFragment> = mutableListOf()

    /**
     * Assigned only by initTabs; selectTab, onBackPressed and showHome check fragments first, so
     * they do not read it before the tabs exist.
     */
    lateinit var bottomNav: FragmentPageList

    var currentTag: String? = null
    var groupName: String? = null
    /**
     * Elapsed-realtime of the last accepted tap on bar item 2, used for its two-second debounce.
     */
    private var lastActionTime = 0L
    /**
     * Written by setTimestamp and returned by getStartTime; nothing else here reads it.
     */
    var lastClickTime = 0L
    /**
     * The TTS mini player created in initView and attached to constraintRoot.
     */
    var bannerController: TtsPlayView? = null
    /**
     * The quick-note popup last opened by startNewGroup, kept so a second one is not opened while
     * it is showing.
     */
    private var fragmentHost: AddQuickNotePopup? = null
    /**
     * The open card edit dialog, kept so its delete and archive callbacks can dismiss it.
     */
    private var engineDialog: SearchEngineEditView? = null
    /**
     * Activity-scoped TabStateViewModel holding the selected tab index; null until initData
     * fetches it, and reloadTab does nothing until then.
     */
    private var currentTab: TabStateViewModel? = null
    /**
     * The single-URL analysing popup from showSaveDialog; WebPageLoader and the requestSiteData
     * callback in saveUrls both dismiss it.
     */
    var progressPopup: ProgressPopup? = null

    //------------------------------------------------------------------------------------------
    // 同步进度 UI
    //------------------------------------------------------------------------------------------
    private var popup: ProgressPopupView? = null
    /**
     * Kept so showUpgrade does not stack a second upgrade popup over one still showing.
     */
    private var subsPopup: UpgradePopup? = null
    /**
     * Kept so refresh does not open a second login-expired popup over one still showing.
     */
    private var loginExpiredPopup: ConfirmPopop? = null

    /**
     * Each run starts a sync and then posts itself again through resetAutoHide, so syncs repeat
     * every 20 seconds while the app is not idle.
     */
    private val autoHideTask = Runnable {
        val background = ActivityCallbackRegistry.isIdle
        "syncDataCallback isBackground: $background"
        // Returning here leaves nothing scheduled, so the chain stays stopped until something
        // calls resetAutoHide again, for example onResume.
        if (background) {
            return@Runnable
        }
        viewModel.startSync(false)
        resetAutoHide()
    }

    /**
     * Indexes the list by the position reported by bottomNav, so it throws if that position is
     * outside the list (for example while it is still empty).
     */
    val currentPage: StackFragment
        get() {
            return fragments[bottomNav.currentItem]
        }

    override fun getBindingVariable(): Int = 1

    override fun getContext(): Activity = this

    override fun getLayoutId(): Int = R.layout.activity_main

    // The tabs are built again by initTabs (StackFragment keeps its pages in StackParamCache).
    override fun getOnCreateSaveInstanceState(savedInstanceState: Bundle?): Bundle? = null

    override fun getViewModel(): MainViewModel {
        return viewModel
    }

    /**
     * Setting the navigator lets the view model's callbacks (showUpgrade, refresh, showContent and
     * the rest) reach this activity; the other init methods read binding, so this must run before
     * them.
     */
    override fun initPageBinding() {
        viewModel.navigator = this
        binding = viewDataBinding as ActivityMainBinding
    }

    /**
     * Clears the bottom frame's padding and hooks the TTS player's scroll-to-reading action to
     * openSearchEngine.
     */
    override fun initView() {
        binding.bottomFrame.setPadding(0, 0, 0, 0)

        // Posting defers reloadTab until the frame has been laid out.
        binding.bottomFrame.post { reloadTab() }

        // The player is attached to constraintRoot, so setOverlayVisible hides it together with
        // the bottom frame.
        bannerController = TtsPlayView(this).also {
            it.attachTo(binding.constraintRoot)
        }
        bannerController!!.setScrollToCurrentReading {
            openSearchEngine()
        }
    }

    override fun loadData() {
    }

    // Attaches click listeners to the tab items, then starts one collector per event stream
    // (active while at least CREATED) and observes the view model's sync progress.
    override fun initListener() {
        // Index i follows the bottom bar's child order, so reordering the children changes the
        // index each item passes to onClickItem.
        for (i in 0 until binding.bottomBar.childCount) {
            // Each bar child passes its own index, so the third child (index 2) reaches
            // selectTab's entry-screen branch rather than a tab.
            binding.bottomBar.getChildAt(i).setOnClickListener {
                onClickItem(i, it)
            }
        }
        val eventBus = EventBus
        val state = Lifecycle.State.CREATED
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(SearchEngineDeleteCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(SearchEnginesCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(EngineNumCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(LinkEventCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(LocaleChangedCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(MainActivityBeFrontCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(SearchUpdateCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(MainPushCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(ModifyEngineReadCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(ReadEventCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        // Every progress pair from the view model goes to handleMade while the activity is at
        // least started, which opens, updates and closes the sync popup.
        viewModel.liveData.observe(this, Observer {
            handleMade(it)
        })
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(ReloadEventCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(SearchEngineUpdateCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(ThemeModeCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
        eventBus.events.let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect(WhiteNewEventCollector(false, this@MainActivity, state, this@MainActivity)) } }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The TabStateViewModel is fetched through the activity's store, so the saved tab index
        // survives a recreation.
        currentTab = ViewModelProvider(this).get(TabStateViewModel::class.java)
        // Tabs are built before the token check because the early returns below skip everything
        // after it.
        initTabs()
        if (!viewModel.hasToken || intent?.data?.host == "login") {
            val intent = intent
            val intentUri = if (intent != null) intent.data else null
            var token = if (intentUri == null) null else intentUri.getQueryParameter("token")
            // A missing or blank query token falls back to the "token" extra.
            if (token == null || token.isBlank()) {
                token = intent?.getStringExtra("token")
            }
            if (token == null || token.isBlank()) {
                if (!viewModel.hasToken) {
                    viewModel.isToStart = true
                    EventBus.post(LogoutEvent())
                    return
                }
            } else {
                viewModel.applyToken(token)
                reloadData()
                return
            }
        }
        // When the flag is set, for example by migrateLegacySettings after a version data update,
        // a full sync with the popup runs instead of the normal start.
        if (viewModel.dataManager.syncWhiteFlag) {
            reloadData()
        } else if (savedInstanceState == null) {
            viewModel.openInbox()
            val intentUri = intent?.data
            val host = intentUri?.host
            // A launch link with a host goes to the delegate's scheme parser; without one the
            // start-tab preference is applied unless the sync guide applies.
            if (host != null && !host.isBlank()) {
                val uri = intent.data!!
                delegate.parseSchemeUrl(uri)
            } else if (!shouldShowSyncGuide()) {
                delegate.parsePreferencesSetting()
            }
            // The first 20-second sync countdown is started one second after start-up.
            binding.rootLayout.postDelayed({
                resetAutoHide()
            }, 1000L)
            // The upgrade check only runs when the runtime region is China.
            if (RegionConstants.runtimeRegionIsChina) {
                viewModel.checkAndroidUpgrade()
            }
        }
    }

    /**
     * Settings are migrated right after the base class's onCreate; EngineParseHelper is started on
     * mainFrame here and destroyed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        migrateLegacySettings()
        EngineParseHelper.start(binding.mainFrame)
        viewModel.onCreateHook()
    }

    /**
     * setIntent makes later getIntent readers such as shouldShowSyncGuide and isLaunchedFromLink
     * see the new intent. The query token wins over the extra, and is applied only when non-blank
     * and either no token is stored or the host is "login"; otherwise any link data goes to the
     * scheme parser.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val token = intent.data?.getQueryParameter("token") ?: intent.getStringExtra("token")
        if (!token.isNullOrBlank() && (!viewModel.hasToken || intent.data?.host == "login")) {
            viewModel.applyToken(token)
            reloadData()
            return
        }
        intent.data?.let { delegate.parseSchemeUrl(it) }
    }

    /**
     * Removing the posted task stops the 20-second sync chain from firing after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.rootLayout.removeCallbacks(autoHideTask)
        EngineParseHelper.destroy()
    }

    /**
     * Hides the soft keyboard whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(window)
    }

    /**
     * Each return to the foreground offers a new clipboard clip, starts a sync and restarts the
     * 20-second countdown.
     */
    override fun onResume() {
        super.onResume()
        checkClipboard()
        viewModel.startSync2()
        resetAutoHide()
    }

    /**
     * Sets the shared flag before recreating, so the new instance's clipboard check is skipped and
     * isLaunchedFromLink returns true.
     */
    override fun recreate() {
        isBackground = true
        super.recreate()
    }

    /**
     * Customized back press handling. We call
     * [unnamed.StackFragment.handleBackPressed] on the page currently in view.
     */
    override fun onBackPressed() {
        // 检查当前页面是否可以处理返回事件
        if (fragments.isNotEmpty() && fragments[bottomNav.currentItem].handleBackPressed()) {
            return // 如果当前页面成功处理了返回事件，直接返回
        }
        // Reached when there are no tabs or the current stack did not consume the press.
        delegate.onBackPressed()
    }

    /**
     * The same no-animation resource is used for enter and exit, so opening shows no transition.
     */
    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.anim_noani, R.anim.anim_noani)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.anim_noani, R.anim.anim_noani)
    }

    override val statusBarColor: Int
        get() = getColor(R.color.colorPrimary)

    /// Init tab fragment
    fun initTabs() {
        // The empty check makes repeated calls harmless: tabs and bottomNav are created once per
        // activity instance.
        if (fragments.size == 0) {
            fragments.add(StackFragment(0) { createReadFragment() })
            fragments.add(StackFragment(1) { createCollectFragment() })

            bottomNav = FragmentPageList(supportFragmentManager, R.id.frame_container, fragments)
        }
    }

    /**
     * The clicked view is passed along but the choice depends only on the index.
     */
    fun onClickItem(index: Int, v: View) {
        selectTab(index)
    }

    /**
     * Index 2 is not a tab but opens the home container entry, debounced: taps at 10.0 s and 11.5
     * s open it once, since 1.5 s is under 2 s, and a tap at 12.1 s opens it again. Other
     * out-of-range indexes fall back to tab 0.
     */
    fun selectTab(index: Int, forcefully: Boolean = false) {
        if (index == 2) {
            val currentTime = SystemClock.elapsedRealtime()
            // Ignore repeated taps within two seconds
            if (currentTime - lastActionTime < 2000) {
                return
            }
            lastActionTime = currentTime
            NavigationHelper.openHomeContainerEntry(this)
            return
        }
        // Returning here keeps bottomNav from being read before initTabs has assigned it.
        if (fragments.isEmpty()) return
        val current = bottomNav.currentItem
        val fitIndex = if (index < 0 || index >= fragments.size) 0 else index
        // Tapping the tab already shown only refreshes its top page; forcefully skips this so the
        // selection is applied again.
        if (!forcefully && current == fitIndex) {
            // 只是刷新
            fragments[current].refreshTopFragment()
            return
        }
        // 更新按钮选中态
        for (position in 0 until minOf(binding.bottomBar.childCount, fragments.size)) {
            binding.bottomBar.getChildAt(position).isSelected = position == fitIndex
        }
        // 切换
        bottomNav.setPrimaryItem(fitIndex)
        // The stored index is what reloadTab and parsePreferencesSetting restore later.
        currentTab?.setTabIndex(fitIndex)
    }

    /**
     * Reselects the stored tab with forcefully set, so the bar states and primary page are applied
     * even when the index has not changed.
     */
    fun reloadTab() {
        val node = currentTab ?: return
        selectTab(node.getTabIndex(), true)
    }

    /**
     * Removing before posting keeps at most one pending sync task, so each call restarts the
     * 20-second countdown rather than adding another run; while idle it returns without touching a
     * task already pending.
     */
    fun resetAutoHide() {
        if (ActivityCallbackRegistry.isIdle) return
        val root = binding.rootLayout
        root.removeCallbacks(autoHideTask)
        root.postDelayed(autoHideTask, 20_000)
    }

    /**
     * Applies the start tab of the preferences: the collect tab when it is chosen (type 6).
     */
    fun parsePreferencesSetting() {
        val type = viewModel.dataManager.preferencesType
        // For any type other than 6 the stored tab index is restored, or tab 0 when the
        // TabStateViewModel is not yet set.
        selectTab(if (type == 6) 1 else currentTab?.getTabIndex() ?: 0, true)
    }

    /**
     * Routes the URI through the same handler as shareUri.
     */
    fun parseSchemeUrl(data: Uri) {
        handleIntentData(data)
    }

    // type 0: plain text to save, type 2: a link
    private fun onClipboardChecked(type: Int, text: String?) {
        // Any other type is ignored; the text must be non-null for types 0 and 2, since it is
        // unwrapped.
        if (type != 0) {
            if (type == 2) {
                saveUrls(mutableListOf(text!!), null, null)
            }
        } else {
            saveNote(text!!)
        }
    }

    /**
     * Offers the clipboard text as a card that can be saved as a note or a link.
     */
    private fun checkClipboard() {
        // Skips the check while the screen is covered by a recreation.
        if (isBackground) return

        val type = viewModel.dataManager.preferencesCollectType
        // Returns when ClipboardUtils.isValidType accepts the collect-type preference.
        if (ClipboardUtils.isValidType(type)) return

        val clipText = ClipboardUtils.getClipboardText(this)
        if (TextUtils.isEmpty(clipText)) return

        // The text is stored before the card shows, so each clip is offered once: copying "abc"
        // and resuming twice shows one card, and a new copy "xyz" shows another.
        if (clipText == viewModel.dataManager.lastClipData) return

        viewModel.dataManager.lastClipData = clipText

        // The card reports the chosen action and text to onClipboardChecked.
        ToastUtils.showDualTextCard(this, 72, clipText, type) { index, text ->
            onClipboardChecked(index, text)
        }
    }

    /**
     * Receives the quick-note popup's text, chosen tag tree items and group, and hands them to the
     * view model.
     */
    private fun onGroupSelected(text: String?, list: List<TreeData<*>>?, group: GroupBean?) {
        viewModel.addNoteWithTags(text, list, group)
    }

    /**
     * Nulling the field makes the next showSyncDialog build a new popup.
     */
    private fun dismissPopup() {
        popup?.dismiss()
        popup = null
    }

    /**
     * Posted on the root view: 500 ms later when delay is true, otherwise on the next pass of the
     * main loop.
     */
    fun scheduleRefresh(delay: Boolean) {
        binding.root.postDelayed(this::dismissPopup, if (delay) 500 else 0)
    }

    /**
     * Follows the full sync's progress: 0 starts, 1 ends, -1 failed (with a hint).
     */
    private fun handleMade(progress: Pair<Float, String>) {
        // Opens the dialog only while a full sync runs.
        if (viewModel.isLoading && popup == null) {
            // For example, with a full sync running and no popup, a value of 0.3 opens the dialog;
            // a first value of 1.0 opens none.
            if (progress.first < 1.0f) {
                showSyncDialog()
            }
        }

        // Runs for every value and does nothing while no popup exists.
        popup?.updateProgress(progress.first, progress.second, viewModel.getPendingCount())

        // At 1.0 the popup shows the final values and is dismissed 500 ms later.
        if (progress.first >= 1.0f) {
            // 同步完成后延迟处理
            scheduleRefresh(delay = true)
        }
    }

    /**
     * Shows the sync popup with the latest progress pair, or 0 and an empty message before any
     * value has been posted.
     */
    fun showSyncDialog() {
        // The popup is built once and reused; its retry callback starts the sync again.
        if (popup == null) {
            popup = ProgressPopupView(this, getAppString(R.string.app_name)) { viewModel.startSync() }
            popup?.showWithOptions(false, false)
        }
        popup?.updateProgress(
            viewModel.liveData.value?.first ?: 0f,
            viewModel.liveData.value?.second ?: "",
            viewModel.getPendingCount()
        )
    }

    /**
     * The popup is shown before the sync starts, so the first progress values already have a popup
     * to land in.
     */
    fun reloadData() {
        this@MainActivity.showSyncDialog()
        viewModel.startSync()
    }

    /**
     * Does nothing when ChunkPlaybackController returns no search engine.
     */
    fun openSearchEngine() {
        val engine: SearchEngine = unnamed.ChunkPlaybackController.getSearchEngine() ?: return
        NavigationHelper.openSearchEngine(this, engine.userSearchEngineID)
    }

    /**
     * An empty list only shows a toast; one URL is analysed behind a popup; several go to the
     * batch loader.
     */
    fun saveUrls(urls: MutableList<String>, groupId: String?, groupName: String?) {
        if (urls.isEmpty()) {
            ToastUtils.showDefaultTextToast(this, getString(R.string.no_url))
        } else if (urls.size == 1) {
            val url = urls.get(0)
            showSaveDialog(url, groupId, groupName)
            viewModel.requestSiteData(url) { info ->
                // The fetched page is only added while the popup is still showing
                val dialog = progressPopup
                // Once the popup has been confirmed or cancelled it is no longer showing, so a
                // late fetch result is dropped rather than saved a second time.
                if (dialog != null && dialog.isShow) {
                    dialog.dismiss()
                    if (info != null) addWebInfo(info, false, groupId, groupName)
                }
            }
        } else {
            // The batch loader takes only the group id, not the group name.
            loadUrlInfos(urls, groupId)
        }
    }

    /**
     * Fetches all URLs concurrently and saves them together. With three URLs the counter reaches
     * 1, 2 and 3 as fetches finish, the message reads 1/3 and 2/3, and only the fetch that makes
     * it 3 dismisses the popup and saves all three in list order.
     */
    fun loadUrlInfos(urls: List<String>, id: String?) {
        val infos = arrayOfNulls<WebInfo>(urls.size)
        val counter = AtomicInteger(0)
        var cancelled = false
        lateinit var batchPopup: ProgressPopup

        // A child of the lifecycle scope's job: cancelling it stops only this batch, and the
        // activity scope ending cancels the batch too.
        val binding = Job(lifecycleScope.coroutineContext[Job])

        // 显示加载框
        batchPopup = ProgressPopup(
            this,
            if (urls.size == 1) getString(R.string.webpages_loading_one)
            else getString(R.string.webpages_loading_mult, 0, urls.size),
            3,
            object : ProgressPopup.Listener {
                override fun onCancel() {
                    // The flag is set as well as cancelling, because a fetch already past the
                    // request can still reach the completion check.
                    cancelled = true
                    binding.cancel()
                    batchPopup.dismiss()
                }

                override fun onConfirm() {
                    // Saving now keeps what has been fetched so far; the others are saved with
                    // only their url set.
                    cancelled = true
                    binding.cancel()
                    batchPopup.dismiss()
                    onUrlInfosLoaded(urls, id, infos)
                }
            }
        )
        // Touch outside and back are disabled, so only the cancel and confirm actions close the
        // batch popup.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .offsetY(BasePopup.getMaxPopupOffset(this))
            .animationDuration(0)
            .asCustom(batchPopup)
            .show()

        // 获取网页数据
        for ((index, url) in urls.withIndex()) {
            lifecycleScope.launch(binding) {
                // The fetch runs on the IO dispatcher and the coroutine resumes on
                // lifecycleScope's main dispatcher, so the counter, flag and popup updates happen
                // on the main thread.
                infos[index] = withContext(Dispatchers.IO) { CommonRepo.instance.getSiteWebInfo(url).second }
                val finished = counter.incrementAndGet()
                if (!cancelled) {
                    batchPopup.setMessage(getString(R.string.webpages_loading_mult, finished, urls.size))
                }
                // Only the fetch that finishes last (count reaches urls.size) saves the cards,
                // and not once the popup's cancel action has run.
                if (!cancelled && finished == urls.size) {
                    batchPopup.dismiss()
                    onUrlInfosLoaded(urls, id, infos)
                }
            }
        }
    }

    /**
     * Builds one WebInfo per URL in list order and saves them all under groupId in one view model
     * call.
     */
    private fun onUrlInfosLoaded(
        urls: List<String>,
        groupId: String?,
        infos: Array<WebInfo?>
    ) {
        // Urls without fetched info are saved with only their url set
        val webInfos = urls.mapIndexed { index, url ->
            infos[index] ?: WebInfo().also { it.setUrl(url) }
        }
        viewModel.addWebInfos(webInfos, groupId)
    }

    /**
     * The WebPageLoader receives groupId and groupName as its third and fourth arguments and hands
     * them back to openPage on confirm; autoDismiss is off, so only code closes the popup.
     */
    fun showSaveDialog(content: String, groupId: String?, groupName: String?) {
        progressPopup = ProgressPopup(
            this, getString(R.string.site_analysing), 3, WebPageLoader(
                content, this, groupId, groupName
            )
        )

        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false)
            .autoDismiss(false).offsetY(BasePopup.getMaxPopupOffset(this))
            .dismissOnBackPressed(false).asCustom(progressPopup).show()
    }

    /**
     * Builds a type 0 search engine from the page info and saves it through the view model.
     */
    fun addWebInfo(
        webInfo: WebInfo, needRefreshTitle: Boolean, groupId: String?, groupName: String?
    ) {
        val searchEngine = SearchEngine()
        if (needRefreshTitle) {
            // With needRefreshTitle the title is the from-text string followed by the URL's file
            // name, and no description is set.
            searchEngine.title =
                resources.getString(R.string.from_text) + (webInfo.url ?: "").getFileName()
        } else {
            searchEngine.title = webInfo.title
            searchEngine.description = webInfo.description
        }
        // A null or empty group id falls back to the inbox, and a null or empty name to the result
        // group string.
        searchEngine.groupId = groupId?.takeIf { it.isNotEmpty() }
            ?: viewModel.dataManager.inboxId
        searchEngine.groupName = groupName?.takeIf { it.isNotEmpty() } ?: getString(R.string.result_group)
        searchEngine.targetURL = webInfo.url
        searchEngine.type = 0
        viewModel.saveSearchEngine2(searchEngine)
    }

    /**
     * Opens a page the user picked in the save dialog: saved as a card of the given group.
     */
    fun openPage(webInfo: WebInfo, needRefreshTitle: Boolean, groupId: String?, groupName: String?) {
        addWebInfo(webInfo, needRefreshTitle, groupId, groupName)
    }

    /**
     * The note must be non-null, since it is unwrapped.
     */
    fun saveNote(note: String?) {
        viewModel.addNote(note!!)
    }

    /**
     * Opens the quick-note popup filed under the inbox by default, prefilled from the clipboard
     * when paste is true, unless one is already showing.
     */
    fun startNewGroup(paste: Boolean) {
        if (fragmentHost?.isShow == true) {
            return
        }

        val firstGroup = GroupBean().apply {
            groupId = viewModel.dataManager.inboxId
            groupName = getString(R.string.inbox)
        }
        val content = if (paste) ClipboardUtils.getClipboardText(this) else ""
        val popup = AddQuickNotePopup(
            this, firstGroup, ArrayList(), content, paste
        ) { what, list, groupBean ->
            onGroupSelected(what, list, groupBean)
        }
        fragmentHost = popup
        popup.showDefault()
    }

    // 搜索入口逻辑: the add-link popup; URL lists and web info picked in the dialog are filed under
    // the given group.
    fun startQuickSearch(engineTypeQuick: Int, autoPaste: Boolean, groupId: String?, groupName: String?) {
        val infoCallback = InfoCallback(this, engineTypeQuick, object : InfoPresenter {
            override fun saveContent(content: String) {
                saveNote(content)
            }

            override fun fetchInfo(url: String, callback: InfoCallback.OnInfoSelected) {
                // When the fetch returns null the popup's callback is never called.
                viewModel.requestSiteData(url) { info -> if (info != null) callback.onInfo(info) }
            }

            override fun saveWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean) {
                addWebInfo(webInfo, needRefreshTitle, groupId, groupName)
            }

            override fun showUrls(urls: List<String>) {
                saveUrls(urls.toMutableList(), groupId, groupName)
            }
        })

        XPopup.Builder(this)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(infoCallback)
            .show()
    }

    /**
     * The add menu over anchor: save a link, a note, an image or a file.
     */
    fun showAnchorMenu(anchor: View) {
        val card = AddActionCard(this, 5) { handleAddAction(it) }
        XPopup.Builder(this)
            .atView(anchor)
            .asCustom(card)
            .show()
    }

    /**
     * The rows of the add menu (AddActionCard) that the tabs hand on: a link, a note, an image or
     * a file, and the link on the clipboard. A picked image or file goes to the save sheet
     * (CollectActivity) as a share would.
     */
    fun handleAddAction(view: View) {
        when (view.id) {
            R.id.popup_add_ation_action_layout ->
                startQuickSearch(0, false, viewModel.dataManager.inboxId, getString(R.string.inbox))
            R.id.tag_layout -> startNewGroup(false)
            R.id.label_layout -> handleDeepLink("add_quick_site", Uri.EMPTY)
            R.id.color_layout -> pickContent("image/*")
            R.id.date_layout -> pickContent("*/*")
        }
    }

    /**
     * Opens the system picker for openable content of the given MIME type; the result arrives in
     * onActivityResult.
     */
    private fun pickContent(type: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(type)
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_PICK_CONTENT)
    }

    fun showHome(homeParam: HomeParam?) {
        // Assumes the page at the current position is a StackFragment.
        if (fragments.isEmpty()) return
        val current = fragments.get(bottomNav.currentItem)
        // A null param throws here.
        val fragment = HomeContainerFragment.newInstance(homeParam!!)
        current.addFragment(fragment)
    }

    /**
     * Stores the value that getStartTime returns.
     */
    fun setTimestamp(timestamp: Long) {
        this.lastClickTime = timestamp
    }

    fun getStartTime(): Long {
        return lastClickTime
    }

    /**
     * Changes visibility only when the requested state differs from the bottom frame's current
     * one: showing an already visible frame or hiding a hidden one does nothing. The constraint
     * root follows the bottom frame without its own state being checked.
     */
    fun setOverlayVisible(visible: Boolean) {
        val b = binding
        // INVISIBLE and GONE both count as hidden.
        val rootVisible = b.bottomFrame.getVisibility() == View.VISIBLE
        if ((!visible || !rootVisible) && (visible || rootVisible)) {
            if (visible) {
                b.bottomFrame.visibility = View.VISIBLE
                b.constraintRoot.visibility = View.VISIBLE
            } else {
                b.bottomFrame.visibility = View.GONE
                b.constraintRoot.visibility = View.GONE
            }
        }
    }

    /**
     * True when the launch URI has both a non-empty host and a non-empty "id" query parameter.
     */
    fun isLaunchedFromLink(): Boolean {
        if (this@MainActivity.getIntent() != null && this@MainActivity.getIntent().getData() != null) {
            var uri: Uri = this@MainActivity.getIntent().getData()!!
            val host = uri.getHost()
            uri = this@MainActivity.getIntent().getData()!!
            val id = uri.getQueryParameter("id")
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(id)) return true
        }
        // Without such a link, the shared background flag still returns true.
        return isBackground
    }

    // Applies version-dependent setting changes, then records the current version
    fun migrateLegacySettings() {
        val settings: ReaderSettings = ReaderSettings
        val prevVersionName: String? = settings.previousVersionName
        if (delegate.updateAppDataByVersion()) {
            // Setting this flag makes initData run a full sync instead of the normal start.
            viewModel.dataManager.syncWhiteFlag = true
        }
        // Upgrades from below 7.7.0 set the preference type and the selected tab to the same
        // value, 6, once: the build recorded last time runs no step again.
        if (!prevVersionName.isNullOrEmpty() && prevVersionName != DataUtils.getVersionName(this) && prevVersionName.isVersionSmallThan("7.7.0")) {
            viewModel.dataManager.preferencesType = 6
            viewModel.setSelectedTab(6)
        }
        settings.previousVersionName = DataUtils.getVersionName(this)
    }

    /**
     * True only while the view model reports syncing, the white flag is unset and the activity was
     * not opened through a link with a host; in initData a true result skips the start-tab
     * preference.
     */
    fun shouldShowSyncGuide(): Boolean {
        val isNormal = viewModel.isSyncing && !viewModel.dataManager.syncWhiteFlag
        if (!isNormal) {
            return false
        }
        val url = intent.data
        val host = url?.host
        // Only when the activity was not opened through a deep link
        return host == null || host.isBlank()
    }

    /**
     * Delete and archive close the dialog through the stored field; group creation and info
     * updates leave it open.
     */
    fun showEngineDialog(data: SearchEngine) {
        engineDialog = SearchEngineEditView(this, data, 0, object : CardEditCallBack {
            override fun createGroup(group: String) {
                viewModel.createGroup(group)
            }

            override fun delete() {
                viewModel.deleteSearchEngine(data)
                engineDialog?.dismiss()
            }

            override fun archive() {
                viewModel.archiveSearchEngine(data)
                engineDialog?.dismiss()
            }

            override fun updateSearchEngineInfo(
                engineInfo: SearchEngineWithExtras,
                selectList: List<TreeData<TagWithSearchEngine>>
            ) {
                viewModel.updateSearchEngine(engineInfo, selectList)
            }
        })
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(true)
            .autoDismiss(false).offsetY(BasePopup.defaultOffset)
            .dismissOnBackPressed(false).asCustom(engineDialog).show()
    }

    /**
     * Shows an action card; its action opens the edit dialog when an engine was given, and cancel
     * does nothing.
     */
    override fun showSearchEngine(searchEngine: SearchEngine?) {
        ToastUtils.showActionCard(this, object : unnamed.ActionCallback {
            override fun onActionClick() {
                if (searchEngine != null) this@MainActivity.showEngineDialog(searchEngine)
            }

            override fun cancel() {}
        })
    }

    /**
     * Opens the edit dialog when an engine is given.
     */
    override fun updateSearchEngine(searchEngine: SearchEngine?, searchText: String?, select: Int) {
        if (searchEngine != null) showEngineDialog(searchEngine)
    }

    override fun showEmpty() {
    }

    /**
     * The view model's content callback reselects the stored tab.
     */
    override fun showContent() {
        reloadTab()
    }

    /**
     * Opens the upgrade popup, which back and outside touches cannot close.
     */
    override fun showUpgrade(
        response: UpgradeBean,
        cancle: Boolean
    ) {
        // An upgrade popup is already showing
        subsPopup?.let {
            if (it.isShow) return
        }

        subsPopup = UpgradePopup(this, response)
        // The skip action is wired only when cancle is true. Otherwise the popup gets no listener
        // here.
        if (cancle) {
            subsPopup!!.setListener(object : UpgradePopup.ProgressPopup {
                override fun onConfirm() {
                    skipUpgrade(response)
                }
            })
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(subsPopup)
            .show()
    }

    /**
     * Hands the skipped build to the view model.
     */
    private fun skipUpgrade(bean: UpgradeBean) {
        viewModel.cancelVersion(bean.build)
    }

    /**
     * Either path ends in launchSyncJob: directly, or after the onboarding popup shown 600 ms
     * later is dismissed.
     */
    override fun showOnboarding(data: OnboardingVisit?) {
        if (data != null && data.onboarding) {
            binding.root.postDelayed({ showOnboardingPopup(data) }, 600)
            return
        }
        launchSyncJob()
    }

    private fun showOnboardingPopup(visit: OnboardingVisit) {
        val onboardingPopup: BasePopup = OnBoardingPopup(this, visit.startReading)
        onboardingPopup.setDismissCallback { launchSyncJob() }
        onboardingPopup.showWithOptions(false, false)
    }

    /**
     * Opens the Pro account screen once: the reader event cache is disabled before navigating, so
     * a later call does not pass the first check again.
     */
    fun launchSyncJob() {
        lifecycleScope.launch {
            if (ReaderEventCache.INSTANCE.isEnabled()) {
                // Skipped when initData marked the start for logout because no token was found.
                if (!viewModel.isToStart) {
                    val user = UserProUtils.userInfo
                    // Only a signed-in user who is not yet Pro and has a stored key is sent on
                    if (user != null && !UserProUtils.isPro()) {
                        val key: String? = UserPrefs.INSTANCE.getInterruptedEndingTemp()
                        if (!key.isNullOrEmpty()) {
                            ReaderEventCache.INSTANCE.setEnabled(false)
                            NavigationHelper.openProAccount(this@MainActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown when the server rejects the token: the user signs in again.
     */
    override fun refresh() {
        loginExpiredPopup?.let {
            if (it.isShow) return
        }
        ConfirmPopop(this, false, getString(R.string.app_name), getString(R.string.login_expired),
            object : ConfirmPopop.ConfirmListener {
                override fun onConfirm() {
                    refreshData()
                }

                override fun onCancel() {
                    refreshData()
                }
            }).also {
            loginExpiredPopup = it
            it.showCard(true, false)
        }
    }

    private fun refreshData() {
        viewModel.resetAllData(true)
    }

    /**
     * Opens the reader on the given card at the mark, passing the share image value through.
     */
    override fun showMark(
        searchEngine: SearchEngine,
        markId: String,
        shareImage: Int
    ) {
        NavigationHelper.openReaderWithMark(
            this,
            searchEngine.userSearchEngineID,
            markId,
            shareImage
        )
    }

    /**
     * Logs out, opens the login region screen and finishes this activity so back does not return
     * to it.
     */
    override fun finishSearch() {
        delegate.logout()
        NavigationHelper.openLoginRegion(this)
        finish()
    }

    /**
     * Hides the loading shown by openSharedCard and openLink.
     */
    override fun dismissLoading() {
        hideLoading()
    }

    fun handleIntentData(data: Uri) {
        if (data.toString().isEmpty()) return
        if ((data.scheme ?: "") != "caldedex") {
            NavigationHelper.openUrl(this, data.toString())
            return
        }
        val intentString = data.toString()
        // This check runs before the host is read, so any caldedex URI whose text contains the
        // runtime host's unishare path opens the whole URI string.
        if (intentString.contains("${RegionConstants.runtimeHost}/unishare/")) {
            openLink(intentString)
        } else {
            val host = data.host ?: ""
            // A caldedex URI with no host is dropped without any action.
            if (TextUtils.isEmpty(host)) return
            val id = data.getQueryParameter("id") ?: ""
            val name = data.getQueryParameter("name") ?: ""
            if (host in arrayOf("smartfolder", "folder", "tag", "card", "highlight")) {
                handleDeepLink(data, host, id)
            } else if (host == "unishare") {
                openLink(name)
            } else if (host == "reading-list") {
                openSharedCard(data.getQueryParameter("sharePath"), data.getQueryParameter("cardId"))
            } else if (host == "action") {
                handleDeepLink(id, data)
            }
        }
    }

    /**
     * Runs inside lifecycleScope because migrateAndReport is called from a coroutine; its callback
     * receives the id that openShareLink opens.
     */
    fun handleDeepLink(data: Uri, host: String, id: String) {
        lifecycleScope.launch {
            migrateAndReport(host, this@MainActivity, id) { parameter ->
                openShareLink(host, data, parameter)
            }
        }
    }

    /**
     * Folders, tags and smart folders open a home page with types 7, 6 and 5; a highlight shares
     * its mark image; a card is loaded by id.
     */
    private fun openShareLink(type: String, uri: Uri, id: String) {
        when (type) {
            "folder" -> showHome(HomeParam("", 7, id))
            "highlight" -> {
                // A missing or non-numeric share_image_index becomes -1.
                val imageIndex = uri.getQueryParameter("share_image_index")?.toIntOrNull() ?: -1
                viewModel.shareMarkImage(id, imageIndex)
            }
            "tag" -> showHome(HomeParam("", 6, id))
            "card" -> viewModel.loadSearchEngine(id)
            "smartfolder" -> showHome(HomeParam("", 5, id))
            else -> {}
        }
    }

    fun handleDeepLink(id: String, data: Uri) {
        // Unknown ids are ignored; "open_home" does nothing when "type" is missing or not a
        // number.
        when (id) {
            "search" -> NavigationHelper.openSearch(this)
            "open_home" -> data.getQueryParameter("type")?.let { raw ->
                raw.toIntOrNull()?.let { type ->
                    val param = HomeParam(delegate.getHomeDataTitleByType(type), type)
                    showHome(param)
                }
            }

            "show_add_card" -> showAnchorMenu(binding.root)
            "add_quick_note" -> {
                // String?.toBoolean is true only for "true" in any case, so a missing or other
                // value means no paste.
                val paste = data.getQueryParameter("paste").toBoolean()
                startNewGroup(paste)
            }

            "add_quick_site" -> {
                lifecycleScope.launch {
                    // Waits 600 ms before reading the clipboard; an empty clip shows a toast and
                    // saves nothing.
                    delay(600L)
                    val clip = ClipboardUtils.getClipboardText(this@MainActivity)
                    if (TextUtils.isEmpty(clip)) {
                        ToastUtils.showDefaultTextToast(
                            this@MainActivity,
                            getString(R.string.no_clip_data)
                        )
                        return@launch
                    }
                    saveUrls(mutableListOf(clip), null, null)
                }
            }
        }
    }

    /**
     * Both values must be non-blank; the loading shown here is hidden through dismissLoading.
     */
    fun openSharedCard(sharePath: String?, cardId: String?) {
        if (sharePath == null || sharePath.isBlank() || cardId == null || cardId.isBlank()) return
        showLoading(getString(R.string.str_loading))
        viewModel.switchSearchEngine(sharePath, cardId)
    }

    /**
     * Opens a shared mark by name behind a loading indicator.
     */
    fun openLink(url: String?) {
        if (url == null || url.isBlank()) return
        // A unishare page link carries its name as the last path segment.
        val fileName = Uri.parse(url).lastPathSegment ?: url
        showLoading(getString(R.string.str_loading))
        viewModel.openMark(fileName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            ToastUtils.showResToast(this, R.string.system_success_title)
        }
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_CONTENT && uri != null) {
            startActivity(
                Intent(this, CollectActivity::class.java)
                    .setAction(Intent.ACTION_SEND)
                    .setType(contentResolver.getType(uri) ?: "*/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }

    /**
     * Listener of the single-URL analysing popup; title and extra carry the group id and group
     * name given to showSaveDialog.
     */
    class WebPageLoader constructor(
        private val url: String,
        private val activity: MainActivity,
        private val title: String?,
        private val extra: String?
    ) :
        ProgressPopup.Listener {
        /**
         * The activity's progressPopup must be set, since it is unwrapped; it is the popup this
         * listener belongs to.
         */
        override fun onCancel() {
            activity.progressPopup!!.dismiss()
        }

        /**
         * Saves the page with only its URL and a title built from the file name, then closes the
         * popup, so the pending site data callback finds it closed and drops its result.
         */
        override fun onConfirm() {
            activity.openPage(WebInfo().apply {
                this.url = this@WebPageLoader.url
            }, true, title, extra)
            activity.progressPopup!!.dismiss()
        }

    }

    /**
     * Function object that returns the activity's default view model factory when invoked.
     */
    class ViewModelFactoryProducer(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
    }

    /**
     * Function object that returns the activity's view model store when invoked.
     */
    class ViewModelStoreProducer(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    /**
     * Function object that returns creation extras for a view model request.
     */
    class ViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        // Prefers the supplied extras and falls back to the activity's defaults.
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
