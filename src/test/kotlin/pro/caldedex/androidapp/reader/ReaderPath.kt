package pro.caldedex.androidapp.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import caldedex.standin.TestBackend
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.reader.QuickActionPopup
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import unnamed.ActivityCallbackRegistry
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi
import java.time.Duration

/**
 * How the reader tests reach a card, as a user does from the program's start: signed in with a
 * folder of cards, the folder's list on the main screen (a caldedex://folder link), a tap on the
 * card's row; then the reader's ⋯ menu. [start] before a test and [close] after it.
 */
class ReaderPath {

    lateinit var token: String
    lateinit var api: AppApiHelper
    lateinit var folderId: String

    private val opened = ArrayList<ActivityController<*>>()
    private var main: ActivityController<MainActivity>? = null

    fun start() {
        // The list screens run endless animations: frames run only as the tests move the clock on.
        ShadowChoreographer.setPaused(true)
        // Activities of earlier tests were never stopped; a main screen of an earlier test class
        // may still hold the parse web view.
        ActivityCallbackRegistry.depth = 0
        EngineParseHelper.destroy()
    }

    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EngineParseHelper.destroy()
        ShadowChoreographer.setPaused(false)
    }

    /** Logs in by an e-mail code from the stand-in; [token] and [api] are that account's. */
    fun logIn(email: String) {
        val server = TestBackend.server // before the app's Retrofit takes its host
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        api = LibraryKit.apiFor(token)
        UserInfoRegistry.token = token
        dataManager.setToken(token)
    }

    /** Logs in and makes a folder with the cards (title to article text), synced into the app's database. */
    fun logInWithCards(email: String, vararg cards: Pair<String, String?>, link: (String) -> String = { "https://example.test/$it" }): List<SearchEngine> = runBlocking {
        logIn(email)
        CaldedexDataManager.instance.setToken(token) // the main screen's sync takes the first App's data manager
        folderId = api.postGroupNew(mapOf("groupName" to "Reading")).blockingFirst().data.groupId
        val ids = cards.map { (title, text) ->
            val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to link(title), "title" to title, "groupId" to folderId)).blockingFirst().data
            if (text != null) api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>$text</p>", "articleTitle" to title)).blockingFirst()
            card.userSearchEngineID
        }
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            assertTrue(DatabaseSyncer.sync(true).state.success)
            ids.map { dbCaldedex.searchEngineDao().getSearchEngineById(it) }
        }
    }

    fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun <T : Fragment> findAll(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + findAll(it.childFragmentManager, type) }

    /** The folder's list on the main screen, as a caldedex://folder link opens it. */
    fun folderList(): Pair<MainActivity, HomeContainerFragment> {
        val controller = main ?: Robolectric.buildActivity(MainActivity::class.java,
            Intent(App.instance, MainActivity::class.java).putExtra("token", token)).setup().also { main = it; opened.add(it) }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://folder?id=$folderId")))
        var list: HomeContainerFragment? = null
        waitFor("the folder's list") {
            list = findAll(controller.get().supportFragmentManager, HomeContainerFragment::class.java)
                .lastOrNull { it.arguments?.getString("intent_data") == folderId && it.view != null }
            list?.viewModel?.itemsLive?.value.orEmpty().isNotEmpty()
        }
        return controller.get() to list!!
    }

    /** The cards in the order the folder's list shows them. */
    fun listOrder(cards: List<SearchEngine>): List<SearchEngine> =
        folderList().second.viewModel.itemsLive.value!!.filterIsInstance<EngineViewModel>()
            .map { row -> cards.single { it.userSearchEngineID == row.userSearchEngineID } }

    /** Opens the reader as a user does: the card's row tapped in its folder's list. */
    fun openReader(card: SearchEngine): ActivityController<ReaderActivity> {
        val (main, list) = folderList()
        LibraryKit.tap(LibraryKit.row(list.binding.recyclerView, card.title).findViewById(R.id.lytRoot))
        return Robolectric.buildActivity(ReaderActivity::class.java, started(main, ReaderActivity::class.java)).setup().also { opened.add(it) }
    }

    /** The screen [from] started last of the class [screen]. */
    fun started(from: Activity, screen: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            ?: throw AssertionError("${from.javaClass.simpleName} started no ${screen.simpleName}")

    /** The texts a view shows, itself and its children. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The last view of class [T] on the activity's window (the popups sit there). */
    inline fun <reified T : View> popup(activity: Activity): T {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }

    fun localCard(id: String): SearchEngine? = runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineById(id) }

    /** The row at [position] of the dialog's list (androidx AlertDialog.setItems), tapped. */
    fun dialogItem(position: Int) = listItem((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView, position)

    /** The row at [position] of [list] as it shows on the screen, tapped. */
    fun listItem(list: ListView, position: Int) {
        val row = LibraryKit.await { list.getChildAt(position - list.firstVisiblePosition) }
        check(LibraryKit.onScreen(row)) { "the list's row $position is not on the screen" }
        list.performItemClick(row, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The views the window manager holds (the notification cards sit there). */
    @Suppress("UNCHECKED_CAST")
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** What the stand-in answers the signed-in account on [path] (under /c/api/). */
    fun standIn(path: String, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(TestBackend.server.baseUrl() + "/c/api/" + path).header("Authorization", token).post(body).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The stand-in's card [id], as its sync hands it to the app. */
    fun standInCard(id: String): JSONObject = JSONObject(standIn("data/sync")).getJSONObject("data").getJSONArray("searchEngines").let { cards ->
        (0 until cards.length()).map { cards.getJSONObject(it) }.single { it.getString("userSearchEngineID") == id } }

    /** The reader's ⋯ menu, then the action named [name] ([beforeTap] runs just before the tap). */
    fun menuAction(reader: ReaderActivity, name: String, beforeTap: () -> Unit = {}) {
        LibraryKit.tap(reader.binding.moreIcon)
        val action = LibraryKit.row(popup<QuickActionPopup>(reader).findViewById(R.id.primary_recycler_view), name)
        beforeTap()
        LibraryKit.tap(action)
    }
}
