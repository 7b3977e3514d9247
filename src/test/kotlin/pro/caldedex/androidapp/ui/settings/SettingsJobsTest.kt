package pro.caldedex.androidapp.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.framework.recycler.BoxRecyclerView
import java.time.Duration
import pro.caldedex.androidapp.ui.action.ActionActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import pro.caldedex.androidapp.databinding.FragmentReadBinding
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.extension.ExtensionActivity
import pro.caldedex.androidapp.ui.extension.ExtensionClipboardActivity
import pro.caldedex.androidapp.ui.theme.FontListActivity
import pro.caldedex.androidapp.ui.theme.FontPreviewActivity
import pro.caldedex.androidapp.ui.main.ConfirmPopop
import pro.caldedex.androidapp.db.Font
import androidx.appcompat.widget.Toolbar
import java.io.File
import unnamed.HomeReadStateController
import caldedex.standin.TestBackend
import com.caldedex.framework.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.db.dbCaldedex
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import org.robolectric.shadows.ShadowChoreographer
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import unnamed.DateUtils
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.LibraryKit.tap
import pro.caldedex.androidapp.ui.about.AboutActivity
import pro.caldedex.androidapp.ui.guide.UserGuideActivity
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.lock.LockActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.OnBoardingPopup
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity
import pro.caldedex.androidapp.ui.summary.SummaryActivity
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinActivity
import pro.caldedex.androidapp.ui.splash.SplashActivity
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity
import pro.caldedex.androidapp.ui.theme.ThemeActivity
import pro.caldedex.androidapp.ui.theme.ThemeNavigator
import pro.caldedex.androidapp.ui.theme.ThemeViewModel
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.UserProUtils
import com.caldedex.data.bean.UserInfo
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.NavigationHelper
import unnamed.ActivityCallbackRegistry
import unnamed.EngineRepository
import unnamed.ReaderSettings
import unnamed.UserAccountApi
import unnamed.UserPrefs

