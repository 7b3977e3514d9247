package pro.caldedex.androidapp.reader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import androidx.core.view.WindowCompat
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.bean.UserInfo
import unnamed.CustomActionFragment
import unnamed.CustomUrlActionPopup
import pro.caldedex.androidapp.databinding.FragmentCustomActionBinding
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.action.ActionActivity
import pro.caldedex.androidapp.ui.reader.QuickActionPopup
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import pro.caldedex.androidapp.tts.TTSService
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.DatabaseSyncer
import unnamed.AssistantFragment
import unnamed.GroupPickerDialog
import unnamed.InsightPopup
import unnamed.OutlinePopup
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.contentshare.ContentShareActivity
import pro.caldedex.androidapp.ui.home.MarkCreateCard
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel
import com.caldedex.framework.rx.AppSchedulerProvider
import unnamed.ReaderSettings
import unnamed.ReaderThemePopup
import unnamed.SummaryDetailFragment
import java.net.HttpURLConnection
import java.net.URL

/**
 * The reader's jobs (20-22): a card opened from its folder's list into ReaderActivity, its
 * appearance and a highlight with a note, on the real App and its component against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ReaderJobsTest {

    private val path = ReaderPath()

    @Before
    fun freshStart() = path.start()

    @After
    fun closeScreens() = path.close()

    private fun logInWithCards(email: String, vararg cards: Pair<String, String?>) = path.logInWithCards(email, *cards)

    private fun waitFor(what: String, done: () -> Boolean) = path.waitFor(what, done)

    private fun openReader(card: SearchEngine) = path.openReader(card)

    private fun articleOf(reader: ReaderActivity, card: SearchEngine): ArticleFragment {
        waitFor("the article of ${card.title} (${card.articleName})") {
            reader.getReaderFragment()?.let { it.view != null && page(it).lastLoadedUrl?.endsWith(card.articleName) == true } == true
        }
        return reader.getReaderFragment()!!
    }

    private fun page(fragment: ArticleFragment): ShadowWebView = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview))

    /** What the web view gets from the stand-in for its address and headers. */
    private fun fetch(page: ShadowWebView): String {
        val get = URL(page.lastLoadedUrl).openConnection() as HttpURLConnection
        page.lastAdditionalHttpHeaders.forEach { (k, v) -> get.setRequestProperty(k, v) }
        return get.inputStream.bufferedReader().readText()
    }

    private inline fun <reified T : View> popup(reader: ReaderActivity): T = path.popup(reader)

    private fun drag(view: View, vararg ys: Float) {
        val t = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; ys.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.onInterceptTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 200f, y, 0))
        }
    }

    private fun View.onInterceptTouchEvent(e: MotionEvent) = (this as ViewGroup).onInterceptTouchEvent(e)

    @Test
    fun openedCard_showsItsArticle_andASwipeUpMovesToTheNextCard() {
        val cards = logInWithCards("reader-open@example.test", "Tides" to "The tide was out.", "Harbour" to "Boats at rest.")
        // The list's order: the first card's next neighbour is the second.
        val (first, second) = path.listOrder(cards)
        val reader = openReader(first).get()

        val article = articleOf(reader, first)
        assertEquals(first.title, reader.binding.titleText.text.toString())
        assertTrue(fetch(page(article)).contains(if (first.title == "Tides") "The tide was out." else "Boats at rest."))
        // An article opens on its own, not on a share screen.
        assertNull(generateSequence { shadowOf(reader).nextStartedActivity }.firstOrNull { it.component?.className == ContentShareActivity::class.java.name })

        // Listening (Pro; the test makes the account paid): the page's text goes to the speech
        // service, which the stand-in lacks, and the reader says so.
        // (Robolectric binds a service only where a test names it: the player's session service, set up here.)
        val player = Robolectric.buildService(TTSService::class.java).create()
        shadowOf(App.instance).setComponentNameAndServiceForBindService(ComponentName(App.instance, TTSService::class.java),
            player.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val paid = { UserProUtils.userInfo = UserInfo().apply { level = 1 } }
        paid()
        path.menuAction(reader, reader.getString(R.string.reader_action_listen), paid)
        UserProUtils.userInfo = null
        val listened = shadowOf(reader.currentWebView()!!)
        waitFor("the page's text asked for") { listened.lastEvaluatedJavascript?.contains("innerText") == true }
        listened.lastEvaluatedJavascriptCallback.onReceiveValue("\"The tide was out.\"")
        waitFor("the playback failure") { path.windowViews().any { reader.getString(R.string.playback_failed) in path.texts(it) } }
        player.destroy()

        // The neighbours are bound; pushing the page up past the trigger distance opens the next card, and down again the first.
        waitFor("the next card") { reader.binding.pageView.nextEngine?.userSearchEngineID == second.userSearchEngineID }
        waitFor("the card switch") { reader.binding.pageView.enableArticleSwitch }
        drag(reader.binding.pageView, 1000f, 980f, 700f, 600f)
        waitFor("the next card's title") { reader.binding.titleText.text.toString() == second.title }
        articleOf(reader, second)
        waitFor("the previous card") { reader.binding.pageView.preEngine?.userSearchEngineID == first.userSearchEngineID }
        waitFor("the card switch") { reader.binding.pageView.enableArticleSwitch }
        drag(reader.binding.pageView, 600f, 620f, 900f, 1000f)
        waitFor("the first card's title again") { reader.binding.titleText.text.toString() == first.title }

        // The card, read when the reader left it, is marked unread and read again from the ⋯ menu; the stand-in's card follows.
        fun readOnStandIn() = path.standInCard(first.userSearchEngineID).optBoolean("isRead")
        // (The app skips a change its own database already holds, so each tap waits for the app to keep the last, as its toast tells a user.)
        fun readInApp() = path.localCard(first.userSearchEngineID)!!.isRead
        waitFor("the card read on the stand-in and in the app") { readOnStandIn() && readInApp() }
        path.menuAction(reader, reader.getString(R.string.action_beans_name))
        waitFor("the card unread on the stand-in and in the app") { !readOnStandIn() && !readInApp() }
        path.menuAction(reader, reader.getString(R.string.action_beans_name_2))
        waitFor("the card read on the stand-in") { readOnStandIn() }
    }

    @Test
    fun fontSizeAndTheme_areKeptWhenTheReaderOpensAgain() {
        val (card) = logInWithCards("reader-look@example.test", "Lighthouse" to "A beam at night.")
        val first = openReader(card)
        val fragment = articleOf(first.get(), card)

        // The font card: one step larger (the page answers with the size it applied), then another theme in the theme popup.
        fragment.showActionPopup()
        fragment.card.findViewById<View>(R.id.fontAddIV).performClick()
        assertEquals("clientAPI.changeFontSize(${17 + 2})", page(fragment).lastEvaluatedJavascript)
        page(fragment).lastEvaluatedJavascriptCallback.onReceiveValue("19")
        fragment.card.findViewById<View>(R.id.themeView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val theme = (ReaderSettings.readerBackgroundLight + 1) % 4
        popup<ReaderThemePopup>(first.get()).binding.run { listOf(containerOne, containerTwo, containerThree, containerFour) }[theme].performClick()
        waitFor("the page's new background") { page(fragment).lastEvaluatedJavascript == "iosAPI.changeBackground($theme)" }
        first.pause().stop().destroy()

        // Opened again: the page is styled with the kept size and background.
        val again = articleOf(openReader(card).get(), card)
        assertEquals(19, again.viewModel.getFontSize())
        assertEquals(theme, again.viewModel.getBackground())
    }

    @Test
    @Config(qualifiers = "night")
    fun themePopup_inNightMode_keepsTheStatusBarIconsLight() {
        val (card) = logInWithCards("reader-night@example.test", "Lighthouse" to "A beam at night.")
        val first = openReader(card)
        val fragment = articleOf(first.get(), card)

        // The font card's theme row opens the theme popup over the dark reader: the status bar keeps light icons.
        fragment.showActionPopup()
        fragment.card.findViewById<View>(R.id.themeView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        popup<ReaderThemePopup>(first.get())
        val window = first.get().window
        assertFalse(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
    }

    @Test
    fun askAi_closedFromItsCloseIcon_takesItsPagesWithIt() {
        val (card) = logInWithCards("reader-ask@example.test", "Estuary" to "Where the river meets the sea.")
        val reader = openReader(card).get()
        articleOf(reader, card)
        path.menuAction(reader, reader.getString(R.string.ask_ai_card))
        val insight = popup<InsightPopup>(reader)
        fun pages() = reader.supportFragmentManager.fragments.filter { it is SummaryDetailFragment || it is AssistantFragment }
        waitFor("the summary page") { pages().size == 2 && pages().all { it.view != null } }
        LibraryKit.tap(pages().filterIsInstance<SummaryDetailFragment>().single().requireView().findViewById(R.id.closeIcon))
        waitFor("the popup to close with its pages") { insight.parent == null && pages().isEmpty() }
    }

    @Test
    fun readLine_afterTwoPinchZooms_isTheScrollAtThePagesScale() {
        val (card) = logInWithCards("reader-zoom@example.test", "Lagoon" to "Still water behind the reef.")
        val reader = openReader(card)
        val fragment = articleOf(reader.get(), card)
        val web = fragment.requireView().findViewById<WebView>(R.id.webview)

        // Zoomed in twice (the page reports each change as old and new scale: 1 → 2, then 2 → 3), scrolled, and left.
        page(fragment).webViewClient.onScaleChanged(web, 1f, 2f)
        page(fragment).webViewClient.onScaleChanged(web, 2f, 3f)
        web.scrollTo(0, 900)
        reader.pause()

        waitFor("the read line kept in the app") { path.localCard(card.userSearchEngineID)!!.articleReadLine == 900 / 3 }
    }

    @Test
    fun highlightWithANote_isSavedLocallyAndOnTheBackend() {
        val (card) = logInWithCards("reader-mark@example.test", "Estuary" to "Where the river meets the sea.")
        val reader = openReader(card).get()
        val fragment = articleOf(reader, card)

        // The selection menu's "note": the page makes the highlight and hands it to the app.
        fragment.createNote()
        assertEquals("clientAPI.createMark(true)", page(fragment).lastEvaluatedJavascript)
        val bridge = page(fragment).getJavascriptInterface("androidAPI")
        bridge.javaClass.getMethod("createMark", String::class.java).apply { isAccessible = true }.invoke(bridge,
            """{"mark":{"markID":"local-1","text":"river meets","startParentTagName":"P","startParentIndex":3,"startTextOffset":10,
               "endParentTagName":"P","endParentIndex":3,"endTextOffset":21,"type":0,"index":0},"shouldNote":true}""")

        // Once saved, the note card opens on the new highlight; the note is written and confirmed, and the card closes.
        waitFor("the note card") { runCatching { popup<MarkCreateCard>(reader) }.isSuccess }
        val noteCard = popup<MarkCreateCard>(reader)
        noteCard.findViewById<EditText>(R.id.note_input).setText("Brackish water")
        noteCard.findViewById<View>(R.id.confirm_view).performClick()
        waitFor("the note card to close") { noteCard.parent == null }

        waitFor("the note on the stand-in") {
            path.api.markList(mapOf("engineID" to card.userSearchEngineID)).blockingFirst().data.orEmpty().any { it.noteText == "Brackish water" }
        }
        val saved = path.api.markList(mapOf("engineID" to card.userSearchEngineID)).blockingFirst().data!!.single()
        assertEquals("river meets", saved.text)
        waitFor("the note in the app's database") {
            runBlocking(Dispatchers.IO) { dbCaldedex.markDao().queryMarkById(saved.markID) }?.noteText == "Brackish water"
        }
    }

    @Test
    fun outline_aTappedHeadingClosesItAndScrollsThePageToIt() {
        val (card) = logInWithCards("reader-outline@example.test",
            "Tides" to "Out.</p><h2>Low water</h2><p>Sand.</p><h2>Turn</h2><p>Still.</p><h2>High water</h2><p>Boats.")
        val reader = openReader(card).get()
        val fragment = articleOf(reader, card)

        // ⋯ → Outline: the page answers with its headings, as the outline script reads them from the article.
        path.menuAction(reader, reader.getString(R.string.reader_action_outline))
        val headings = Regex("<h2>(.*?)</h2>").findAll(fetch(page(fragment))).map { it.groupValues[1] }.toList()
        assertEquals(listOf("Low water", "Turn", "High water"), headings)
        val answer = org.json.JSONArray(headings.mapIndexed { i, text ->
            org.json.JSONObject(mapOf("id" to "caldedex-outline-$i", "text" to text, "depth" to 2, "isVisible" to (i == 0))) })
        page(fragment).lastEvaluatedJavascriptCallback.onReceiveValue(org.json.JSONObject.quote(answer.toString()))
        val outline = popup<OutlinePopup>(reader)
        waitFor("the outline's headings") { outline.findViewById<View>(R.id.content_list) != null }

        // The second heading, tapped: the outline closes and the page scrolls to that heading.
        LibraryKit.tap(LibraryKit.row(outline.findViewById(R.id.content_list), "Turn"))
        waitFor("the outline to close") { outline.parent == null }
        assertTrue(page(fragment).lastEvaluatedJavascript, page(fragment).lastEvaluatedJavascript.contains("getElementById(\"caldedex-outline-1\")"))
    }

    @Test
    fun aLinkOnTheClipboard_isOfferedWhenTheReaderResumes() {
        val (card) = logInWithCards("reader-clip@example.test", "Estuary" to "Where the river meets the sea.")
        val reader = openReader(card)
        articleOf(reader.get(), card)

        // With the default collect type, a link copied while away is offered on the clip card when the reader comes back.
        App.instance.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("link", "https://example.test/clipped-in-reader"))
        reader.pause().resume()
        waitFor("the clip card") { path.windowViews().any { it.findViewById<View>(R.id.tv_text_1)?.visibility == View.VISIBLE } }
    }

    // ---- rules the jobs rest on

    @Test
    fun swipe_aShortDragKeepsTheCard_andPushingPastTheLastCardClosesTheReader() {
        val cards = logInWithCards("reader-edge@example.test", "Tides" to "Out.", "Harbour" to "At rest.")
        val (first, last) = path.listOrder(cards)
        val reader = openReader(last).get()
        articleOf(reader, last)
        waitFor("the previous card") { reader.binding.pageView.preEngine?.title == first.title }

        drag(reader.binding.pageView, 1000f, 980f, 950f, 940f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last.title, reader.binding.titleText.text.toString())
        assertFalse(reader.isFinishing)

        drag(reader.binding.pageView, 1000f, 980f, 700f, 600f)
        waitFor("the reader to close") { reader.isFinishing }
    }

    @Test
    fun aCardWithoutItsArticle_opensOnItsWebPage_andItsMenuOpensTheLinkArchivesAndDeletesIt() {
        val (card) = logInWithCards("reader-link@example.test", "Dunes" to null)
        val shore = path.api.postGroupNew(mapOf("groupName" to "Shore")).blockingFirst().data.groupId
        runBlocking(Dispatchers.IO) { assertTrue(DatabaseSyncer.sync(true).state.success) }
        var reader = openReader(card).get()
        waitFor("the web page") { reader.getCurrentFragment()?.view?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(1, reader.currentIndex)
        val web = reader.getCurrentFragment()!!.requireView().findViewById<WebView>(R.id.webview)
        assertEquals("https://example.test/Dunes", shadowOf(web).lastLoadedUrl)

        // "Open in…" (a Pro feature; the test makes the account paid): the link in the browser, then in the app.
        val paid = { UserProUtils.userInfo = UserInfo().apply { level = 1 } }
        path.menuAction(reader, reader.getString(R.string.reader_action_open_in), paid)
        paid(); path.dialogItem(2) // open_origin_link, option_in_alt, option_in_browser
        shadowOf(reader).nextStartedActivity.let { assertEquals(it.toUri(0), Intent.ACTION_VIEW, it.action); assertEquals(it.toUri(0), "https://example.test/Dunes", it.dataString) }
        path.menuAction(reader, reader.getString(R.string.reader_action_open_in), paid)
        paid(); path.dialogItem(0)
        assertEquals("https://example.test/Dunes", path.started(reader, WebviewActivity::class.java).getStringExtra("web_url"))
        UserProUtils.userInfo = null

        // Custom URL actions made in the card settings (the menu's footer; a new one goes on top), there put in the order
        // Plain, Archived, Search: the menu of the card opened again keeps that order.
        LibraryKit.tap(reader.binding.moreIcon)
        LibraryKit.tap(LibraryKit.popup(reader, QuickActionPopup::class.java).findViewById(R.id.footer_text))
        val settings = LibraryKit.follow(reader, ActionActivity::class.java)
        LibraryKit.tap(settings.findViewById(R.id.activity_action_subtitle_text))
        val custom = FragmentCustomActionBinding.bind(LibraryKit.fragments(settings.supportFragmentManager, CustomActionFragment::class.java).single().requireView())
        for (name in listOf("Plain text view", "Search the web", "Archived copy")) {
            LibraryKit.tap(custom.textViewFourth)
            val form = LibraryKit.popup(settings, CustomUrlActionPopup::class.java)
            form.findViewById<EditText>(R.id.title_edit_text).setText(name)
            form.findViewById<EditText>(R.id.url_edit_text).setText("https://tools.example/${name.length}?u={url}")
            LibraryKit.tap(form.findViewById(R.id.confirm_text))
            LibraryKit.row(custom.boxRecyclerView, name)
        }
        LibraryKit.tap(custom.textViewSecond)
        val top = LibraryKit.row(custom.boxRecyclerView, "Archived copy").top
        LibraryKit.row(custom.boxRecyclerView, "Plain text view").let { LibraryKit.drag(custom.boxRecyclerView, it, 0f, top - it.top - 10f, holdMs = 700) }
        LibraryKit.tap(custom.textViewSecond)
        val order = listOf("Plain text view", "Archived copy", "Search the web")
        waitFor("the order kept in the app") { runBlocking(Dispatchers.IO) { dataManager.allUrlAction.blockingFirst() }.map { it.name } == order }
        LibraryKit.tap(settings.findViewById(R.id.activity_action_hint_text))
        waitFor("the card settings to close") { settings.isFinishing }
        LibraryKit.tap(reader.binding.backIcon)
        reader = openReader(card).get()
        fun menuActions(): List<String?> {
            LibraryKit.tap(reader.binding.moreIcon)
            val menu = path.popup<QuickActionPopup>(reader)
            menu.dismissImmediately()
            return menu.urlActions.orEmpty().map { (it as CustomUrlAction).name }
        }
        waitFor("the custom actions in the menu") { menuActions().size == 3 }
        assertEquals(order, menuActions())

        // Archive: the folder picker shows its folders each time it opens (here cancelled twice).
        repeat(2) {
            path.menuAction(reader, reader.getString(R.string.action_name_archive))
            val picker = path.popup<GroupPickerDialog>(reader)
            waitFor("the folder picker's page") { picker.findViewById<View>(R.id.recyclerView) != null }
            LibraryKit.tap(picker.findViewById(R.id.tvModalCancle))
            waitFor("the picker to close") { picker.parent == null }
        }
        // Then "Shore" picked: the card is archived into Shore on the stand-in, and in the app after its next sync.
        path.menuAction(reader, reader.getString(R.string.action_name_archive))
        val picker = path.popup<GroupPickerDialog>(reader)
        waitFor("the folder picker's page") { picker.findViewById<View>(R.id.recyclerView) != null }
        LibraryKit.tap(LibraryKit.row(picker.findViewById(R.id.recyclerView), "Shore").findViewById(R.id.lytInbox))
        fun onStandIn() = path.standInCard(card.userSearchEngineID)
        waitFor("the card archived on the stand-in") { onStandIn().optBoolean("archiving") }
        assertEquals(shore, onStandIn().getString("groupId"))
        runBlocking(Dispatchers.IO) { assertTrue(DatabaseSyncer.sync(true).state.success) }
        path.localCard(card.userSearchEngineID)!!.let { assertTrue(it.isArchiving); assertEquals(shore, it.groupId) }

        // Delete, confirmed on its card by the button that says so: the card goes to the stand-in's recycle bin and the reader closes.
        path.menuAction(reader, reader.getString(R.string.action_name_delete))
        fun confirmButton() = path.windowViews().mapNotNull { it.findViewById<TextView>(R.id.tv_cancel) }
            .firstOrNull { it.visibility == View.VISIBLE && it.text.toString() == reader.getString(R.string.confirm) }
        waitFor("the confirmation") { confirmButton() != null }
        LibraryKit.tap(confirmButton()!!)
        waitFor("the reader to close") { reader.isFinishing }
        assertTrue(path.standIn("search_engine/recycle/list").contains(card.userSearchEngineID))
    }

    @Test
    fun archivingIntoAFolderNamedWithPlusAndPercent_saysSoInItsToast() {
        val (card) = logInWithCards("reader-archive-toast@example.test", "Dunes" to "Sand.")
        path.api.postGroupNew(mapOf("groupName" to "Plans + 100%")).blockingFirst()
        runBlocking(Dispatchers.IO) { assertTrue(DatabaseSyncer.sync(true).state.success) }
        val reader = openReader(card).get()
        path.menuAction(reader, reader.getString(R.string.action_name_archive))
        val picker = path.popup<GroupPickerDialog>(reader)
        waitFor("the folder picker's page") { picker.findViewById<View>(R.id.recyclerView) != null }
        LibraryKit.tap(LibraryKit.row(picker.findViewById(R.id.recyclerView), "Plans + 100%").findViewById(R.id.lytInbox))
        waitFor("the toast") { path.windowViews().any { "Archived Plans + 100%" in path.texts(it) } }
    }

    @Test
    fun storedAppearance_outOfRangeIsClamped_andJunkFallsBackToTheDefault() {
        val stored = dataManager
        val look = ArticleFragmentViewModel(stored, AppSchedulerProvider())
        stored.setWebviewFontSize("50"); stored.setWebviewLineHeight("3"); stored.setWebviewMargin("5")
        assertEquals(41, look.getFontSize())
        assertEquals(2.5f, look.getLineHeight())
        assertEquals(10, look.getMargin())
        stored.setWebviewFontSize("abc")
        assertEquals(17, look.getFontSize())
    }
}
