package pro.caldedex.androidapp.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.extension.ExtensionActivity
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity
import pro.caldedex.androidapp.ui.extension.ExtensionWechatActivity
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment
import pro.caldedex.androidapp.view.widget.TagGroup
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.ui.home.share.CopyContentDialog
import unnamed.ActivityCallbackRegistry
import unnamed.GroupPickerDialog
import unnamed.ReadPreferences
import android.graphics.drawable.BitmapDrawable
import android.content.ContentUris
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.caldedex.data.bean.UserInfo
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.SearchEngineWithExtras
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
import pro.caldedex.androidapp.ui.home.share.MarkCopyAndExportDialog
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import unnamed.HomeReadStateController
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModelV2
import pro.caldedex.androidapp.ui.sharemanager.ShareRepository
import pro.caldedex.androidapp.ui.account.AccountActivity
import java.net.URL
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi
import java.io.File
import com.caldedex.data.bean.ShareDetailBean
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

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

    /** What the main screen's tests reset: the app counts as in the foreground, no earlier parse view, the read tab may load. */
    @org.junit.Before
    fun freshMainScreen() {
        ActivityCallbackRegistry.depth = 0
        EngineParseHelper.destroy()
        ReadPreferences.instance.nextSyncTime = 0
    }

    private val opened = ArrayList<ActivityController<MainActivity>>()

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        UserProUtils.userInfo = null
    }

    private val server = TestBackend.server

    private lateinit var token: String
    private lateinit var api: AppApiHelper

    private fun logIn(email: String) = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        api = LibraryKit.apiFor(token)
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

    /** The program's start for the logged-in user: the login link through the trampoline to the main screen, once it has synced. */
    private fun openMain(): ActivityController<MainActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://login?token=$token"))
        val trampoline = Robolectric.buildActivity(TrampolineActivity::class.java, link).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().also { opened.add(it) }
        waitFor("the main screen's sync") { main.get().viewModel.liveData.value?.first == 1f }
        return main
    }

    /** A caldedex:// link tapped while the main screen is open. */
    private fun ActivityController<MainActivity>.follow(link: String) = newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** The screens [from] started of the kind given, in order. */
    private fun started(from: android.app.Activity, screen: Class<*>): List<Intent> =
        generateSequence { shadowOf(from).nextStartedActivity }.filter { it.component?.className == screen.name }.toList()

    private fun startedOne(from: android.app.Activity, screen: Class<*>): Intent {
        var found: List<Intent> = emptyList()
        waitFor("${screen.simpleName} started") { found = started(from, screen); found.isNotEmpty() }
        return found.single()
    }

    /** The extensions hub that [fromHub] opened last. */
    private lateinit var hub: ExtensionActivity

    /** A capture channel's screen, opened from its row in the extensions hub (kept in [hub]). */
    private inline fun <reified A : FragmentActivity> fromHub(row: Int): A {
        hub = Robolectric.buildActivity(ExtensionActivity::class.java).setup().get()
        LibraryKit.tap(hub.findViewById(row))
        return Robolectric.buildActivity(A::class.java, shadowOf(hub).nextStartedActivity).setup().get()
    }

    /** The views on the window (screen, popups) of a kind, depth first. */
    private fun all(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    private fun shown(v: View): Boolean = v.isShown

    /** The album's last image as the media store holds it, written (no longer pending): its type and bytes. */
    private fun lastAlbumImage(activity: android.app.Activity): Pair<String, ByteArray> {
        val table = shadowOf(activity.contentResolver).insertStatements.last().uri
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.IS_PENDING)
        return activity.contentResolver.query(table, columns, null, null, null)!!.use { row ->
            assertTrue(row.moveToLast())
            assertEquals(0, row.getInt(2))
            row.getString(1) to activity.contentResolver.openInputStream(ContentUris.withAppendedId(table, row.getLong(0)))!!.use { it.readBytes() }
        }
    }

    private fun visibleTexts(activity: android.app.Activity) = views<TextView>(activity.window.decorView).filter(::shown).map { it.text.toString() }

    /** Every text put on the clipboard from now on (main screens of earlier test classes may copy too). */
    private fun clips(activity: android.app.Activity): List<String> {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val texts = ArrayList<String>()
        clipboard.addPrimaryClipChangedListener { clipboard.primaryClip?.getItemAt(0)?.text?.let { texts.add(it.toString()) } }
        return texts
    }

    @Test
    fun shareSheet_copiesACardLinkThatOpensTheCard_andCopiesAndExportsEachFormatAsAsked() {
        logIn("share-copy@example.test")
        val card = newCard("Harbour")
        api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>The <b>tide</b> was out.</p>", "articleTitle" to "Harbour")).blockingFirst()
        api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "The tide was out", "type" to 0)).blockingFirst()
        api.markCreate(mapOf("engineID" to newCard("Breakwater").userSearchEngineID, "text" to "Gulls rest on the wall", "type" to 0)).blockingFirst()
        val main = openMain()
        val activity = main.get()
        val engine = runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID) }

        val popup = ShareEnginePopup(activity, engine, token)
        XPopup.Builder(activity).asCustom(popup).show()
        waitFor("the card's highlights") { popup.markList?.size == 1 }
        val clips = clips(activity)
        popup.findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).performClick()
        val copied = "[Harbour](caldedex://card?id=${card.userSearchEngineID})"
        assertEquals(listOf(copied), clips)
        // The copied link, tapped, opens the card.
        main.follow(copied.substringAfter("(").removeSuffix(")"))
        assertEquals(card.userSearchEngineID, startedOne(activity, ReaderActivity::class.java).getStringExtra("intent_engineID"))

        // Copy content: each format as asked (the main screen copies what the stand-in answers).
        popup.findViewById<View>(R.id.copyContentLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val copy = views<CopyContentDialog>(activity.window.decorView).last().findViewById<ViewGroup>(R.id.copy_content_group)
        copy.getChildAt(1).performClick()
        waitFor("the Markdown") { clips.any { it.trim() == "# Harbour\n\n<https://example.test/harbour>\n\nThe **tide** was out." } }
        copy.getChildAt(0).performClick()
        waitFor("the plain text") { clips.any { it.trim() == "Harbour\nhttps://example.test/harbour\n\nThe tide was out." } }

        // Export: the card's article as Markdown, downloaded, unpacked and shared.
        popup.findViewById<View>(R.id.lytShareExport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        views<ExportDialog>(activity.window.decorView).last().findViewById<ViewGroup>(R.id.root_copy_content).getChildAt(1).performClick()
        waitFor("the exported file") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val file = shadowOf(activity).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(file.lastPathSegment!!, file.lastPathSegment!!.endsWith(".md"))
        val text = activity.contentResolver.openInputStream(file)!!.bufferedReader().readText()
        assertTrue(text, text.startsWith("# Harbour") && "The **tide** was out." in text && "<p>" !in text)

        // The two cards' highlights picked in the read tab's notes list, then Export and "Download as Markdown (2)":
        // one send carries both files, each holding its card's highlight. (The sheets above are closed first.)
        views<com.lxj.xpopup.core.BasePopupView>(activity.window.decorView).forEach { it.dismiss() }
        LibraryKit.frames()
        LibraryKit.tap(activity.binding.bottomBar.getChildAt(0))
        LibraryKit.tap(LibraryKit.await { LibraryKit.fragments(activity.supportFragmentManager, HomeReadStateController::class.java).firstOrNull { it.view != null } }.binding.notesButton)
        val notes = LibraryKit.await { LibraryKit.fragments(activity.supportFragmentManager, HomeContainerFragment::class.java).firstOrNull { it.arguments?.getInt("intent_home_type") == 9 && it.view != null } }
        LibraryKit.row(notes.binding.recyclerView, "The tide was out").performLongClick()
        LibraryKit.tap(LibraryKit.row(notes.binding.recyclerView, "Gulls rest on the wall").findViewById(R.id.is_highlight_img))
        LibraryKit.tap((notes.bottomBarLazy.value as PopupHomeSelectedMoreActionBinding).exportLayout)
        val markdown = LibraryKit.popup(activity, MarkCopyAndExportDialog::class.java).findViewById<ViewGroup>(R.id.export_group).getChildAt(1)
        assertTrue(LibraryKit.shows(markdown, "Download as Markdown (2)"))
        LibraryKit.tap(markdown)
        val sent = LibraryKit.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertEquals(
            setOf("# Harbour\n\n<https://example.test/harbour>\n\n> The tide was out", "# Breakwater\n\n<https://example.test/breakwater>\n\n> Gulls rest on the wall"),
            sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { activity.contentResolver.openInputStream(it)!!.bufferedReader().readText().trim() }.toSet()
        )
    }

    @Test
    fun highlightLink_opensOneImageShareOfThatHighlight_withAQrCode_savedAndShared() {
        logIn("share-image@example.test")
        val card = newCard("Lighthouse")
        api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>A beam at night.</p>", "articleTitle" to "Lighthouse")).blockingFirst()
        val mark = api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "A beam at night", "type" to 0)).blockingFirst().data.mark.markID
        val main = openMain()

        // A highlight widget's share button: the reader opens on the card and starts one image share, of that highlight.
        main.follow("caldedex://highlight?id=$mark&share_image_index=1")
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, startedOne(main.get(), ReaderActivity::class.java)).setup().get()
        val share = startedOne(reader, ContentShareActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(started(reader, ContentShareActivity::class.java).isEmpty())
        assertEquals(mark, share.getStringExtra(ContentShareActivity.intent_markId))
        val activity = Robolectric.buildActivity(ContentShareActivity::class.java, share).setup().get()
        waitFor("the highlight in the template") { "A beam at night" in visibleTexts(activity) }

        // The QR code of the image's page, once the page is open: the switch tapped as soon as it shows, which may be before
        // the screen has the share's detail (unishare/detail).
        LibraryKit.tap(activity.findViewById<Switch>(R.id.option_switch))
        waitFor("the QR code") {
            views<ImageView>(activity.window.decorView).any { it.id == R.id.content_share_home_template_engine_avatar_image && shown(it) && it.drawable is BitmapDrawable }
        }

        activity.findViewById<View>(R.id.content_share_home_hint_text).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!.endsWith(".jpg"))

        // Saved to the album as what it is, a JPEG (the media store takes no "image/*"): the media store holds it, written.
        activity.findViewById<View>(R.id.labelText).performClick()
        val (type, image) = lastAlbumImage(activity)
        assertEquals("image/jpeg", type)
        assertEquals(0xFF.toByte() to 0xD8.toByte(), image[0] to image[1])
    }

    @Test
    fun sharePages_ofACardAndAHighlight_areListedInTheManagersTabs_withTheirDateAndViews_andDeleted() {
        logIn("share-page@example.test")
        val card = newCard("Estuary")
        // The manager as a user opens it: the account page's "Manage account" row.
        fun manager(): ShareManagerActivity {
            val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            account.binding.layoutAccountManage.performClick()
            return Robolectric.buildActivity(ShareManagerActivity::class.java, startedOne(account, ShareManagerActivity::class.java)).setup().get()
        }
        var activity = manager()
        var opened: ShareDetailBean? = null
        activity.shareViewModel.openShare(card.userSearchEngineID, "", true, null, object : ShareEnginePopup.ShareCallback {
            override fun callback(bean: ShareDetailBean?) {
                opened = bean
            }
        })
        waitFor("the open page") { opened != null }
        assertTrue(opened!!.isOpen)

        // Opened again, its cards answer comes before its highlights answer (none): the cards tab shows the page, not the empty tip.
        val io = Executors.newSingleThreadExecutor()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        try { activity = manager(); io.submit {}.get(20, TimeUnit.SECONDS) } finally { RxJavaPlugins.setIoSchedulerHandler(null); io.shutdown() }
        waitFor("the page in the list") { activity.shareViewModel.listData.size == 1 }
        assertFalse(activity.binding.tip.isShown)
        assertEquals(opened!!.url, activity.shareViewModel.engineData[0].url)

        api.articleSave(mapOf("id" to card.userSearchEngineID, "articleData" to "<p>Mud at low tide.</p>", "articleTitle" to "Estuary")).blockingFirst()
        val mark = api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "Mud at low tide", "type" to 0)).blockingFirst().data.mark.markID
        val main = openMain()

        // The highlight's share screen (its widget's share button), switched to the link, then Share: its page is made.
        main.follow("caldedex://highlight?id=$mark&share_image_index=1")
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, startedOne(main.get(), ReaderActivity::class.java)).setup().get()
        val share = Robolectric.buildActivity(ContentShareActivity::class.java, startedOne(reader, ContentShareActivity::class.java)).setup().get()
        waitFor("the highlight in the template") { "Mud at low tide" in visibleTexts(share) }
        share.findViewById<View>(R.id.share_text).performClick()
        share.findViewById<View>(R.id.value_text).performClick()
        var page = ""
        waitFor("the page's address") { page = share.findViewById<TextView>(R.id.link_text).text.toString(); "/unishare/" in page }

        // The manager's highlights tab (tapped once the lists are in): the page, made today, not yet viewed.
        fun highlightsTab(activity: ShareManagerActivity): List<String> { activity.findViewById<View>(R.id.share_num).performClick(); shadowOf(Looper.getMainLooper()).idle(); return visibleTexts(activity) }
        val today = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault()).format(java.util.Date())
        activity = manager()
        waitFor("the page in the highlights tab") { "Mud at low tide" in highlightsTab(activity) }
        assertTrue(visibleTexts(activity).toString(), "0 views, $today" in visibleTexts(activity))

        // The highlights tab tapped before the lists are in: the page shows once they come.
        val held = Executors.newSingleThreadExecutor()
        val gate = CountDownLatch(1)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(held) }
        try {
            held.submit { gate.await(20, TimeUnit.SECONDS) }
            activity = manager()
            activity.findViewById<View>(R.id.share_num).performClick()
            gate.countDown()
            held.submit {}.get(20, TimeUnit.SECONDS)
        } finally { RxJavaPlugins.setIoSchedulerHandler(null); held.shutdown() }
        waitFor("the page in the highlights tab tapped early") { "Mud at low tide" in visibleTexts(activity) }

        // Opened twice: two views.
        repeat(2) { assertTrue(URL(page).readText().contains("Mud at low tide")) }
        activity = manager()
        waitFor("the views counted") { "2 views, $today" in highlightsTab(activity) }

        val deletes = ViewModelProvider(activity, ShareManagerViewModelV2.Factory(ShareRepository())).get(ShareManagerViewModelV2::class.java)
        deletes.delete(activity.shareViewModel.markData[0].id, 0)
        waitFor("the page removed") { activity.shareViewModel.listData.isEmpty() }
    }

    @Test
    fun aDeletedSharePage_isNotDeletedAgain_whenTheManagerIsMadeAgain() {
        logIn("share-turn@example.test")
        val cards = listOf(newCard("Dune"), newCard("Reef"))
        // The manager as a user opens it: the account page's "Manage account" row.
        fun screen(): ActivityController<ShareManagerActivity> {
            val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            account.binding.layoutAccountManage.performClick()
            return Robolectric.buildActivity(ShareManagerActivity::class.java, startedOne(account, ShareManagerActivity::class.java)).setup()
        }
        var pages = 0
        cards.forEach {
            screen().get().shareViewModel.openShare(it.userSearchEngineID, "", true, null, object : ShareEnginePopup.ShareCallback {
                override fun callback(bean: ShareDetailBean?) {
                    if (bean != null) pages++
                }
            })
        }
        waitFor("the two pages") { pages == 2 }

        val manager = screen()
        waitFor("both pages in the list") { manager.get().shareViewModel.listData.size == 2 }
        val deletes = ViewModelProvider(manager.get(), ShareManagerViewModelV2.Factory(ShareRepository())).get(ShareManagerViewModelV2::class.java)
        deletes.delete(manager.get().shareViewModel.engineData[0].id, 0)
        waitFor("the page removed") { manager.get().shareViewModel.listData.size == 1 }

        // Turned: the screen is made again over the same view models, and the other page stays listed.
        manager.recreate()
        waitFor("the list made again") { manager.get().shareViewModel.listData.size == manager.get().shareViewModel.engineData.size }
        assertTrue(manager.get().shareViewModel.listData.isNotEmpty())
    }

    @Test
    fun saveByMail_isPro_refusesATakenAddress_andTakesAFolderFromItsRow() {
        val mail = caldedexRetrofit.create(pro.caldedex.androidapp.ui.extension.ExtensionMailService::class.java)
        logIn("share-mail-other@example.test")
        runBlocking { mail.saveMailInfo("harbour.notes") }
        logIn("share-mail@example.test")
        listOf("regatta", "2+2 dinghy").forEach { api.tagNew(mapOf("linkedName" to it)).blockingFirst() }
        LibraryKit.sync()
        fun serverTags() = runBlocking { mail.getMailInfo() }.data!!.tags!!.map { it.name }.toSet()
        var screen = fromHub<ExtensionMailActivity>(R.id.fourthRow)
        val binding = screen.binding<ActivityExtensionMailBinding>()
        waitFor("the mail settings") { binding.stateLayout.getChildAt(0)?.isShown == true }

        // A free account is asked to upgrade and the mailbox stays off.
        LibraryKit.tap(binding.enableSwitch)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.enableSwitch.isChecked)
        assertTrue(views<com.lxj.xpopup.core.BasePopupView>(screen.window.decorView).isNotEmpty())

        UserProUtils.userInfo = UserInfo().apply { level = 1 } // a paid account: set by the test alone
        LibraryKit.tap(binding.enableSwitch)
        waitFor("the mailbox on") { binding.contentLayout.isShown }

        // The tag row's picker (a new one each time it opens): "regatta" and "2+2 dinghy" picked, then Done.
        fun tagPage(): View {
            val earlier = LibraryKit.fragments(screen.supportFragmentManager, TagAddFragment::class.java).size
            LibraryKit.tap(screen.binding<ActivityExtensionMailBinding>().actionLayout)
            return LibraryKit.await { LibraryKit.fragments(screen.supportFragmentManager, TagAddFragment::class.java).getOrNull(earlier)?.view }
        }
        val picked = tagPage()
        listOf("regatta", "2+2 dinghy").forEach { LibraryKit.tap(LibraryKit.row(picked.findViewById(R.id.tagRecycler1), it)) }
        LibraryKit.tap(picked.findViewById(R.id.tvModalComplete))
        waitFor("the tags") { binding.actionText.text.toString() == "2 tags" }
        assertEquals(setOf("regatta", "2+2 dinghy"), serverTags())

        // The address: one that another account holds is refused, a free one is taken.
        fun enter(prefix: String) {
            LibraryKit.tap(binding.contentLayout)
            shadowOf(Looper.getMainLooper()).idle()
            views<View>(screen.window.decorView).lastOrNull { it.id == R.id.tv_popup_mail_modify && shown(it) }?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            views<EditText>(screen.window.decorView).last { it.id == R.id.edit_mail_prefix }.setText(prefix)
            views<View>(screen.window.decorView).last { it.id == R.id.button_negative }.performClick()
        }
        enter("harbour.notes")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", binding.summaryText.text.toString())
        enter("estuary.notes")
        waitFor("the address") { binding.summaryText.text.toString() == "estuary.notes@localhost" }
        assertEquals(setOf("regatta", "2+2 dinghy"), serverTags())

        // The folder row's picker (a Hilt fragment that this screen hosts): a new folder by its name.
        LibraryKit.tap(binding.rootLayout)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = views<GroupPickerDialog>(screen.window.decorView).last()
        picker.findViewById<EditText>(R.id.etSearch).setText("Newsletters")
        picker.findViewById<View>(R.id.lytCreate).performClick()
        waitFor("the folder") { binding.nameText.text.toString() == "Newsletters" }
        assertEquals(setOf("regatta", "2+2 dinghy"), serverTags())
        // Off and on again: the tags stay, on the stand-in and on the screen opened again.
        LibraryKit.tap(binding.enableSwitch)
        waitFor("the mailbox off") { !binding.contentLayout.isShown }
        LibraryKit.tap(binding.enableSwitch)
        waitFor("the mailbox on") { binding.contentLayout.isShown }
        val info = runBlocking { mail.getMailInfo() }.data!!
        assertTrue(info.open)
        assertEquals("estuary.notes", info.mailBoxPrefix)
        assertEquals("Newsletters", info.group!!.groupName)
        assertEquals(setOf("regatta", "2+2 dinghy"), serverTags())
        screen.finish()
        screen = fromHub(R.id.fourthRow)
        val again = screen.binding<ActivityExtensionMailBinding>()
        waitFor("the tags shown again") { again.actionText.text.toString() == "2 tags" }

        // A tag removed in the picker (backspace in its empty field takes the last one away) leaves the other.
        val removing = tagPage()
        val chips = removing.findViewById<TagGroup>(R.id.tagGroup)
        waitFor("both tags picked") { chips.childCount == 3 }
        val kept = (chips.getChildAt(0) as TextView).text.toString()
        chips.getChildAt(2).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        LibraryKit.tap(removing.findViewById(R.id.tvModalComplete))
        waitFor("one tag left") { again.actionText.text.toString() == kept }
        assertEquals(setOf(kept), serverTags())
        // The bar leads with its back control, which closes the screen onto the extensions hub.
        LibraryKit.tap(LibraryKit.backThenTitle(again.toolbar))
        waitFor("the screen closed") { screen.isFinishing }
        assertFalse(hub.isFinishing)
    }

    @Test
    fun apiKey_showsNoAddressWithoutAKey_andACardSentToTheAddressItShowsIsSynced() {
        logIn("share-key@example.test")
        val screen = fromHub<ExtensionAPIActivity>(R.id.sectionTitle)
        val binding = screen.binding<ActivityExtensionApiBinding>()
        waitFor("the key settings") { binding.stateLayout.getChildAt(0)?.isShown == true }
        assertTrue(visibleTexts(screen).none { "save/" in it })

        UserProUtils.userInfo = UserInfo().apply { level = 1 } // a paid account: set by the test alone
        LibraryKit.tap(binding.enableSwitch)
        waitFor("the key's address") { binding.nameText.isShown && binding.nameText.text.contains("/save/") }
        val address = binding.nameText.text.toString()

        // An outside caller saves a link with the key; the app's sync, as it opens, brings the card.
        val request = Request.Builder().url(address)
            .post(FormBody.Builder().add("url", "https://example.test/sent-with-the-key").add("title", "Sent with the key").build()).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"code\":200")) }
        openMain()
        waitFor("the card in the app") {
            runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineByTargetUrl("https://example.test/sent-with-the-key") }.isNotEmpty()
        }
        // The bar leads with its back control, which closes the screen onto the extensions hub.
        LibraryKit.tap(LibraryKit.backThenTitle(binding.toolbar))
        waitFor("the screen closed") { screen.isFinishing }
        assertFalse(hub.isFinishing)
    }

    @Test
    fun extensionsHub_opensTheCaptureChannelsAndHelpPages() {
        val hub = Robolectric.buildActivity(ExtensionActivity::class.java).setup().get()
        val opened = listOf(R.id.titleText, R.id.fourthRow, R.id.sectionTitle, R.id.thirdRow).map {
            LibraryKit.tap(hub.findViewById(it))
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
        LibraryKit.tap(loggedOut.binding<ActivityExtensionWechatBinding>().avatarImage)
        assertEquals(StartActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)

        // logged in, the screen asks the stand-in for the helper's code; it offers no WeChat, so the logo stays
        logIn("share-wechat@example.test")
        val helper = Robolectric.buildActivity(ExtensionWechatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(helper.getString(R.string.extension_wechat_helper), helper.binding<ActivityExtensionWechatBinding>().nameText.text.toString())

        // A tap on the code saves it to the album.
        LibraryKit.tap(helper.binding<ActivityExtensionWechatBinding>().avatarImage)
        assertEquals("image/png", lastAlbumImage(helper).first)
    }
}
