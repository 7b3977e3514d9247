package pro.caldedex.androidapp.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.extension.ExtensionActivity
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity
import pro.caldedex.androidapp.ui.extension.ExtensionWechatActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.framework.helper.ApiHeader
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import pro.caldedex.androidapp.databinding.ActivityExtensionApiBinding
import pro.caldedex.androidapp.databinding.ActivityExtensionMailBinding
import pro.caldedex.androidapp.databinding.ActivityExtensionWechatBinding
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import androidx.core.content.FileProvider
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.contentshare.ContentShareActivity
import pro.caldedex.androidapp.ui.contentshare.ContentShareFragment
import pro.caldedex.androidapp.ui.extension.ExtensionAPIState
import pro.caldedex.androidapp.ui.extension.ExtensionAPIViewModel
import pro.caldedex.androidapp.ui.extension.ExtensionClipboardActivity
import pro.caldedex.androidapp.ui.extension.ExtensionMailState
import pro.caldedex.androidapp.ui.extension.ExtensionMailViewModel
import pro.caldedex.androidapp.ui.home.share.ExportDialog
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModelV2
import pro.caldedex.androidapp.ui.sharemanager.ShareRepository
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi
import java.io.File

/**
 * The share part's jobs (33-39) through the program's own screens and view models, on the real
 * App and its component, with the backend stand-in on a free port behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ShareJobsTest {

    /** FileProvider keeps its roots in a static cache: in this run they would be an earlier test's folders. */
    @org.junit.Before
    fun freshFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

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
        // and the component's request headers (built with the App, before this log-in)
        LibraryKit.dataManager.setToken(token)
    }

    private fun newCard(title: String) = api.postSearchEngineNew(
        mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase()}", "title" to title)
    ).blockingFirst().data

    /** Runs the main looper until [done] holds; the stand-in answers on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** The screen's own view binding (a lazy property of the activity). */
    private inline fun <reified B> Any.binding(): B =
        (javaClass.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value as B

    private fun host(): FragmentActivity = Robolectric.buildActivity(ExtensionClipboardActivity::class.java).setup().get()

    @Test
    fun shareSheet_copiesTheCardAsMarkdown_andExportsItsHighlights() {
        logIn("share-copy@example.test")
        val card = newCard("Harbour")
        api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "The tide was out", "type" to 0)).blockingFirst()
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseSyncer.sync(true) }.state.success)
        val engine = runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID) }
        val activity = host()

        val popup = ShareEnginePopup(activity, engine, token)
        XPopup.Builder(activity).asCustom(popup).show()
        waitFor("the card's highlights") { popup.markList?.size == 1 }
        popup.findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[Harbour](caldedex://card/${card.userSearchEngineID})", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Export: the highlights of the card as Markdown, downloaded, unpacked and shared.
        val dialog = ExportDialog(activity, listOf(SearchEngineWithExtras(engine)), emptyList(), popup.markList!!)
        XPopup.Builder(activity).asCustom(dialog).show()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<ViewGroup>(R.id.root_mark).getChildAt(1).performClick()
        waitFor("the exported file") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val sent = shadowOf(activity).nextStartedActivity
        val file = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        assertTrue(file, file.endsWith(".md"))
    }

    @Test
    fun contentShare_rendersTheCardAsAnImage_andSharesIt() {
        logIn("share-image@example.test")
        val card = newCard("Lighthouse")
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseSyncer.sync(true) }.state.success)
        val intent = Intent(App.instance, ContentShareActivity::class.java).putExtra(ContentShareActivity.intent_engineID, card.userSearchEngineID)
        val activity = Robolectric.buildActivity(ContentShareActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ContentShareFragment>().single()
        waitFor("the card in the template") { withState(fragment.viewModel) { it.engine != null && it.selected != null } }

        fragment.saveAndShare(false, true)

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!.endsWith(".jpg"))
    }

    @Test
    fun sharePage_isCreatedListedInTheManager_andDeleted() {
        logIn("share-page@example.test")
        val card = newCard("Estuary")
        val activity = Robolectric.buildActivity(ShareManagerActivity::class.java).setup().get()
        var opened: ShareDetailBean? = null
        activity.shareViewModel.openShare(card.userSearchEngineID, "", true, null, object : ShareEnginePopup.ShareCallback {
            override fun callback(bean: ShareDetailBean?) {
                opened = bean
            }
        })
        waitFor("the open page") { opened != null }
        assertTrue(opened!!.isOpen)

        activity.shareViewModel.initData()
        waitFor("the page in the list") { activity.shareViewModel.listData.size == 1 }
        assertEquals(opened!!.url, activity.shareViewModel.engineData[0].url)

        val deletes = ViewModelProvider(activity, ShareManagerViewModelV2.Factory(ShareRepository())).get(ShareManagerViewModelV2::class.java)
        deletes.delete(activity.shareViewModel.engineData[0].id, 0)
        waitFor("the page removed") { activity.shareViewModel.listData.isEmpty() }
    }

    @Test
    fun saveByMail_turnsOnWithAPrefix() {
        logIn("share-mail@example.test")
        val model = ExtensionMailViewModel(ExtensionMailState())
        model.getMailInfo()
        waitFor("the mail settings") { withState(model) { it.mailInfo != null } }

        model.saveMailPrefix("harbour.notes")
        waitFor("the prefix") { withState(model) { it.mailInfo?.mailBoxPrefix == "harbour.notes" } }
        model.openMail()
        waitFor("the address on") { withState(model) { it.mailInfo?.open == true } }
        val address = withState(model) { it.mailInfo!!.mailAddress }
        assertTrue(address.startsWith("harbour.notes@"))
        // the screen shows the address it reads back
        val screen = Robolectric.buildActivity(ExtensionMailActivity::class.java).setup().get()
        waitFor("the address on the screen") { screen.binding<ActivityExtensionMailBinding>().summaryText.text.toString() == address }
    }

    @Test
    fun apiKey_isCreatedAndClosed() {
        logIn("share-key@example.test")
        val model = ExtensionAPIViewModel(ExtensionAPIState())
        model.createAPIKey()
        waitFor("a key") { withState(model) { it.key != null } }
        assertNotNull(withState(model) { it.notifyState?.success })
        val key = withState(model) { it.key }!!
        val screen = Robolectric.buildActivity(ExtensionAPIActivity::class.java).setup().get()
        waitFor("the key's address on the screen") { screen.binding<ActivityExtensionApiBinding>().nameText.text.endsWith("save/$key") }

        model.closeAPIKey()
        waitFor("the key closed") { withState(model) { it.key == null && it.notifyState != null } }
        model.getAPIKey()
        waitFor("the key read back") { withState(model) { it.viewSate != null } }
        assertNull(withState(model) { it.key })
    }

    @Test
    fun extensionsHub_opensTheCaptureChannelsAndHelpPages() {
        val hub = Robolectric.buildActivity(ExtensionActivity::class.java).setup().get()
        val opened = listOf(R.id.titleText, R.id.fourthRow, R.id.sectionTitle, R.id.thirdRow).map {
            hub.findViewById<View>(it).performClick()
            shadowOf(hub).nextStartedActivity
        }
        assertEquals(
            listOf(ExtensionClipboardActivity::class.java, ExtensionMailActivity::class.java, ExtensionAPIActivity::class.java, WebviewActivity::class.java).map { it.name },
            opened.map { it.component!!.className }
        )
        assertEquals(AppConstants.CALDEDEX_HELP_WIDGETS_URL, opened.last().getStringExtra("web_url"))
    }

    @Test
    fun wechatHelper_asksForALoginFirst_thenFetchesTheQrCode() {
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        val loggedOut = Robolectric.buildActivity(ExtensionWechatActivity::class.java).setup().get()
        val name = loggedOut.binding<ActivityExtensionWechatBinding>().nameText
        assertEquals(loggedOut.getString(R.string.wechat_helper_please_login), name.text.toString())
        loggedOut.binding<ActivityExtensionWechatBinding>().avatarImage.performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)

        // logged in, the screen asks the stand-in for the helper's code; it offers no WeChat, so the logo stays
        logIn("share-wechat@example.test")
        val helper = Robolectric.buildActivity(ExtensionWechatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(helper.getString(R.string.extension_wechat_helper), helper.binding<ActivityExtensionWechatBinding>().nameText.text.toString())
    }
}