/**
 * The settings jobs through the program's own screens and view models, on the real App
 * and its component, with the backend stand-in behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SettingsJobsTest {

    private val server = TestBackend.server

    /** Runs each request and its answer on the calling thread. */
    private object Inline : SchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    private lateinit var token: String

    /** The stand-in's API as the test's account. */
    private val api get() = LibraryKit.apiFor(token)

    @Before
    fun logIn() = runBlocking {
        val email = "settings-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        UserInfoRegistry.token = token
        dataManager.setToken(token)
    }

    /** Runs the main looper until [done] holds (requests answer on IO threads, results on main). */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** [LibraryKit.backThenTitle], and the back control closes the screen (onto [below], which stays). */
    private fun backLeadsTheBar(screen: ActivityController<out Activity>, title: Int, below: Activity? = null) {
        tap(LibraryKit.backThenTitle(screen.get().findViewById(R.id.activity_about_toolbar), screen.get().getString(title)))
        awaitMain { screen.get().isFinishing }
        assertTrue(screen.get().isFinishing)
        below?.let { assertTrue(!it.isFinishing) }
        screen.pause().stop().destroy()
    }

    private fun settingsScreen(): MoreActivity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()

    private fun opened(activity: Activity): String = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun settingsRows_andTheReadTabsButtons_openTheirScreens() {
        val storedType = CaldedexDataManager.instance.preferencesCollectType
        val hub = settingsScreen()
        mapOf(
            R.id.setting_row1 to HomeContainerActivity::class.java,
            R.id.setting_row2 to PreferencesActivity::class.java,
            R.id.setting_row3 to AboutActivity::class.java,
            R.id.setting_row4 to SummaryActivity::class.java,
            R.id.setting_row5 to SuperSettingActivity::class.java,
            R.id.setting_row6 to LockActivity::class.java,
            R.id.setting_row7 to ThemeActivity::class.java,
            R.id.setting_row8 to StartActivity::class.java,
            R.id.setting_row9 to UserGuideActivity::class.java,
            R.id.setting_recycle_bin_row to RecycleBinActivity::class.java,
        ).forEach { (row, screen) ->
            tap(hub.findViewById(row))
            assertEquals(screen.name, opened(hub))
        }

        // The read tab's font and share buttons open the font list and the extensions.
        UserInfoRegistry.token = token
        ActivityCallbackRegistry.depth = 0
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("token", token)).setup()
        main.get().binding.bottomBar.getChildAt(0).performClick()
        var read: HomeReadStateController? = null
        awaitMain { read = main.get().fragments[0].childFragmentManager.fragments.filterIsInstance<HomeReadStateController>().firstOrNull { it.view != null }; read != null }
        val tab = DataBindingUtil.bind<FragmentReadBinding>(read!!.requireView())!!
        tap(tab.fontButton)
        assertEquals(FontListActivity::class.java.name, opened(main.get()))
        tap(tab.shareButton)
        val extensions = Robolectric.buildActivity(ExtensionActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()

        // The clipboard row, then a collect type, each by its words; the row names the chosen type.
        tap(find(extensions.get().window.decorView, TextView::class.java) { it.text == extensions.get().getString(R.string.extension_clipboard) }!!)
        val clipboardScreen = Robolectric.buildActivity(ExtensionClipboardActivity::class.java, shadowOf(extensions.get()).nextStartedActivity).setup()
        val clipboard = clipboardScreen.get()
        val off = clipboard.getString(R.string.extension_activity_app_string)
        tap(find(clipboard.window.decorView, TextView::class.java) { it.text == off }!!)
        assertEquals(3, CaldedexDataManager.instance.preferencesCollectType)
        backLeadsTheBar(clipboardScreen, R.string.extension_clipboard)
        extensions.pause().resume()
        assertEquals(off, extensions.get().binding.subtitleText.text.toString())

        // The tutorial row opens the onboarding card over the hub, with its first words: its first clip, from the package,
        // is prepared and plays, looped.
        val players = LibraryKit.clipPlayers()
        tap(extensions.get().binding.secondRow)
        val card = LibraryKit.popup(extensions.get(), OnBoardingPopup::class.java)
        assertEquals(listOf(R.string.onboarding_title, R.string.onboarding_subtitle).map(card.context::getString),
            listOf(R.id.onboarding_title, R.id.onboarding_subtitle).map { card.findViewById<TextView>(it).text.toString() })
        LibraryKit.surfaceMade(LibraryKit.await { card.findViewById<SurfaceView>(R.id.surface_view) })
        assertTrue(LibraryKit.onScreen(card.findViewById(R.id.onboarding_btn_start)))
        assertTrue(players.any { shadowOf(it).state == ShadowMediaPlayer.State.STARTED && it.isLooping })
        listOf(extensions, main).forEach { it.pause().stop().destroy() }
        // The run's collect type as the next test's App finds it ("Off" stops the main screen's clipboard check).
        CaldedexDataManager.instance.preferencesCollectType = storedType
    }

    @Test
    fun advancedSettings_fullSyncEnds_andTheUpdateCheckAsksTheStandIn() {
        // Five cards made on the stand-in: the full sync brings them, and says so once it has ended.
        fun card(title: String) =
            api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase()}", "title" to title)).blockingFirst().data.userSearchEngineID
        val cards = listOf("Tide", "Reef", "Shoal", "Spit", "Cove").map(::card)
        val hub = settingsScreen()
        fun open(): ActivityController<SuperSettingActivity> {
            tap(hub.findViewById(R.id.setting_row5))
            return Robolectric.buildActivity(SuperSettingActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        }
        // The bar shows its back control and then its title, and the back control closes the screen onto the hub.
        backLeadsTheBar(open(), R.string.setting_hub_advanced)
        val controller = open()
        var screen = controller.get()
        // Each "Sync finished." card shown on the screen's window, and whether the cards were in when it showed.
        val done = screen.getString(R.string.super_setting_full_sync_done)
        val notices = LinkedHashMap<View, Boolean>()
        fun seen(cardsIn: () -> Boolean) = windowViews(screen).filter { texts(it).contains(done) && it !in notices }.forEach { notices[it] = cardsIn() }
        fun fullSync(cardsIn: () -> Boolean) {
            val before = notices.size
            tap(screen.binding.contentLayout)
            awaitMain { seen(cardsIn); !screen.superSettingViewModel.syncRunning && notices.size > before }
            LibraryKit.frames()
            seen(cardsIn)
        }
        fullSync { cards.all { LibraryKit.localCard(it) != null } }
        assertEquals(listOf(true), notices.values.toList())

        // Simplified Chinese, then "Follow the system", each by its words: the screen is made again each time, with no
        // notice of the sync that ended before.
        listOf(R.string.language_chinese_cn, R.string.super_setting_language_system).forEach { option ->
            tap(screen.binding.settingLayout)
            val words = screen.getString(option)
            awaitMain { find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == words } != null }
            tap(find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == words }!!)
            awaitMain { controller.get() !== screen }
            screen = controller.get()
            LibraryKit.frames()
            seen { false }
        }
        assertEquals("", ReaderSettings.language)
        assertEquals(listOf(true), notices.values.toList())

        // A card renamed, one deleted and one added on the stand-in: the next sync brings them, and says so once more.
        api.postSearchEngineUpdate(mapOf("userSearchEngineID" to cards[0], "title" to "Tides")).blockingFirst()
        api.postSearchEngineDelete(mapOf("searchEngines" to """[{"userSearchEngineID":"${cards[1]}"}]""")).blockingFirst()
        val added = card("Bar")
        fullSync { LibraryKit.localCard(cards[0])?.title == "Tides" && LibraryKit.localCard(cards[1]) == null && LibraryKit.localCard(added) != null }
        assertEquals(listOf(true, true), notices.values.toList())

        // A newer build on the stand-in: the upgrade popup shows its version.
        server.publishRelease("9.0", 300_000_000, "https://example.org/app-9.0.apk")
        tap(screen.binding.optionLayout)
        awaitMain { shownTexts(screen).contains("9.0") }
        assertTrue(shownTexts(screen).contains("9.0"))
        // Skipped there: the next start from the launcher offers it no more, a later release it offers.
        tap(windowViews(screen).firstNotNullOf { find(it, TextView::class.java) { v -> v.isShown && v.text == screen.getString(R.string.upgrade_skip) } })
        fun started(): List<String> {
            RegionConstants.updateRuntimeRegion(RegionConstants.packageRegion)
            ActivityCallbackRegistry.depth = 0
            EngineParseHelper.destroy()
            var next: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The first start of this build shows "What's new" before the main screen.
            if (!FeatureIntroductionActivity.isIntroductionShown())
                next = LibraryKit.follow(next, FeatureIntroductionActivity::class.java).also { tap(it.findViewById(R.id.activity_feature_introduction_text_view)) }
            val main = LibraryKit.follow(next, MainActivity::class.java)
            awaitMain { shownTexts(main).any { it.startsWith("9.") } }
            return shownTexts(main).also { LibraryKit.closeScreens() }
        }
        assertTrue("9.0" !in started())
        server.publishRelease("9.1", 300_000_001, "https://example.org/app-9.1.apk")
        assertTrue("9.1" in started())

        // The installed build: the screen says it is up to date.
        server.publishRelease("installed", DataUtils.getVersionCode(screen), "https://example.org/app-installed.apk")
        tap(screen.binding.optionLayout)
        val latest = screen.getString(R.string.super_setting_update_latest)
        awaitMain { shownTexts(screen).contains(latest) }
        assertTrue(shownTexts(screen).contains(latest))
        controller.pause().stop().destroy()
    }

    private fun windowViews(activity: Activity): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views + activity.window.decorView

    private fun shownTexts(activity: Activity): List<String> = windowViews(activity).flatMap { texts(it) }

    private fun texts(v: View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is android.widget.TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun darkMode_isKeptAndApplied_andTheMainScreenComesBackWithItsTabs() {
        // Screens that earlier tests of the run left open are taken off AppCompat's list of live
        // screens: the mode change would recreate them on message queues and receivers that
        // Robolectric has reset since.
        val liveDelegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>
        liveDelegates.clear()
        val stored = ReaderSettings.themeMode
        UserInfoRegistry.token = token
        ActivityCallbackRegistry.depth = 0
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("token", token)).setup()
        main.get().binding.bottomBar.getChildAt(1).performClick()
        val before = main.get()

        val hub = Robolectric.buildActivity(MoreActivity::class.java).setup()
        tap(hub.get().findViewById(R.id.setting_row7))
        val theme = Robolectric.buildActivity(ThemeActivity::class.java, shadowOf(hub.get()).nextStartedActivity).setup()
        val screen = theme.get()
        // The bar shows its back control, then the screen's name.
        LibraryKit.backThenTitle(screen.findViewById(R.id.activity_about_toolbar), screen.getString(R.string.setting_hub_appearance))
        tap(screen.binding.descText)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ReaderSettings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, dataManager.themeMode)
        // On a device, the mode change's relaunch of the main screen and the main screen's own recreate (on the
        // ThemeModeSwitchEvent that the finish posts) are one relaunch; Robolectric would recreate it twice, the second
        // over the first's pending work. The main screen is left to its own recreate.
        liveDelegates.removeAll { (it as java.lang.ref.WeakReference<*>).get() === main.get().delegate }
        screen.finish()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The main screen below is built again in the dark theme, on the tab it showed.
        awaitMain { main.get() !== before && main.get().fragments.size == 2 }
        assertTrue(main.get() !== before)
        assertEquals(2, main.get().fragments.size)
        assertEquals(1, main.get().bottomNav.currentItem)
        listOf(main, hub, theme).forEach { it.pause().stop().destroy() }
        // The run's stored mode and night mode as the next test's App finds them.
        ReaderSettings.themeMode = stored
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun themeMode_unchanged_savesNothingAgain() {
        dataManager.themeMode = AppCompatDelegate.MODE_NIGHT_NO
        var refreshed = 0
        val model = ThemeViewModel(dataManager, Inline).apply {
            navigator = object : ThemeNavigator {
                override fun updateThemeMode() {}
                override fun updateView() { refreshed++ }
                override fun getContext() = throw UnsupportedOperationException()
            }
        }
        model.selectThemeMode(AppCompatDelegate.MODE_NIGHT_NO)
        assertEquals(0, refreshed)
        assertTrue(!model.isThemeModeChanged())
    }

    @Test
    fun preferences_holdOverARestart_whatsNewShowsOnce_andTheReadingOptionIsReadBack() = runBlocking {
        assertTrue(EngineRepository().updateReadSettings(2).success)
        UserPrefs.INSTANCE.markAsReadOption = 0
        UserInfoRegistry.token = token
        ActivityCallbackRegistry.depth = 0
        // An update from an older build: the launcher shows "What's new" first, then the main screen.
        ReaderSettings.previousVersionName = "7.0.0"
        fun launch() = shadowOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).nextStartedActivity
        val intro = Robolectric.buildActivity(FeatureIntroductionActivity::class.java, launch()).setup().get()
        intro.findViewById<View>(R.id.activity_feature_introduction_text_view).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup()

        // The hub, opened by its intent over the main screen.
        val hubScreen = Robolectric.buildActivity(MoreActivity::class.java, Intent(main.get(), MoreActivity::class.java)).setup()
        hubScreen.get().apply { tap(findViewById(R.id.setting_row2)) }.let { hub ->
            val preferences = Robolectric.buildActivity(PreferencesActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
            val screen = preferences.get()
            // The read runs on the IO dispatcher and is stored back on the main thread.
            awaitMain { UserPrefs.INSTANCE.markAsReadOption == 2 }
            assertEquals(2, UserPrefs.INSTANCE.markAsReadOption)
            // Mark as read: the option is picked by its words and stored here and on the stand-in.
            tap(screen.binding.sectionLayout)
            val onEnd = screen.getString(R.string.read_status_on_end)
            awaitMain { find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == onEnd } != null }
            tap(find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == onEnd }!!)
            awaitMain { UserPrefs.INSTANCE.markAsReadOption == 1 }
            assertEquals(1, EngineRepository().getReadSettings().second)
            // How cards open: "Browser".
            // The second reader chosen by its words: a card of a folder's list then opens on its link
            // (the list's frames paused, as the card list test runs it).
            tap(screen.binding.footerLayout)
            val pocket = screen.getString(R.string.pocketreader)
            awaitMain { find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == pocket } != null }
            tap(find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == pocket }!!)
            LibraryKit.io {
                dbCaldedex.groupDao().insert(GroupBean().apply { groupId = "folder-harbour"; groupName = "Harbour" })
                dbCaldedex.searchEngineDao().insert(listOf(SearchEngine().apply {
                    userSearchEngineID = "card-harbour"; title = "Harbour"; groupId = "folder-harbour"; targetURL = "https://example.test/harbour"
                    createTimeStamp = System.currentTimeMillis(); updateTimeStamp = createTimeStamp
                }))
            }
            ShadowChoreographer.setPaused(true)
            NavigationHelper.openHomeContainer(hub, "Harbour", 7, "folder-harbour")
            val cards = Robolectric.buildActivity(HomeContainerActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
            val model = cards.get().supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single().viewModel
            var card: EngineViewModel? = null
            repeat(400) {
                if (card == null) {
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    card = model.itemsLive.value.orEmpty().filterIsInstance<EngineViewModel>().firstOrNull { it.title.get() == "Harbour" }
                    Thread.sleep(25)
                }
            }
            DateUtils.lastCheckMillis = 0
            model.clickListener!!.clickVistable(card!!, 0)
            val opened = shadowOf(cards.get()).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, opened.component!!.className)
            assertEquals("https://example.test/harbour", opened.getStringExtra("web_url"))
            cards.pause().stop().destroy()
            ShadowChoreographer.setPaused(false)

            // How cards open: "Note view", by its words.
            tap(screen.binding.rowLayout)
            val noteView = screen.getString(R.string.noteview)
            tap(windowViews(screen).firstNotNullOf { find(it, TextView::class.java) { v -> v.isShown && v.text == noteView } })
            // The bar's back control and name; it closes Preferences onto the hub, and the hub's onto the main screen.
            backLeadsTheBar(preferences, R.string.setting_hub_preferences, hub)
        }
        backLeadsTheBar(hubScreen, R.string.setting_hub_title, main.get())
        main.pause().stop().destroy()

        // The app starts again: straight to the main screen, with the chosen type.
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup().pause().stop().destroy()
        assertEquals(3, dataManager.preferencesType)
    }

    @Test
    fun customUrlActions_areAddedTriedEditedReorderedAndDeleted_fromTheReadersCardSettings() {
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/harbour", "title" to "Harbour"))
            .blockingFirst().data
        // The reader's card settings button opens the action screen; its second tab holds the custom actions.
        val reader = Robolectric.setupActivity(Activity::class.java)
        NavigationHelper.openEngineSettings(reader, card)
        val settings = shadowOf(reader).nextStartedActivity
        fun open() = Robolectric.buildActivity(ActionActivity::class.java, settings).setup().get().also {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            it.findViewById<View>(R.id.activity_action_subtitle_text).performClick()
        }
        var screen = open()
        // The card on top (a closed card leaves once its animation has run).
        fun popup(): View? = all(screen.window.decorView).lastOrNull { it.id == R.id.main_layout && it.isShown && it.findViewById<View>(R.id.url_edit_text) != null }
        fun list() = find(screen.window.decorView, BoxRecyclerView::class.java)!!
        fun names() = rows(list()).map { texts(it).first { t -> t.isNotEmpty() } }
        fun tap(name: String) = rows(list()).first { texts(it).contains(name) }.performClick()
        fun save(name: String, url: String? = null) {
            awaitMain { popup() != null }
            popup()!!.findViewById<EditText>(R.id.title_edit_text).setText(name)
            url?.let { popup()!!.findViewById<EditText>(R.id.url_edit_text).setText(it) }
            popup()!!.findViewById<View>(R.id.confirm_text).performClick()
            awaitMain { names().contains(name) }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        screen.findViewById<View>(R.id.action_heighter).performClick()
        save("Archive", "https://archive.example/?u={url}")
        screen.findViewById<View>(R.id.action_heighter).performClick()
        save("Search", "https://search.example/?q={url}")
        assertEquals(listOf("Search", "Archive"), names())

        // Tried on the card: the action's link, with the card's address in it, is shared.
        tap("Archive")
        awaitMain { popup() != null }
        popup()!!.findViewById<View>(R.id.title_text).performClick()
        var shared: Intent? = null
        awaitMain { shared = shadowOf(screen).nextStartedActivity; shared != null }
        assertEquals("https://archive.example/?u=https%3A%2F%2Fexample.test%2Fharbour",
            shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Edited.
        save("Archive it")

        // Reordered: in edit mode the first is dragged below the second; "Done" stores the order and
        // closes the screen, and the next visit shows it.
        assertEquals(listOf("Search", "Archive it"), names())
        val edit = screen.getString(R.string.tip_type_dialog_purchase_action_edit)
        find(list().rootView, TextView::class.java) { it.text == edit }!!.performClick()
        drag(list(), rows(list())[0], rows(list())[1])
        assertEquals(listOf("Archive it", "Search"), names())
        screen.findViewById<View>(R.id.activity_action_hint_text).performClick()
        awaitMain { screen.isFinishing }
        assertTrue(screen.isFinishing)
        screen = open()
        awaitMain { names().size == 2 }
        assertEquals(listOf("Archive it", "Search"), names())

        // Deleted, once confirmed.
        tap("Archive it")
        awaitMain { popup() != null }
        popup()!!.findViewById<View>(R.id.close_icon).performClick()
        awaitMain { windowViews(screen).any { it.findViewById<View>(R.id.confirm_btn_confirm) != null } }
        windowViews(screen).firstNotNullOf { it.findViewById<View>(R.id.confirm_btn_confirm) }.performClick()
        awaitMain { names() == listOf("Search") }
        assertEquals(listOf("Search"), names())
    }

    /** A long press on [from], then a move below [to], as a finger drags a row. */
    private fun drag(list: RecyclerView, from: View, to: View) {
        val start = SystemClock.uptimeMillis()
        val x = from.width / 2f
        val y = from.top + from.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        for (i in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (to.bottom + 4 - y) * i / 10, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to.bottom + 4f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun site_isAddedInTheSitesList_shownThere_andSwipedAway() {
        // The reader's "Open in another way" opens the sites list; its add button (for a paid
        // account, set by the test alone) asks for the site.
        val reader = Robolectric.setupActivity(Activity::class.java)
        NavigationHelper.openAltAction(reader)
        val screen = Robolectric.buildActivity(WhiteListActivity::class.java, shadowOf(reader).nextStartedActivity).setup().get()
        UserProUtils.userInfo = UserInfo().apply { level = 1 }
        val add = screen.getString(R.string.vip_add_white_list)
        (find(screen.window.decorView, TextView::class.java) { it.text == add }!!.parent as View).performClick()
        UserProUtils.userInfo = null
        awaitMain { windowViews(screen).any { it.findViewById<View>(R.id.tv_cancel) != null } }
        windowViews(screen).firstNotNullOf { it.findViewById<EditText>(R.id.text_url) }.setText("news.example/story")
        windowViews(screen).firstNotNullOf { it.findViewById<View>(R.id.tv_cancel) }.performClick()

        val list = find(screen.window.decorView, SwipeRecyclerView::class.java)!!
        awaitMain { rows(list).any { texts(it).contains("https://news.example/story") } }
        assertTrue(texts(list).toString(), texts(list).contains("https://news.example/story"))

        // Swiped open, its delete button asks first; confirmed, the site leaves the list.
        (rows(list).single().findViewById<ViewGroup>(R.id.swipe_right)).getChildAt(0).performClick()
        awaitMain { windowViews(screen).any { it.findViewById<View>(R.id.confirm_btn_confirm) != null } }
        windowViews(screen).firstNotNullOf { it.findViewById<View>(R.id.confirm_btn_confirm) }.performClick()
        // The list gives way to "No sites yet".
        val empty = screen.getString(R.string.white_list_empty)
        awaitMain { !list.isShown }
        assertTrue(!list.isShown && find(screen.window.decorView, TextView::class.java) { it.isShown && it.text == empty } != null)
    }

    @Test
    fun fontList_aRemovedFontLeavesTheList_andTheBarKeepsItsRoom() {
        // A font the user added; its row opens the preview, whose remove (confirmed) rebuilds the list.
        val font = Font("Test Serif", "test-serif-${System.nanoTime()}", File(App.getInstance().filesDir, "test-serif.ttf").path, extra = true)
        LibraryKit.io { dbCaldedex.fontDao().insert(font) }
        val list = Robolectric.buildActivity(FontListActivity::class.java).setup()
        val bar = list.get().findViewById<Toolbar>(R.id.activity_about_toolbar)
        fun row() = find(list.get().window.decorView, TextView::class.java) { it.text == font.displayName }?.parent as View?
        awaitMain { row() != null }
        LibraryKit.frames()
        val padding = bar.paddingRight
        tap(row()!!)
        val preview = LibraryKit.follow(list.get(), FontPreviewActivity::class.java)
        tap(find(preview.window.decorView, TextView::class.java) { it.text == preview.getString(R.string.cbx_style_remove_font) }!!)
        tap(LibraryKit.popup(preview, ConfirmPopop::class.java).findViewById(R.id.confirm_btn_confirm))
        awaitMain { preview.isFinishing && row() == null }
        LibraryKit.frames()
        assertTrue(row() == null)
        // The rebuilt list keeps the bar's room beside the back control; it does not grow by it again.
        assertEquals(padding, bar.paddingRight)
        LibraryKit.closeScreens()
        list.pause().stop().destroy()
    }

    private fun <T : View> find(v: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(v) && match(type.cast(v)!!) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type, match) }
        else -> null
    }

    @Test
    fun guide_listsTheStandInsPages_andACardOpensItsPage() {
        server.publishGuide("Saving", "Save from the browser", "Share a page to the app", "", "https://help.example/save")
        val hub = settingsScreen()
        hub.findViewById<View>(R.id.setting_row9).performClick()
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val list = guide.binding.recyclerView
        awaitMain { rows(list).any { texts(it).contains("Save from the browser") } }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Saving", "Save from the browser")))

        // A tap on the card opens its page.
        rows(list).first { texts(it).contains("Save from the browser") }.findViewById<View>(R.id.root_layout).performClick()
        val page = Robolectric.buildActivity(UserGuideDetailActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).contains("Share a page to the app"))
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun aboutScreen_showsTheVersion_andItsEmailRowCopiesTheAddress() {
        val hub = settingsScreen()
        tap(hub.findViewById(R.id.setting_row3))
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val version = about.findViewById<android.widget.TextView>(R.id.tv_logo_desc_tc)
        assertTrue(LibraryKit.onScreen(version))
        assertTrue(version.text.toString(), version.text.contains(DataUtils.getVersionName(about)))
        // No mail app here: the e-mail row copies the address.
        tap(about.findViewById(R.id.menu_layout_terms_of_service))
        val clipboard = about.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(about.binding.tvLogoDescEn.text.toString(), clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }
}
