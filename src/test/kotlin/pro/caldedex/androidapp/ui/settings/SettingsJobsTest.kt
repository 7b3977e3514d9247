package pro.caldedex.androidapp.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import caldedex.standin.TestBackend
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.rx.AppSchedulerProvider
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.DefineAPIActionValueCallBack
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.about.AboutActivity
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel
import pro.caldedex.androidapp.ui.guide.UserGuideViewModel
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.lock.LockActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity
import pro.caldedex.androidapp.ui.summary.SummaryActivity
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinActivity
import pro.caldedex.androidapp.ui.splash.SplashActivity
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity
import pro.caldedex.androidapp.ui.theme.ThemeActivity
import pro.caldedex.androidapp.ui.theme.ThemeNavigator
import pro.caldedex.androidapp.ui.theme.ThemeViewModel
import pro.caldedex.androidapp.ui.whitelist.WhiteListNavigator
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.ActionListener
import unnamed.ActivityCallbackRegistry
import unnamed.EngineRepository
import unnamed.ReaderSettings
import unnamed.UserAccountApi
import unnamed.UserPrefs

/**
 * The settings jobs (issue 22) through the program's own screens and view models, on the real App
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

    private fun settingsScreen(): MoreActivity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()

    private fun opened(activity: Activity): String = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun settingsRows_openTheirScreens() {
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
            R.id.setting_recycle_bin_row to RecycleBinActivity::class.java,
        ).forEach { (row, screen) ->
            hub.findViewById<View>(row).performClick()
            assertEquals(screen.name, opened(hub))
        }
    }

    @Test
    fun advancedSettings_fullSyncEnds_andTheUpdateCheckAsksTheStandIn() {
        val hub = settingsScreen()
        hub.findViewById<View>(R.id.setting_row5).performClick()
        val screen = Robolectric.buildActivity(SuperSettingActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.binding.contentLayout.performClick()
        awaitMain { screen.superSettingViewModel.resultLiveData.value?.first == 1f }
        assertEquals(1f, screen.superSettingViewModel.resultLiveData.value?.first)

        // A newer build on the stand-in: the upgrade popup shows its version.
        server.publishRelease("9.0", 300_000_000, "https://example.org/app-9.0.apk")
        screen.binding.optionLayout.performClick()
        awaitMain { shownTexts(screen).contains("9.0") }
        assertTrue(shownTexts(screen).contains("9.0"))

        // The installed build: the screen says it is up to date.
        server.publishRelease("installed", DataUtils.getVersionCode(screen), "https://example.org/app-installed.apk")
        screen.binding.optionLayout.performClick()
        val latest = screen.getString(R.string.super_setting_update_latest)
        awaitMain { shownTexts(screen).contains(latest) }
        assertTrue(shownTexts(screen).contains(latest))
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
        UserInfoRegistry.token = token
        ActivityCallbackRegistry.depth = 0
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("token", token)).setup()
        main.get().binding.bottomBar.getChildAt(1).performClick()
        val before = main.get()

        val hub = settingsScreen()
        hub.findViewById<View>(R.id.setting_row7).performClick()
        val screen = Robolectric.buildActivity(ThemeActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.binding.descText.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ReaderSettings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, dataManager.themeMode)
        screen.finish()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The main screen below is built again in the dark theme, on the tab it showed.
        awaitMain { main.get() !== before && main.get().fragments.size == 2 }
        assertEquals(2, main.get().fragments.size)
        assertEquals(1, main.get().bottomNav.currentItem)
        main.pause().stop().destroy()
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

        settingsScreen().apply { findViewById<View>(R.id.setting_row2).performClick() }.let { hub ->
            val screen = Robolectric.buildActivity(PreferencesActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
            // The read runs on the IO dispatcher and is stored back on the main thread.
            awaitMain { UserPrefs.INSTANCE.markAsReadOption == 2 }
            assertEquals(2, UserPrefs.INSTANCE.markAsReadOption)
            screen.binding.rowLayout.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            windowViews(screen).firstNotNullOf { it.findViewById<View>(R.id.option_0) }.performClick()
        }
        main.pause().stop().destroy()

        // The app starts again: straight to the main screen, with the chosen type.
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup().pause().stop().destroy()
        assertEquals(0, dataManager.preferencesType)
    }

    @Test
    fun customUrlAction_isCreatedAndRunsOnACard() {
        val api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/harbour", "title" to "Harbour"))
            .blockingFirst().data
        // The app's schedulers: the action is stored in Room, which refuses the main thread.
        val model = CustomActionFragmentViewModel(dataManager, AppSchedulerProvider())
        model.navigator = object : ActionListener {
            override fun setLayer(position: Int) {}
            override fun onUrlAction(customUrlAction: CustomUrlAction, i: Int) {}
            override fun updateItemRemoved(index: Int, size: Int) {}
        }
        model.setSearchEngine(SearchEngine().apply { userSearchEngineID = card.userSearchEngineID })
        model.saveUserDefinedAction(CustomUrlAction().apply {
            name = "Archive"
            url = "https://archive.example/?u={url}"
            coverContent = ""
            coverType = 0
            type = 1
        }, true)
        awaitMain { model.getUrlActionsLiveData().value != null }
        assertEquals("Archive", (model.getUrlActionsLiveData().value!!.first() as UrlActionViewModel).name.get())

        var value: String? = null
        model.requestUserActionValue("https://archive.example/?u={url}", object : DefineAPIActionValueCallBack {
            override fun callBack(v: String) { value = v }
            override fun error(error: String) {}
        })
        awaitMain { value != null }
        assertEquals("https://archive.example/?u=https%3A%2F%2Fexample.test%2Fharbour", value)
    }

    @Test
    fun site_isAddedToTheWhiteListOnly() {
        val model = WhiteListViewModel(dataManager, Inline)
        model.navigator = object : WhiteListNavigator {
            override fun showLoading(isShow: Boolean) {}
            override fun notifyItemRemove(position: Int, action: Int) {}
            override fun updateTab() {}
            override fun getContext() = throw UnsupportedOperationException()
        }
        model.loadLists()
        model.addWhiteItem("https://news.example/story", 1)
        model.loadLists()
        assertEquals(listOf("https://news.example/story"), model.liveData.value!!.map { (it as WhiteBeanViewModel).url.get() })
        model.type = 2
        assertTrue(model.liveData.value!!.isEmpty())
    }

    @Test
    fun guide_listsTheStandInsPages() {
        server.publishGuide("Saving", "Save from the browser", "Share a page to the app", "", "https://help.example/save")
        val model = UserGuideViewModel(dataManager, Inline)
        model.loadGuide()
        val rows = model.pages.value as List<*>
        assertEquals("Saving", (rows[0] as UserGuideTitleViewModel).title.get())
        assertEquals("Save from the browser",
            (rows[1] as pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel).title.get())
    }

    @Test
    fun guidePage_opensWithItsViewModelFromTheComponent() {
        val page = """[{"title":"Save from the browser","description":"Share a page to the app","image":"","link":"https://help.example/save"}]"""
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), UserGuideDetailActivity::class.java)
            .putExtra("intent_title", "Saving").putExtra("intent_data", page)
        val screen = Robolectric.buildActivity(UserGuideDetailActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).contains("Share a page to the app"))
    }

    @Test
    fun aboutScreen_showsTheVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val copyright = about.findViewById<android.widget.TextView>(R.id.tv_logo_desc_tc).text.toString()
        assertTrue(copyright, copyright.contains(DataUtils.getVersionName(about)))
    }
}
