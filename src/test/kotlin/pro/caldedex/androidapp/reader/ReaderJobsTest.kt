package pro.caldedex.androidapp.reader

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import caldedex.standin.TestBackend
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.home.MarkCreateCard
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel
import com.caldedex.framework.rx.AppSchedulerProvider
import unnamed.DatabaseSyncer
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import unnamed.ReaderThemePopup
import unnamed.UserAccountApi
import java.net.HttpURLConnection
import java.net.URL

/**
 * The reader's jobs (20-22): a card opened from a list in ReaderActivity, its appearance and a
 * highlight with a note, on the real App and its component against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ReaderJobsTest {

    private val server = TestBackend.server
    private lateinit var token: String
    private lateinit var api: AppApiHelper

    /** Logs in and makes the cards (title to article text), synced into the app's database. */
    private fun logInWithCards(email: String, vararg cards: Pair<String, String?>): List<SearchEngine> = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        UserInfoRegistry.token = token
        dataManager.setToken(token)
        val ids = cards.map { (title, text) ->
            val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/$title", "title" to title)).blockingFirst().data
            if (text != null) api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>$text</p>", "articleTitle" to title)).blockingFirst()
            card.userSearchEngineID
        }
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            assertTrue(DatabaseSyncer.sync(true).state.success)
            ids.map { dbCaldedex.searchEngineDao().getSearchEngineById(it) }
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Opens the reader as a list does (NavigationHelper.openReader with the list's cards). */
    private fun openReader(card: SearchEngine, list: List<SearchEngine> = listOf(card)): ActivityController<ReaderActivity> {
        val host = Robolectric.setupActivity(android.app.Activity::class.java)
        NavigationHelper.openReader(host, card, list = list)
        return Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun articleOf(reader: ReaderActivity, card: SearchEngine): ArticleFragment {
        waitFor("the article of ${card.title}") {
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

    private inline fun <reified T : View> popup(reader: ReaderActivity): T {
        val decor = reader.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }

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
        val (tides, harbour) = logInWithCards("reader-open@example.test", "Tides" to "The tide was out.", "Harbour" to "Boats at rest.")
        val reader = openReader(tides, listOf(tides, harbour)).get()

        val first = articleOf(reader, tides)
        assertEquals("Tides", reader.binding.titleText.text.toString())
        assertTrue(fetch(page(first)).contains("The tide was out."))

        // The neighbours are bound; pushing the page up past the trigger distance opens the next card.
        waitFor("the next card") { reader.binding.pageView.nextEngine?.userSearchEngineID == harbour.userSearchEngineID }
        drag(reader.binding.pageView, 1000f, 980f, 700f, 600f)
        waitFor("the next card's title") { reader.binding.titleText.text.toString() == "Harbour" }
        assertTrue(fetch(page(articleOf(reader, harbour))).contains("Boats at rest."))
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

        // Once saved, the note card opens on the new highlight; the note is written and confirmed.
        waitFor("the note card") { runCatching { popup<MarkCreateCard>(reader) }.isSuccess }
        val noteCard = popup<MarkCreateCard>(reader)
        noteCard.findViewById<EditText>(R.id.note_input).setText("Brackish water")
        noteCard.findViewById<View>(R.id.confirm_view).performClick()

        waitFor("the note on the stand-in") {
            api.markList(mapOf("engineID" to card.userSearchEngineID)).blockingFirst().data.orEmpty().any { it.noteText == "Brackish water" }
        }
        val saved = api.markList(mapOf("engineID" to card.userSearchEngineID)).blockingFirst().data!!.single()
        assertEquals("river meets", saved.text)
        assertNotNull(runBlocking(Dispatchers.IO) { dbCaldedex.markDao().queryMarkById(saved.markID) })
    }

    // ---- rules the jobs rest on

    @Test
    fun swipe_aShortDragKeepsTheCard_andPushingPastTheLastCardClosesTheReader() {
        val (tides, harbour) = logInWithCards("reader-edge@example.test", "Tides" to "Out.", "Harbour" to "At rest.")
        val reader = openReader(harbour, listOf(tides, harbour)).get()
        articleOf(reader, harbour)
        waitFor("the previous card") { reader.binding.pageView.preEngine?.title == "Tides" }

        drag(reader.binding.pageView, 1000f, 980f, 950f, 940f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Harbour", reader.binding.titleText.text.toString())
        assertFalse(reader.isFinishing)

        drag(reader.binding.pageView, 1000f, 980f, 700f, 600f)
        waitFor("the reader to close") { reader.isFinishing }
    }

    @Test
    fun aCardWithoutItsArticle_opensOnItsWebPage() {
        val (card) = logInWithCards("reader-link@example.test", "Dunes" to null)
        val reader = openReader(card).get()
        waitFor("the web page") { reader.getCurrentFragment()?.view != null }
        assertEquals(1, reader.currentIndex)
        val web = reader.getCurrentFragment()!!.requireView().findViewById<WebView>(R.id.webview)
        assertEquals("https://example.test/Dunes", shadowOf(web).lastLoadedUrl)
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
