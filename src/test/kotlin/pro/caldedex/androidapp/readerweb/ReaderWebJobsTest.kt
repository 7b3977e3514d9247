/*
 * Drives the reader-web jobs through real activities under Robolectric: each test signs in against
 * the TestBackend server, creates cards through the account's API, syncs them into the app
 * database, then opens the screen under test and checks what its web views loaded or evaluated.
 * Page lifecycles are driven by hand: the test calls the WebViewClient's onPageFinished, moves the
 * main looper past EngineParseHelper.FINISH_DURATION, answers evaluateJavascript callbacks and
 * invokes JavaScript interface methods by reflection. Tests that go through ReaderPath call its
 * start first and its close in a finally block, so later tests inherit no open activities or parse
 * web view. Server answers arrive on other threads, so checks poll the main looper with sleeps.
 */
package pro.caldedex.androidapp.readerweb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import caldedex.standin.TestBackend
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.MenuItem
import android.widget.ListView
import com.caldedex.data.bean.UserInfo
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.reader.ReaderPath
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.image.ImageMoreActionPopup
import pro.caldedex.androidapp.ui.image.ImageViewerActivity
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity
import pro.caldedex.androidapp.ui.preview.PreviewActivity
import pro.caldedex.androidapp.ui.preview.PreviewFragment
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import pro.caldedex.androidapp.view.widget.CaldedexWebView
import pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent
import unnamed.DatabaseSyncer
import unnamed.EventBus
import unnamed.NavigationHelper
import unnamed.ReaderThemes
import unnamed.StoragePaths
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The reader-web part's jobs (28-31 and the in-app browser of 52) through the program's own
 * screens, on the real App and its component, with the backend stand-in behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ReaderWebJobsTest {

    /**
     * The shared test server; its baseUrl is the host that both the app's requests and serve's
     * uploads go to.
     */
    private val server = TestBackend.server

    /** The way a user reaches the reader (a card tapped in its folder's list on the main screen). */
    private val path = ReaderPath()

    /**
     * Both getters read ReaderPath's lateinit fields, so they throw until logIn has run in the
     * current test.
     */
    private val token get() = path.token
    private val api get() = path.api

    /**
     * Delegating keeps one login path, which also sets the token in UserInfoRegistry and the data
     * manager.
     */
    private fun logIn(email: String) = path.logIn(email)

    /** Runs the main looper until [done] holds; the stand-in answers on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 400 rounds with a 25 ms sleep each, so roughly ten seconds plus idling time before
        // the test fails.
        repeat(400) {
            // idle runs only tasks already due at the current clock, unlike ReaderPath.waitFor
            // which moves the clock 20 ms per round; tasks posted with a delay do not run here.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** A file the stand-in serves back (PUT to its presigned upload address). */
    private fun serve(key: String, bytes: ByteArray): String {
        // The key becomes the last path segment, so the returned URL doubles as the download
        // address a test hands to the app.
        val url = server.baseUrl() + "/upload/" + key
        val put = URL(url).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        // doOutput must be true before outputStream is requested, or HttpURLConnection refuses to
        // give a request body.
        put.doOutput = true
        put.outputStream.use { it.write(bytes) }
        // Reading responseCode sends the request; anything but 200 fails the test before the URL
        // is used.
        assertEquals(200, put.responseCode)
        return url
    }

    @Test
    fun articleFragment_loadsTheCardsArticle_withTheReaderTheme() {
        // Only logIn is needed: this test opens the reader by intent, not through a folder list,
        // so no folderId is set.
        logIn("reader-article@example.test")
        // The card has no groupId, so it belongs to no folder.
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/tides", "title" to "Tides")).blockingFirst().data
        api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>The tide was out.</p>", "articleTitle" to "Tides")).blockingFirst()
        val engine = runBlocking(Dispatchers.IO) {
            // sync(true) brings the new card and its article name into the local database; the row
            // read below is what the reader receives.
            assertTrue(DatabaseSyncer.sync(true).state.success)
            dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID)
        }

        // The reader takes the whole card as JSON under intent_searchengine.
        val intent = Intent(App.instance, ReaderActivity::class.java).putExtra("intent_searchengine", JsonTools.bean2Json(engine))
        val activity = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        // The fragment attaches asynchronously, so the wait also requires its view before the web
        // view is looked up.
        waitFor("the article page") { activity.supportFragmentManager.fragments.any { it is ArticleFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        val webView = fragment.requireView().findViewById<CaldedexWebView>(R.id.webview)

        val page = shadowOf(webView as WebView)
        // The article page URL is ARTICLE_PREF_URL followed by the card's articleName, sent with
        // the account token as its Authorization header.
        assertEquals(AppConstants.ARTICLE_PREF_URL + engine.articleName, page.lastLoadedUrl)
        assertEquals(token, page.lastAdditionalHttpHeaders["Authorization"])

        // The page's script reports it is ready: the reader's text style goes in.
        val bridge = page.getJavascriptInterface("androidAPI")
        // The bridge method is looked up by name and made accessible so reflection can call it as
        // the page's script would.
        bridge.javaClass.getMethod("webviewJsInited").apply { isAccessible = true }.invoke(bridge)
        // Work the bridge posts to the main thread runs here, before the evaluated script is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The script is passed as the assertion message so a failure shows what was actually
        // evaluated.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("clientAPI.funcLimits"))

        // The reader theme changes (the theme popup's pick): the page gets the theme's background.
        ReaderThemes.INSTANCE.applyTheme(true, 2)
        // The reader reacts to this event; the theme index 2 set just above is the argument the
        // page's changeBackground call must carry.
        EventBus.post(OnReaderBackgroundChangedEvent())
        // Polled rather than checked once, because the event's handling reaches the web view
        // through the main looper.
        waitFor("the new background") { page.lastEvaluatedJavascript == "iosAPI.changeBackground(2)" }
    }

    @Test
    fun backgroundParse_savesPendingLinksArticlesAndSnapshotsBackToTheStandIn() {
        // This test works without ReaderPath's folder screens until the last part, so only the
        // login is shared.
        logIn("reader-parse@example.test")
        CaldedexDataManager.instance.setToken(token) // the parse job's data manager
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/estuary", "title" to "Estuary")).blockingFirst().data
        api.snapshotSave(mapOf("id" to card.userSearchEngineID, "archiveName" to "snap-1")).blockingFirst() // only the article is pending
        // Stored on path so the later openReader finds Delta in this folder's list; Estuary,
        // created without groupId, stays outside it.
        path.folderId = api.postGroupNew(mapOf("groupName" to "Reading")).blockingFirst().data.groupId
        val delta = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/delta", "title" to "Delta", "groupId" to path.folderId)).blockingFirst().data
        api.articleSave(mapOf("id" to delta.userSearchEngineID, "articleData" to "<p>Silt.</p>")).blockingFirst() // only the snapshot is pending

        // The main screen starts the job in its frame: the pending link is fetched and loaded in the hidden web view.
        val host = Robolectric.setupActivity(android.app.Activity::class.java)
        EngineParseHelper.destroy() // a main screen of an earlier test class may still hold its web view
        // The parse helper needs a container on a live activity; a bare FrameLayout set as a plain
        // Activity's content is enough.
        EngineParseHelper.start(android.widget.FrameLayout(host).also { host.setContentView(it) })
        // The let yields null until the helper has made its web view, so the wait holds until that
        // view's last URL is Estuary's link.
        waitFor("the pending link") { EngineParseHelper.caldedexWebView?.let { shadowOf(it as WebView).lastLoadedUrl } == "https://example.test/estuary" }
        val page = shadowOf(EngineParseHelper.caldedexWebView as WebView)

        // The page loads; after the settle delay the lazy-image script runs, then the page hands its source over.
        page.webViewClient.onPageFinished(EngineParseHelper.caldedexWebView, "https://example.test/estuary")
        // Moving the clock by exactly FINISH_DURATION lets the delayed step post its first
        // evaluateJavascript.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(EngineParseHelper.FINISH_DURATION))
        // Answering "true" to that first script lets the helper go on to the lazy-image script
        // checked two lines below.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.forceLazyImages()", page.lastEvaluatedJavascript)
        // The answer to forceLazyImages lets the helper ask the page for its source through the
        // java_obj interface.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        val source = page.getJavascriptInterface("java_obj")
        // getSource is called as the page would call it; this HTML is what the helper turns into
        // Estuary's article.
        source.javaClass.getMethod("getSource", String::class.java).invoke(source, "<html><body><article><p>Low water at noon.</p></article></body></html>")

        // The saved article's address is ARTICLE_PREF_URL plus "article-" plus the card's id.
        val saved = AppConstants.ARTICLE_PREF_URL + "article-" + card.userSearchEngineID
        waitFor("the saved article") {
            // runCatching turns a failed or missing fetch into null, so the wait keeps polling
            // until the article is on the server.
            runCatching { (URL(saved).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }.inputStream.bufferedReader().readText() }
                .getOrNull()?.contains("Low water at noon.") == true
        }

        // The next pending link lacks its snapshot: the archive script runs, the page hands the
        // snapshot over, and it is uploaded to the Qiniu stand-in and recorded on the card.
        waitFor("the next pending link") { page.lastLoadedUrl == "https://example.test/delta" }
        // The helper moved on to Delta by itself; the same settle sequence is driven again for it.
        page.webViewClient.onPageFinished(EngineParseHelper.caldedexWebView, "https://example.test/delta")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(EngineParseHelper.FINISH_DURATION))
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        shadowOf(Looper.getMainLooper()).idle()
        // Delta already has its article, so this time the evaluated script is the archive parser
        // instead of forceLazyImages.
        assertEquals("window.CaldedexWebArchive.parse()", page.lastEvaluatedJavascript)
        val archive = page.getJavascriptInterface("androidAPI")
        // parseResult receives JSON whose content field is the snapshot HTML to upload.
        archive.javaClass.getMethod("parseResult", String::class.java).invoke(archive, """{"content":"<html><body>Delta at dusk</body></html>"}""")
        var snapshot: String? = null
        waitFor("the recorded snapshot") {
            // Each round syncs again so the archiveName recorded on the server reaches the local
            // row; it stays null until then.
            snapshot = runBlocking(Dispatchers.IO) { DatabaseSyncer.sync(true); dbCaldedex.searchEngineDao().getSearchEngineById(delta.userSearchEngineID) }?.archiveName
            snapshot != null
        }
        // uploaded returns the stored bytes under that archive name; the !! fails the test if
        // nothing was stored.
        assertTrue(String(server.uploaded(snapshot)!!).contains("Delta at dusk"))
        // The background job's web view is released before the reader part begins with its own
        // path.start.
        EngineParseHelper.destroy()

        // The card opened by a Pro account (the test makes it paid): the page bar's "Snapshot" loads the snapshot from the stand-in.
        path.start()
        // The finally clears the Pro flag and closes the activities even when an assertion fails.
        try {
            val reader = path.openReader(path.localCard(delta.userSearchEngineID)!!).get()
            // The bar turning clickable is taken as the sign that the reader has set up its pages.
            path.waitFor("the reader's pages") { reader.binding.bottomBar.isClickable }
            LibraryKit.tap(reader.binding.bottomBar)
            // The page list opens as a popup window whose content is a ListView of MenuItem rows.
            val pages = shadowOf(App.instance).latestPopupWindow.contentView as ListView
            // single fails the test unless exactly one row carries the snapshot title.
            val snapshot = (0 until pages.count).single { (pages.adapter.getItem(it) as MenuItem).title == reader.getString(R.string.reader_tab_snapshot) }
            // Level 1 marks the account as Pro only around the tap; it is set back to null at once
            // so nothing after sees this user info.
            UserProUtils.userInfo = UserInfo().apply { level = 1 }
            path.listItem(pages, snapshot)
            UserProUtils.userInfo = null
            var page: String? = null
            path.waitFor("the snapshot page") { page = (reader.getCurrentFragment()?.view?.findViewById<WebView>(R.id.webview))?.let { shadowOf(it).lastLoadedUrl }; page != null }
            // Index 2 is the reader's current page once the snapshot tab is picked.
            assertEquals(2, reader.currentIndex)
            // The snapshot address is fetched without an Authorization header.
            assertTrue(URL(page).readText().contains("Delta at dusk"))
        } finally {
            UserProUtils.userInfo = null
            path.close()
        }
    }

    @Test
    fun preview_showsTheReparsedPage_nextToTheOldOne_andSaveMakesItTheArticle() {
        // start pauses the Choreographer; from here frames run only as waits move the clock.
        path.start()
        try {
            // Destructuring takes the single card returned; logInWithCards also sets path.folderId
            // for openReader.
            val (card) = path.logInWithCards("reader-preview@example.test", "Lagoon" to "An old parse.")
            val reader = path.openReader(card).get()
            path.waitFor("the article") { reader.getReaderFragment()?.view != null }
            val oldArticle = reader.getReaderFragment()!!
            val articleView = oldArticle.requireView().findViewById<WebView>(R.id.webview)
            // The reader loads its article page asynchronously, so the URL is awaited before it is
            // kept as oldPage.
            path.waitFor("the article's page") { shadowOf(articleView).lastLoadedUrl != null }
            val oldPage = shadowOf(articleView).lastLoadedUrl
            // Marking the article page loaded by hand stands in for the load Robolectric never
            // completes.
            shadowOf(articleView).webViewClient.onPageFinished(articleView, oldPage) // the page is loaded

            // The menu's "Parse again": the card's link loads in the parse web view, whose page hands its source over.
            path.menuAction(reader, reader.getString(R.string.action_beans_name_6))
            // The menu tap has created the parse web view, so the non-null cast holds here.
            val parse = shadowOf(EngineParseHelper.caldedexWebView as WebView)
            path.waitFor("the card's link") { parse.lastLoadedUrl == card.targetURL }
            parse.webViewClient.onPageFinished(EngineParseHelper.caldedexWebView, card.targetURL)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(EngineParseHelper.FINISH_DURATION))
            // The same two answers as in the background parse let the helper reach getSource; the
            // scripts themselves are not checked here.
            parse.lastEvaluatedJavascriptCallback.onReceiveValue("true")
            shadowOf(Looper.getMainLooper()).idle()
            parse.lastEvaluatedJavascriptCallback.onReceiveValue("true")
            val source = parse.getJavascriptInterface("java_obj")
            source.javaClass.getMethod("getSource", String::class.java).invoke(source, "<html><body><article><p>A new parse.</p></article></body></html>")

            // The preview: the old article next to the new parse.
            path.waitFor("the preview") { shadowOf(reader).peekNextStartedActivity()?.component?.className == PreviewActivity::class.java.name }
            // started pops started intents from the reader until the preview's; peek in the wait
            // above left it in place.
            val activity = Robolectric.buildActivity(PreviewActivity::class.java, path.started(reader, PreviewActivity::class.java)).setup().get()
            fun pages() = activity.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().filter { it.view != null }
                .map { shadowOf(it.requireView().findViewById<WebView>(R.id.webview)) }
            // Two pages are expected: one loads the old URL, the other the new parse as data; the
            // wait holds until both have content.
            path.waitFor("the preview's pages") { pages().size == 2 && pages().all { it.lastLoadedUrl != null || it.lastLoadDataWithBaseURL != null } }
            val pages = pages()
            // mapNotNull keeps only pages loaded by URL, so equality with listOf(oldPage) means
            // exactly one page shows the old article.
            assertEquals(listOf(oldPage), pages.mapNotNull { it.lastLoadedUrl })
            assertTrue(pages.mapNotNull { it.lastLoadDataWithBaseURL?.data }.single().contains("A new parse."))

            // "Save": the stand-in's article is the new parse, and the reader shows it.
            activity.findViewById<View>(R.id.confirmView).performClick()
            // The reader must replace its article fragment; the identity check keeps the old
            // fragment, still showing the old page, from passing.
            path.waitFor("the new article in the reader") {
                // takeIf returns null for the old fragment or a fragment without a view, so the
                // wait keeps going.
                val article = reader.getReaderFragment()?.takeIf { it !== oldArticle && it.view != null }
                val page = article?.requireView()?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
                // fetch returns an empty string on any failure, so a page not yet served just
                // fails this round.
                page != null && fetch(page, path.token).contains("A new parse.")
            }
        } finally {
            path.close()
        }
    }

    /**
     * Sends the token as Authorization; any exception, including a non-2xx status from
     * inputStream, yields "".
     */
    private fun fetch(url: String, token: String): String = runCatching {
        (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }.inputStream.bufferedReader().readText()
    }.getOrDefault("")

    /** The intent NavigationHelper.openPreview starts (the reader's "open preview"). */
    private fun previewIntent(oldPage: String?, parseType: Int = 0): Intent {
        // A bare activity is enough as host; its shadow records the started intent instead of
        // launching the preview.
        val host = Robolectric.setupActivity(android.app.Activity::class.java)
        // parseType defaults to 0; the quick-photo test passes 1, and a null oldPage gives a
        // preview with one page.
        NavigationHelper.openPreview(host, parseType, oldPage)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun pdfViewer_opensACardsPdfLink_downloadsTheServedFile_andSharesIt() {
        // path.start here and path.close in the finally bracket the reader screens this test
        // opens.
        path.start()
        try {
            // The lambda ignores the title, so every card's link is this served file's URL.
            val url = serve("guide.pdf", "%PDF-1.4\n%%EOF\n".toByteArray())
            val (card) = path.logInWithCards("reader-pdf@example.test", "Guide" to null) { url }
            // The reader's "Open original link" on a PDF card: the PDF viewer.
            val reader = path.openReader(card).get()
            path.waitFor("the web page") { reader.getCurrentFragment()?.view != null }
            // On this card the menu's original-link action starts PDFViewerActivity with the link
            // under web_url.
            path.menuAction(reader, reader.getString(R.string.open_origin_link))
            // The intent is taken off the reader's started list and built into a real activity
            // below.
            val intent = path.started(reader, PDFViewerActivity::class.java)
            assertEquals(url, intent.getStringExtra("web_url"))
            val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

            // The page_layout tap starts the download and, once it is done, the share.
            activity.findViewById<View>(R.id.page_layout).performClick()
            // peek leaves the share intent in place; polling is needed because the download
            // finishes off the main thread.
            path.waitFor("the shared file") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
            // The downloaded file keeps the URL's last segment, guide.pdf, as its name in the
            // export folder.
            assertTrue(File(pro.caldedex.androidapp.cachewebview.utils.FileUtil.getExportPath(), "guide.pdf").exists())
        } finally {
            path.close()
        }
    }

    @Test
    fun imageViewer_savesTheImage() {
        // The download needs a signed-in token, so the test logs in even though no card is made.
        logIn("reader-image@example.test")
        val url = serve("harbour.png", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
        val intent = Intent(App.instance, ImageViewerActivity::class.java).putExtra("intent_image_url", url)
        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()

        // downloadImage is called on the popup directly rather than through its on-screen row.
        ImageMoreActionPopup(activity, url).downloadImage()
        // The saved name is StoragePaths.hashOf(url) inside the image folder.
        val saved = File(StoragePaths.getImageDir(), StoragePaths.hashOf(url))
        waitFor("the saved image") { saved.exists() }
        // Eight bytes were served, so a length of 8 shows the whole file was written.
        assertEquals(8L, saved.length())
    }

    @Test
    fun inAppBrowser_opensTheUrl() {
        // A path on the test server, so the load stays inside the test setup.
        val url = server.baseUrl() + "/unishare/none"
        val intent = Intent(App.instance, WebviewActivity::class.java)
            .putExtra("web_url", url)
            .putExtra("web_title", "Help")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The URL is loaded during setup, so no wait is needed before checking it.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", activity.binding.titleText.text.toString())
    }

    // ---- rules the jobs rest on

    @Test
    fun preview_ofAQuickPhoto_showsTheContentOfItsJson() {
        // htmlCacheData is where the preview reads the new parse; with parseType 1 it is JSON and
        // only its content field is shown.
        dataManager.htmlCacheData = """{"content":"<p>Snapped</p>"}"""
        // A null oldPage means the preview builds just the new page.
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, previewIntent(null, parseType = 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().single()
        assertEquals("<p>Snapped</p>", shadowOf(page.requireView().findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data)
    }

    @Test
    fun preview_withoutAnOldPage_tappingTheTitleTabStaysOnItsOnePage() {
        // With the default parseType 0 the cached HTML is shown as it is.
        dataManager.htmlCacheData = "<p>Parsed</p>"
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, previewIntent(null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One page: only the title tab shows, and tapping it keeps that page.
        activity.findViewById<View>(R.id.titleText).performClick()
        // Running the looper lets the tab's click handling finish before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Staying selected shows the single page's own tab is kept rather than switched away from.
        assertTrue(activity.findViewById<View>(R.id.titleText).isSelected)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().single()
        assertEquals("<p>Parsed</p>", shadowOf(page.requireView().findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data)
    }

    @Test
    fun inAppBrowser_keepsWebLinks_andHandsOtherSchemesOutOnlyRightAfterATouch() {
        // The web view is built by the activity's setup, so its client is the one under test.
        val intent = Intent(App.instance, WebviewActivity::class.java).putExtra("web_url", server.baseUrl() + "/unishare/none")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Every call asks the client with gesture true and redirect false, so only the recorded
        // touch differs between the mailto cases.
        fun open(url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, LibraryKit.webRequest(url, redirect = false, gesture = true))

        // false means the web view loads an https link itself.
        assertFalse(open("https://example.test/next"))
        // true even before any touch: the mailto link is taken from the web view, but no activity
        // is started for it.
        assertTrue(open("mailto:harbour@example.test"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // An ACTION_DOWN at (1, 1) on the web view is what the activity records as a touch.
        webView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(open("mailto:harbour@example.test"))
        // After that touch the same mailto link is handed out as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun pdfViewer_refusesAFileNameOutsideTheDownloadFolder() {
        // The last segment ".." is the file name the viewer would take from this URL.
        val intent = Intent(App.instance, PDFViewerActivity::class.java).putExtra("web_url", server.baseUrl() + "/upload/..")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.page_layout).performClick()
        val decor = activity.window.decorView as android.view.ViewGroup
        // The progress popup attaches to the decor view; none there is read as the download having
        // been refused.
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it) is pro.caldedex.androidapp.ui.main.FileProgressPopup })
    }
}
