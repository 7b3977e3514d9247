/*
 * Tests for the settings view models, run under Robolectric against a test backend: the
 * follow-system theme switch, removing a whitelisted site, and reads that fail because of a bad
 * token. Each server test first logs in a new account, which sets the token in both
 * UserInfoRegistry and dataManager. The view models get a scheduler provider that runs Rx work on
 * the calling thread, so results are in liveData or in the stored settings by the time the asserts
 * run. The failure tests swap in an invalid token before the read that should fail.
 */
package pro.caldedex.androidapp.ui.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import caldedex.standin.TestBackend
import com.caldedex.framework.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.preferences.PreferencesViewModel
import pro.caldedex.androidapp.ui.theme.ThemeNavigator
import pro.caldedex.androidapp.ui.theme.ThemeViewModel
import pro.caldedex.androidapp.ui.whitelist.WhiteListNavigator
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel
import unnamed.ReaderSettings
import unnamed.UserAccountApi
import unnamed.UserPrefs

/** The rules and error paths the settings jobs rest on: follow-system mode, site removal, a failed read. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SettingsRulesTest {

    private val server = TestBackend.server

    /**
     * Trampoline schedulers run each task on the calling thread, so every Rx chain in the view
     * models has finished when its call returns.
     */
    private object Inline : SchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    /**
     * The nanoTime suffix gives each call a new email and so a new account, which keeps sites left
     * by one test out of another. The login code is taken from what the server recorded for that
     * email.
     */
    private fun logIn() = runBlocking {
        val email = "settings-rules-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        val token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        UserInfoRegistry.token = token
        dataManager.setToken(token)
    }

    // The view models hold their navigators weakly: the test holds them for as long as it runs.
    private val themeNavigator = object : ThemeNavigator {
        override fun updateThemeMode() {}
        override fun updateView() {}
        override fun getContext() = RuntimeEnvironment.getApplication()
    }
    /**
     * getContext throws, so these tests fail if any path they drive asks this navigator for a
     * context.
     */
    private val whiteListNavigator = object : WhiteListNavigator {
        override fun showLoading(isShow: Boolean) {}
        override fun notifyItemRemove(position: Int, action: Int) {}
        override fun updateTab() {}
        override fun getContext() = throw UnsupportedOperationException()
    }

    @Test
    fun followSystem_storesAutoMode_andTurningItOffStoresTheSystemsMode() {
        val model = ThemeViewModel(dataManager, Inline).apply { navigator = themeNavigator }
        model.setAutoTheme(true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, ReaderSettings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dataManager.themeMode)
        // Turning follow-system off is expected to store MODE_NIGHT_NO in both places, the mode
        // this test setup expects the system to report.
        model.setAutoTheme(false)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, ReaderSettings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, dataManager.themeMode)
    }

    @Test
    fun deletedSite_leavesTheListHereAndOnTheServer() {
        logIn()
        val model = WhiteListViewModel(dataManager, Inline)
        model.navigator = whiteListNavigator
        // Reloading after the add fills liveData with the saved item, which deleteItem needs as a
        // WhiteBeanViewModel.
        model.loadLists()
        model.addWhiteItem("https://news.example/story", 1)
        model.loadLists()
        model.deleteItem(model.liveData.value!!.single() as WhiteBeanViewModel)
        assertTrue(model.liveData.value!!.isEmpty())
        // A fresh read from the server must also come back empty, so the delete has to reach the
        // server and not just the local list.
        model.loadLists()
        assertTrue(model.liveData.value!!.isEmpty())
    }

    @Test
    fun failedListRead_onTheOtherTab_showsNoSitesOfTheFirst() {
        logIn()
        val model = WhiteListViewModel(dataManager, Inline)
        model.navigator = whiteListNavigator
        model.loadLists()
        model.addWhiteItem("https://news.example/story", 1)
        assertEquals(1, model.liveData.value!!.size)
        // From here on, server calls carry an invalid token, so the read for the other tab fails.
        UserInfoRegistry.token = "not-a-token"
        dataManager.setToken("not-a-token")
        // Setting the type starts a read for the other tab. The assert then requires that a failed
        // read leaves none of tab 1's sites on show.
        model.type = 2
        assertTrue(model.liveData.value!!.isEmpty())
    }

    @Test
    fun failedReadSettings_keepTheLocalOption() {
        UserInfoRegistry.token = "not-a-token"
        dataManager.setToken("not-a-token")
        UserPrefs.INSTANCE.markAsReadOption = 3
        PreferencesViewModel(dataManager, Inline).loadPreferences()
        // This read is not bound to the calling thread, so the loop idles the main looper 25 times
        // with 20 ms sleeps, about half a second, to let the failed reply arrive.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(3, UserPrefs.INSTANCE.markAsReadOption)
    }
}
