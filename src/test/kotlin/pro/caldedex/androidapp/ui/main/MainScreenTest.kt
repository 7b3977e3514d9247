package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import caldedex.standin.TestBackend
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowChoreographer
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import com.airbnb.mvrx.withState
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.newCard
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.login.LoginRegionActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.search.SearchActivity
import unnamed.ActivityCallbackRegistry
import unnamed.DatabaseSyncer
import unnamed.EventBus
import unnamed.HomeReadStateController
import unnamed.PopupSummaryCard
import unnamed.ProgressPopupView
import unnamed.MarkEditPopup
import pro.caldedex.androidapp.view.CommonActionPopup
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import android.view.ViewGroup
import android.widget.TextView
import pro.caldedex.androidapp.data.LogoutEvent
import unnamed.ReadPreferences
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
class MainScreenTest {

    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        // The card lists run endless animations: frames run only as the tests move the clock on.
        ShadowChoreographer.setPaused(true)
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        // Activities of earlier tests were never stopped: the app counts as in the foreground.
        ActivityCallbackRegistry.depth = 0
        // A main screen of an earlier test class, never destroyed, may still hold the parse web view.
        EngineParseHelper.destroy()
        // The read tab loads its recommendations at most once an hour, and an earlier main screen may have.
        ReadPreferences.instance.nextSyncTime = 0
        // A theme switch of an earlier test recreated a main screen: the flag stays set for the process.
        MainActivity.isBackground = false
    }

    private val opened = ArrayList<ActivityController<MainActivity>>()

    @After
    fun closeScreens() {
        LibraryKit.closeScreens()
        opened.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun openedWithAToken_theReadTabShowsTheUnreadCards_theCardLeftToContinue_andTheHighlights() {
        val token = login("main-read@example.test")
        val cards = listOf("Unread story", "Second story", "Third story").map { newCard(token, "https://example.test/${it.replace(' ', '-')}", it) }
        LibraryKit.apiFor(token).articleSave(mapOf("id" to cards[1].userSearchEngineID, "articleData" to "<p>Half read.</p>", "articleTitle" to "Second story")).blockingFirst()
        val marks = listOf("low water", "high water").map { newMark(token, cards[0].userSearchEngineID, it) }
        val controller = open(token)
        val main = controller.get()
        main.binding.bottomBar.getChildAt(0).performClick()
        val read = find(main.supportFragmentManager, HomeReadStateController::class.java)!!.binding

        // The unread cards: the oldest on top, the other two stacked under it; a tap lists all three.
        waitUntil({ "read tab shows \"${read.textView5.text}\"" }) { read.textView5.text.toString() == "Unread story" }
        assertTrue(read.relatedButton.isShown && read.view1.isShown && read.view2.isShown)
        // No trial runs for a new account: no trial banner. The headline is a highlight.
        assertFalse(read.trialBanner.isShown)
        assertTrue(read.markListButton.isShown && read.headlineText.text.isNotEmpty())
        read.relatedButton.performClick()
        var summaries: PopupSummaryCard? = null
        waitUntil { summaries = windowPopup(main); summaries?.binding?.cardStackView?.adapter?.itemCount == 3 }
        // Dragged to the right, the top card shows its "keep" mark.
        val stack = summaries!!.binding.cardStackView
        val top = (stack.layoutManager as CardStackLayoutManager).let { m -> { m.findViewByPosition(m.topPosition) } }
        waitUntil { top() != null && stack.width > 0 }
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_MOVE to 0.4f).forEach { (action, x) ->
            stack.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + stack.width * x, stack.height / 2f, 0))
        }
        assertEquals(1f, top()!!.findViewById<View>(R.id.ic_status_1).alpha)
        summaries!!.dismiss()
        waitUntil { windowPopup<PopupSummaryCard>(main) == null }

        // A card opened by its link and left in the reader is offered to continue.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://card?id=${cards[1].userSearchEngineID}")))
        controller.pause().stop()
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, started(main, ReaderActivity::class.java)).setup()
        waitUntil { reader.get().getReaderFragment()?.view?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        reader.pause()
        controller.restart().resume()
        reader.stop().destroy()
        waitUntil({ "continue reading shows \"${read.textView2.text}\"" }) { read.searchEngineButton.isShown && read.textView2.text.toString() == "Second story" }
        read.searchEngineButton.performClick()
        assertEquals(cards[1].userSearchEngineID, started(main, ReaderActivity::class.java).getStringExtra("intent_engineID"))

        // Its close button takes it off.
        read.editButton.performClick()
        waitUntil { !read.searchEngineButton.isShown }

        // The notes list holds the two highlights; a highlight's own share sheet copies its link (the form the app opens) in Markdown.
        read.notesButton.performClick()
        val notes = find(main.supportFragmentManager, HomeContainerFragment::class.java) { it.arguments?.getInt("intent_home_type") == 9 }!!.viewModel
        // (The database is the run's: other tests' highlights may be listed too.)
        waitUntil { notes.itemsLive.value.orEmpty().filterIsInstance<MarkViewModel>().map { it.markID }.containsAll(marks) }
        val row = notes.itemsLive.value!!.filterIsInstance<MarkViewModel>().single { it.markID == marks[1] }
        notes.clickListener!!.clickVistable(row, notes.itemsLive.value!!.indexOf(row))
        var card: MarkEditPopup? = null
        waitUntil { card = windowPopup(main); card != null }
        card!!.findViewById<View>(R.id.badge_icon).performClick()
        var menu: CommonActionPopup? = null
        waitUntil { menu = windowPopup(main); menu != null }
        val share = main.getString(R.string.mark_edit_popup_text_3)
        menu!!.findViewById<ViewGroup>(R.id.main_layout).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .first { it is TextView && it.text.toString() == share }.performClick()
        var sheet: ShareEnginePopup? = null
        waitUntil { sheet = windowPopup(main); sheet != null }
        sheet!!.findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("[high water](caldedex://highlight?id=${marks[1]})", clip.toString())

        // The card's menu deletes it: it leaves the list, on screen too, and the app's database.
        val shareMenu = menu
        card!!.findViewById<View>(R.id.badge_icon).performClick()
        waitUntil { menu = windowPopup(main); menu != null && menu !== shareMenu }
        val delete = main.getString(R.string.mark_edit_popup_text_2)
        menu!!.findViewById<ViewGroup>(R.id.main_layout).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .first { it is TextView && it.text.toString() == delete }.performClick()
        waitUntil({ "the deleted highlight gone" }) {
            notes.itemsLive.value.orEmpty().filterIsInstance<MarkViewModel>().none { it.markID == marks[1] } &&
                local { dbCaldedex.markDao().getMarkWithSearchEngineById(marks[1]) } == null
        }
        val shown = find(main.supportFragmentManager, HomeContainerFragment::class.java) { it.arguments?.getInt("intent_home_type") == 9 }!!.binding.recyclerView
        LibraryKit.frames()
        assertFalse((0 until shown.childCount).any { LibraryKit.shows(shown.getChildAt(it), "high water") })
        assertTrue((0 until shown.childCount).any { LibraryKit.shows(shown.getChildAt(it), "low water") })
    }

    @Test
    fun theReadTabTappedAgain_loadsItsUnreadCardsAgain_withinTheHour() {
        val token = login("main-read-again@example.test")
        newCard(token, "https://example.test/first-tide", "First tide")
        val main = open(token).get()
        val tab = main.binding.bottomBar.getChildAt(0)
        LibraryKit.tap(tab)
        val tabPage = find(main.supportFragmentManager, HomeReadStateController::class.java) { it.view != null }!!
        val read = tabPage.binding
        // (Its load done: a tap while one runs starts none.)
        waitUntil({ "read tab shows \"${read.textView7.text}\"" }) { read.textView5.text.toString() == "First tide" && !withState(tabPage.vm) { it.loading } }

        // A card saved on another device meanwhile: the tab tapped again loads them again, though an hour has not passed.
        newCard(token, "https://example.test/second-tide", "Second tide")
        LibraryKit.tap(tab)
        waitUntil({ "read tab shows \"${read.textView7.text}\"" }) { read.textView7.text.toString() == "More from 2" }
    }

    @Test
    fun aLinkOnTheClipboard_isOfferedOnResume_andSavedAsACard() {
        val token = login("main-clip@example.test")
        val url = "https://example.test/clipped-page"
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("link", url))
        val controller = open(token)

        offer()!!.performClick()
        waitUntil { local { dbCaldedex.searchEngineDao().getSearchEngineByTargetUrl(url) }.isNotEmpty() }

        // The same clip is not offered again when the screen comes back.
        controller.pause().resume()
        assertNull(offer())
    }

    @Test
    fun caldedexLinks_openTheScreensTheyName() {
        val token = login("main-links@example.test")
        val card = newCard(token, "https://example.test/linked", "Linked")
        val mark = newMark(token, card.userSearchEngineID, "a linked highlight")
        val controller = open(token)
        val main = controller.get()
        fun follow(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        fun readTabShows(title: String) {
            LibraryKit.tap(main.binding.bottomBar.getChildAt(0))
            val read = find(main.supportFragmentManager, HomeReadStateController::class.java) { it.view != null }!!.binding
            waitUntil({ "read tab shows \"${read.textView5.text}\"" }) { read.textView5.text.toString() == title }
        }
        readTabShows("Linked")

        follow("caldedex://card?id=${card.userSearchEngineID}")
        assertEquals(card.userSearchEngineID, started(main, ReaderActivity::class.java).getStringExtra("intent_engineID"))

        follow("caldedex://highlight?id=$mark&share_image_index=2")
        started(main, ReaderActivity::class.java).let {
            assertEquals(card.userSearchEngineID, it.getStringExtra("intent_engineID"))
            assertEquals(mark, it.getStringExtra("intent_markId"))
            assertEquals(2, it.getIntExtra("intent_share_image_index", -1))
        }

        for ((host, type) in listOf("folder" to 7, "tag" to 6, "smartfolder" to 5)) {
            follow("caldedex://$host?id=${host}1")
            waitUntil {
                findAll(main.supportFragmentManager, HomeContainerFragment::class.java)
                    .any { it.arguments?.getInt("intent_home_type") == type && it.arguments?.getString("intent_data") == "${host}1" }
            }
        }

        follow("caldedex://action?id=search")
        started(main, SearchActivity::class.java)

        // A login link for another account: its Inbox counts and lists its cards, and its Read tab recommends its card.
        val other = login("main-links-other@example.test")
        val theirs = listOf("Bay charts", "Buoy list").onEach { newCard(other, "https://example.test/${it.replace(' ', '-')}", it) }
        // (The link reaches the Collect tab showing: its Inbox row counts the account's cards without the tab left.)
        // The stand-in held (its routes run under its lock) once no sync runs: the sync that leaving the card list starts
        // still runs when the link comes.
        waitUntil { !DatabaseSyncer.isSyncing }
        // (Cards saved on another device meanwhile: the held sync brings them, with changes, to the signed-in account.)
        for (i in 1..3) newCard(token, "https://example.test/meanwhile-$i", "Meanwhile $i")
        val inboxCount = synchronized(server) {
            val count = LibraryKit.openCollect(main).requireView().findViewById<TextView>(R.id.tvInboxNum)
            waitUntil { DatabaseSyncer.isSyncing }
            // The registry (in a full run the first test's App's store, see open) takes its token for the requests; this
            // App's session, one store with it when this App is the run's first, stays the signed-in account's until the link.
            UserInfoRegistry.token = other
            main.viewModel.dataManager.setToken(token)
            follow("caldedex://login?token=$other")
            // (The link's full sync has started.)
            waitUntil { main.viewModel.liveData.value?.first != 1f }
            LibraryKit.frames(1000)
            count
        }
        // (Once synced, the screen fetches the account's inbox when it holds none.)
        waitUntil({ "sync: ${main.viewModel.liveData.value}" }) {
            !main.viewModel.isLoading && main.viewModel.liveData.value?.first == 1f && !main.viewModel.dataManager.inboxId.isNullOrBlank()
        }
        waitUntil({ "inbox count ${inboxCount.text}" }) { inboxCount.text.toString() == "2" }
        LibraryKit.tap(main.findViewById(R.id.lytInbox))
        val inbox = LibraryKit.follow(main, HomeContainerActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single().viewModel
        waitUntil({ "inbox lists ${inbox.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }}" }) {
            inbox.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }?.toSet() == theirs.toSet()
        }
        LibraryKit.closeScreens()
        readTabShows("Bay charts")
    }

    @Test
    fun logoutEvent_clearsTheTokenAndLeadsToTheLoginScreens() {
        val main = open(login("main-logout@example.test")).get()
        EventBus.post(LogoutEvent())
        started(main, LoginRegionActivity::class.java)
        assertTrue(main.isFinishing)
        assertTrue(main.viewModel.dataManager.token.isNullOrEmpty())
    }

    @Test
    fun rejectedToken_asksToSignInAgain_thenLeadsToTheLoginScreensOnce() {
        val token = login("main-rejected@example.test")
        val main = open(token).get()
        // Signed out on the web: the next foreground sync is answered "token invalid" (-1006).
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/c/api/logout").header("Authorization", token)
            .post(FormBody.Builder().build()).build()).execute().close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        var confirm: View? = null
        waitUntil { confirm = main.window.decorView.findViewById(R.id.confirm_btn_confirm); confirm != null }
        confirm!!.performClick()

        started(main, LoginRegionActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LoginRegionActivity::class.java.name })
    }

    @Test
    fun foregroundSync_runsEvery20Seconds_andNotInTheBackground() {
        val token = login("main-timer@example.test")
        val controller = open(token)
        val added = newCard(token, "https://example.test/added-elsewhere", "Added elsewhere")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        waitUntil { local { dbCaldedex.searchEngineDao().getSearchEngineById(added.userSearchEngineID) } != null }

        controller.pause().stop()
        val hidden = newCard(token, "https://example.test/added-while-away", "Added while away")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(local { dbCaldedex.searchEngineDao().getSearchEngineById(hidden.userSearchEngineID) })
    }

    // ---- the screen and the stand-in ----

    private fun login(email: String): String = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
    }

    /** A highlight on the card, made on the server (as another device would); its id. */
    private fun newMark(token: String, cardId: String, text: String): String {
        val request = Request.Builder().url(server.baseUrl() + "/c/api/mark/new").header("Authorization", token)
            .post(FormBody.Builder().add("engineID", cardId).add("text", text).build()).build()
        return OkHttpClient().newCall(request).execute().use {
            JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("mark").getString("markID")
        }
    }

    /**
     * The main screen opened by a login link with the token, once its full sync is done and its sync card
     * closed (a user's taps reach the screen only then): by then the inbox that the sync opens has put the
     * screen back on its last tab (a tap on the tab it showed before that would record no tab).
     */
    private fun open(token: String): ActivityController<MainActivity> {
        // The registry's preferences stay those of the first test's App (a lazy global): keep it in step.
        UserInfoRegistry.token = token
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://login?token=$token"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }
        waitUntil({ "sync: ${controller.get().viewModel.liveData.value} state=${controller.get().viewModel.syncResult?.state?.let { it.code.toString() + " " + it.message }}" }) { controller.get().viewModel.liveData.value?.first == 1f }
        val tabs = controller.get().binding.bottomBar
        waitUntil({ "sync card shown, no tab selected" }) {
            windowPopup<ProgressPopupView>(controller.get()) == null && (0 until tabs.childCount).any { tabs.getChildAt(it).isSelected }
        }
        return controller
    }

    private fun waitUntil(what: () -> String = { "timed out" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>, which: (T) -> Boolean = { true }): T? {
        var found: T? = null
        waitUntil({ "no ${type.simpleName} in ${findAll(fm, Fragment::class.java)}" }) { found = findAll(fm, type).firstOrNull(which); found != null }
        return found
    }

    /** The popup of that type on the screen's window, while it shows. */
    private inline fun <reified T : View> windowPopup(activity: Activity): T? {
        val decor = activity.window.decorView as android.view.ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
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
