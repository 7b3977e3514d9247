package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.login.LoginRegionActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.search.SearchActivity
import unnamed.ActivityCallbackRegistry
import unnamed.EventBus
import unnamed.HomeReadStateController
import pro.caldedex.androidapp.data.LogoutEvent
import unnamed.ReadPresenter
import unnamed.UserAccountApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.time.Duration

/**
 * The main screen (job 7, 8, 15, 40): opened with the token of an e-mail code login, against the
 * backend stand-in, as App's component builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MainRejectedTokenTest {

    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        // Activities of earlier tests were never stopped: the app counts as in the foreground.
        ActivityCallbackRegistry.depth = 0
    }

    private val opened = ArrayList<ActivityController<MainActivity>>()

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun rejectedToken_asksToSignInAgain_thenLeadsToTheLoginScreensOnce() {
        val main = open(login("main-rejected@example.test")).get()
        // What the network client posts when the server answers "token invalid".
        EventBus.post(LogoutEvent(tokenInvalid = true))
        var confirm: View? = null
        waitUntil { confirm = main.window.decorView.findViewById(R.id.confirm_btn_confirm); confirm != null }
        confirm!!.performClick()

        started(main, LoginRegionActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LoginRegionActivity::class.java.name })
    }

    // ---- the screen and the stand-in ----

    private fun login(email: String): String = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
    }

    private fun newCard(token: String, url: String, title: String): SearchEngine =
        AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
            .postSearchEngineNew(mapOf("type" to 0, "targetURL" to url, "title" to title)).blockingFirst().data

    /** A highlight on the card, made on the server (as another device would); its id. */
    private fun newMark(token: String, cardId: String, text: String): String {
        val request = Request.Builder().url(server.baseUrl() + "/c/api/mark/new").header("Authorization", token)
            .post(FormBody.Builder().add("engineID", cardId).add("text", text).build()).build()
        return OkHttpClient().newCall(request).execute().use {
            JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("mark").getString("markID")
        }
    }

    /** The main screen opened with a token (as the login hands it over), once its full sync is done. */
    private fun open(token: String): ActivityController<MainActivity> {
        // The registry's preferences stay those of the first test's App (a lazy global): keep it in step.
        UserInfoRegistry.token = token
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("token", token)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }
        waitUntil({ "sync: ${controller.get().viewModel.liveData.value} state=${controller.get().viewModel.syncResult?.state?.let { it.code.toString() + " " + it.message }}" }) { controller.get().viewModel.liveData.value?.first == 1f }
        return controller
    }

    private fun waitUntil(what: () -> String = { "timed out" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue(what(), System.currentTimeMillis() < end)
            Thread.sleep(25)
        }
    }

    /** Room refuses the main thread. */
    private fun <T> local(query: () -> T): T = runBlocking(Dispatchers.IO) { query() }

    private fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun <T : Fragment> findAll(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + findAll(it.childFragmentManager, type) }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        var found: T? = null
        waitUntil({ "no ${type.simpleName} in ${findAll(fm, Fragment::class.java)}" }) { found = findAll(fm, type).firstOrNull(); found != null }
        return found
    }

    /** The clip card's "save the link" row, while the card shows. */
    private fun offer(): View? =
        windowViews().firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_text_1)?.takeIf { v -> v.visibility == View.VISIBLE } }

    /** The views the window manager holds (the notification cards sit there). */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }
}
