package pro.caldedex.androidapp.readerweb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import caldedex.standin.TestBackend
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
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
import unnamed.ReaderThemes
import unnamed.StoragePaths
import unnamed.UserAccountApi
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

    private val server = TestBackend.server

    private lateinit var token: String
    private lateinit var api: AppApiHelper

    private fun logIn(email: String) = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
    }

    /** Runs the main looper until [done] holds; the stand-in answers on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** A file the stand-in serves back (PUT to its presigned upload address). */
    private fun serve(key: String, bytes: ByteArray): String {
        val url = server.baseUrl() + "/upload/" + key
        val put = URL(url).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write(bytes) }
        assertEquals(200, put.responseCode)
        return url
    }

    @Test
    fun articleFragment_loadsTheCardsArticle_withTheReaderTheme() {
        logIn("reader-article@example.test")
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/tides", "title" to "Tides")).blockingFirst().data
        api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>The tide was out.</p>", "articleTitle" to "Tides")).blockingFirst()
        assertTrue(DatabaseSyncer.sync(true).state.success)
        val engine = dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID)

        val intent = Intent(App.instance, ReaderActivity::class.java).putExtra("intent_searchengine", JsonTools.bean2Json(engine))
        val activity = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        waitFor("the article page") { activity.supportFragmentManager.fragments.any { it is ArticleFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        val webView = fragment.requireView().findViewById<CaldedexWebView>(R.id.webview)

        val page = shadowOf(webView as WebView)
        assertEquals(AppConstants.ARTICLE_PREF_URL + engine.articleName, page.lastLoadedUrl)
        assertEquals(token, page.lastAdditionalHttpHeaders["Authorization"])

        // The page's script reports it is ready: the reader's text style goes in.
        val bridge = page.getJavascriptInterface("androidAPI")
        bridge.javaClass.getMethod("webviewJsInited").apply { isAccessible = true }.invoke(bridge)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("clientAPI.funcLimits"))

        // The reader theme changes (the theme popup's pick): the page gets the theme's background.
        ReaderThemes.INSTANCE.applyTheme(true, 2)
        EventBus.post(OnReaderBackgroundChangedEvent())
        waitFor("the new background") { page.lastEvaluatedJavascript == "iosAPI.changeBackground(2)" }
    }

    @Test
    fun preview_showsTheReparsedPage_nextToTheOldOne() {
        logIn("reader-preview@example.test")
        CaldedexDataManager.instance.setHtmlCacheData("<p>Parsed again</p>")
        val intent = Intent(App.instance, PreviewActivity::class.java)
            .putExtra("parse_type", 0)
            .putExtra("old_html", "<p>As it was</p>")
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pages = activity.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>()
        assertEquals(2, pages.size)
        val shown = pages.map { shadowOf(it.requireView().findViewById<WebView>(R.id.webview)).lastLoadedData?.data }
        assertTrue(shown.toString(), shown.contains("<p>Parsed again</p>"))
        assertTrue(shown.toString(), shown.contains("<p>As it was</p>"))
    }

    @Test
    fun pdfViewer_downloadsTheServedFile_andSharesIt() {
        logIn("reader-pdf@example.test")
        val url = serve("guide.pdf", "%PDF-1.4\n%%EOF\n".toByteArray())
        val intent = Intent(App.instance, PDFViewerActivity::class.java).putExtra("web_url", url)
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.page_layout).performClick()
        waitFor("the shared file") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertTrue(File(pro.caldedex.androidapp.cachewebview.utils.FileUtil.getExportPath(), "guide.pdf").exists())
    }

    @Test
    fun imageViewer_savesTheImage() {
        logIn("reader-image@example.test")
        val url = serve("harbour.png", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
        val intent = Intent(App.instance, ImageViewerActivity::class.java).putExtra("intent_image_url", url)
        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()

        ImageMoreActionPopup(activity, url).downloadImage()
        val saved = File(StoragePaths.getImageDir(), StoragePaths.hashOf(url))
        waitFor("the saved image") { saved.exists() }
        assertEquals(8L, saved.length())
    }

    @Test
    fun inAppBrowser_opensTheUrl() {
        val url = server.baseUrl() + "/unishare/none"
        val intent = Intent(App.instance, WebviewActivity::class.java)
            .putExtra("web_url", url)
            .putExtra("web_title", "Help")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", activity.binding.titleText.text.toString())
    }
}
