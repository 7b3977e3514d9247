package pro.caldedex.androidapp.ui.main.collect

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.core.content.FileProvider
import org.robolectric.Shadows.shadowOf
import pro.caldedex.androidapp.ui.collect.CollectActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import java.net.URL
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.caldedex.data.entity.GroupBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.popup
import pro.caldedex.androidapp.ui.LibraryKit.row
import pro.caldedex.androidapp.ui.LibraryKit.tap
import pro.caldedex.androidapp.ui.home.AddActionCard
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.AisearchMatchResultPopup
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.ui.main.CreateFolderCardPopup
import pro.caldedex.androidapp.ui.main.FilterKeywordPopup
import pro.caldedex.androidapp.ui.main.GroupDeleteConfirmPopop
import pro.caldedex.androidapp.ui.main.InfoCallback
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import pro.caldedex.androidapp.ui.main.SlideMoreActionPopup

/**
 * The Collect tab's jobs (jobs 10 and 12), from the main screen opened with a fresh account's
 * token: its "+" card, the folder tree's rows, swipe menus and cards, against the backend stand-in
 * and the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CollectTabTest {

    private val server = TestBackend.server

    private lateinit var main: MainActivity
    private lateinit var collect: CollectFragment
    private val tree: RecyclerView get() = collect.requireView().findViewById(R.id.activity_user_guide_recycler_view)

    /** The screen runs endless animations: frames run only as the tests move the clock on. */
    @Before
    fun signIn() {
        ShadowChoreographer.setPaused(true)
        LibraryKit.signIn()
    }

    @After
    fun closeScreens() {
        System.clearProperty("robolectric.areWindowsMarkedVisible")
        LibraryKit.closeScreens()
    }

    private fun open() {
        main = LibraryKit.openMain().get()
        collect = LibraryKit.openCollect(main)
    }

    /** The "+" card's row of the given id. */
    private fun add(row: Int) {
        tap(collect.requireView().findViewById(R.id.ivAdd))
        tap(popup(main, AddActionCard::class.java).findViewById(row))
    }

    private fun folder(name: String): GroupBean? = io { dbCaldedex.groupDao().getPage(1000, 0) }.firstOrNull { it.groupName == name }

    /**
     * A folder row swiped sideways, then, a second later, the tap on its menu's "more" (0) or "edit" (1),
     * which stays open. A menu still open on another row is swiped shut first (the list closes it on the
     * next touch).
     */
    private fun swipeMenu(name: String, item: Int) {
        (0 until tree.childCount).map { tree.getChildAt(it) }.filterIsInstance<SwipeMenuLayout>().filter { it.isMenuOpen }
            .forEach { LibraryKit.drag(tree, it, 140f, 0f) }
        val row = row(tree, name)
        LibraryKit.drag(tree, row, -140f, 0f)
        LibraryKit.frames(1000)
        val shown = row(tree, name) as SwipeMenuLayout
        assertTrue("$name's menu is open", shown.isMenuOpen)
        tap((shown.findViewById<View>(R.id.swipe_right) as android.view.ViewGroup).getChildAt(item))
    }

    private fun newFolder(name: String): CreateFolderCardPopup {
        add(R.id.folder_layout)
        return popup(main, CreateFolderCardPopup::class.java).apply { findViewById<EditText>(R.id.folder_name).setText(name) }
    }

    @Test
    fun foldersAreCreatedRenamedMovedAndDeletedInTheTree() {
        val reading = LibraryKit.api.postGroupCreate(mapOf("groupName" to "Reading", "coverType" to 0)).blockingFirst().data
        val card = LibraryKit.api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/tides", "title" to "Tides", "groupId" to reading.groupId)).blockingFirst().data
        // The screen draws its frames: a drag takes the folder's level from the frames it draws.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        open()

        for (name in listOf("Harbours", "Anchors")) {
            tap(newFolder(name).findViewById(R.id.button_positive))
            await { folder(name) }
            row(tree, name)
        }
        // A nameless folder can't be made: its OK stays off until a name is typed.
        val nameless = newFolder("")
        assertFalse(nameless.findViewById<View>(R.id.button_positive).isEnabled)
        tap(nameless.findViewById(R.id.button_negative))

        // Renamed from its swipe menu's edit.
        swipeMenu("Harbours", 1)
        popup(main, CreateFolderCardPopup::class.java).apply {
            findViewById<EditText>(R.id.folder_name).setText("Harbours of the coast")
            tap(findViewById(R.id.button_positive))
        }
        val renamed = await { folder("Harbours of the coast") }
        row(tree, "Harbours of the coast")

        // A long press and a slow drag to the right nest "Anchors" in the folder above it.
        LibraryKit.drag(tree, row(tree, "Anchors"), 200f, 0f, holdMs = 700)
        row(tree, "Anchors")
        assertEquals(renamed.groupId, await { LibraryKit.api.sync(emptyMap()).blockingFirst().data.groups.single { it.groupName == "Anchors" }.parentGroupId?.ifEmpty { null } })

        // An empty folder goes from the more card's Delete.
        swipeMenu("Anchors", 0)
        tap(popup(main, SlideMoreActionPopup::class.java).findViewById(R.id.lytDelete))
        await { if (folder("Anchors") == null) true else null }

        // A folder with cards asks first; "move its cards to the Inbox" keeps them.
        swipeMenu("Reading", 0)
        tap(popup(main, SlideMoreActionPopup::class.java).findViewById(R.id.lytDelete))
        tap(popup(main, GroupDeleteConfirmPopop::class.java).findViewById(R.id.btn_cancel))
        await { if (folder("Reading") == null) true else null }
        val kept = await { LibraryKit.localCard(card.userSearchEngineID) }
        assertNotEquals(reading.groupId, kept.groupId)

        // The stand-in holds the same folders.
        LibraryKit.sync()
        assertEquals(renamed.groupId, folder("Harbours of the coast")!!.groupId)
        assertTrue(folder("Anchors") == null && folder("Reading") == null)
    }

    @Test
    fun aSmartFolderListsOnlyItsMatches() {
        for (title in listOf("Tide tables", "Tidewater", "Bread")) {
            LibraryKit.api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase().replace(' ', '-')}", "title" to title)).blockingFirst()
        }
        open()

        add(R.id.time_layout)
        val card = popup(main, CreateAiCardPopup::class.java)
        // Its icon picker and its suggestions open over it, and close.
        tap(card.findViewById(R.id.lyt_icon))
        tap(popup(main, SelectIconPopup::class.java).findViewById(R.id.cancel_button))
        tap(card.findViewById(R.id.lyt_tip))
        tap(popup(main, AisearchSuggestPopup::class.java).findViewById(R.id.button_positive))
        card.findViewById<EditText>(R.id.et_title).setText("Tides")
        tap(card.findViewById(R.id.tv_add))
        popup(main, FilterKeywordPopup::class.java).apply {
            findViewById<EditText>(R.id.keyword_input).setText("tide")
            tap(findViewById(R.id.button_negative)) // the keyword card's OK
            assertFalse(isShow) // and it closes
        }
        // Its preview lists the cards that match.
        tap(card.findViewById(R.id.lyt_match))
        val matches = popup(main, AisearchMatchResultPopup::class.java).findViewById<RecyclerView>(R.id.list_match_result)
        row(matches, "Tide tables")
        assertFalse((0 until matches.childCount).any { LibraryKit.shows(matches.getChildAt(it), "Bread") })
        tap(card.findViewById(R.id.button_positive))
        await { io { dbCaldedex.aisearchDao().getPage(100, 0) }.firstOrNull { it.name == "Tides" } }

        // The app's sync brings the smart folder back as the server holds it.
        LibraryKit.sync()
        tap(row(tree, "Tides").findViewById(R.id.lytRoot))
        val list = LibraryKit.follow(main, HomeContainerActivity::class.java)
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
        assertEquals(setOf("Tide tables", "Tidewater"), await {
            fragment.viewModel.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }?.toSet()?.takeIf { it.size >= 2 }
        })
    }

    @Test
    fun anIconSearchFromTheKeyboardsSearchKeyIsAnswered() {
        open()
        add(R.id.time_layout)
        tap(popup(main, CreateAiCardPopup::class.java).findViewById(R.id.lyt_icon))
        val picker = popup(main, SelectIconPopup::class.java)
        val box = picker.findViewById<EditText>(R.id.search_box)
        box.setText("anchor")
        // The on-screen keyboard's search key reaches the box as an editor action with no key event.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The stand-in keeps no icons, so the answer is the picker's empty message.
        await { picker.findViewById<View>(R.id.empty_view).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aBlankKeywordIsNotAddedToASmartFolder() {
        open()
        add(R.id.time_layout)
        val card = popup(main, CreateAiCardPopup::class.java)
        tap(card.findViewById(R.id.tv_add))
        // Spaces alone are no keyword: the keyword card stays open and adds none.
        popup(main, FilterKeywordPopup::class.java).apply {
            findViewById<EditText>(R.id.keyword_input).setText("   ")
            tap(findViewById(R.id.button_negative)) // the keyword card's OK
            assertTrue(isShow)
        }
    }

    @Test
    fun aLinkAndAnImageAddedFromTheAddMenuAreSaved() {
        val url = "https://example.test/harbour-walk"
        open()
        // The "+" card's link row goes to MainActivity (CollectFragment.showCreateCard).
        add(R.id.popup_add_ation_action_layout)
        val sheet = popup(main, InfoCallback::class.java)
        sheet.findViewById<EditText>(R.id.et_content_text).setText("Read $url")
        tap(sheet.findViewById(R.id.tv_modal_complete))

        // The stand-in parses the address (its title is the page name); the card is stored in a folder (the inbox).
        val saved = await { io { dbCaldedex.searchEngineDao().getSearchEngineByTargetUrl(url) }.singleOrNull() }
        assertEquals("harbour walk", saved.engine.title)
        assertEquals(main.viewModel.dataManager.inboxId, saved.engine.groupId)
        // The notice over the screen says so (its Open button opens the card's editor).
        await { org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(main.windowManager).views
            .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_message)?.takeIf { v -> v.text.toString() == "Card saved" } } }

        // The Collect tab, still shown, counts it in its header; its Inbox entry lists it.
        await { main.findViewById<TextView>(R.id.tvInboxNum)?.takeIf { it.text.toString() == "1" } }
        assertEquals(listOf("1", "0", "1"), listOf(R.id.tvAllNum, R.id.tvStarNum, R.id.tvToadyNum).map { main.findViewById<TextView>(it).text.toString() })
        tap(main.findViewById(R.id.lytInbox))
        val list = LibraryKit.follow(main, HomeContainerActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single().viewModel
        await { list.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }?.takeIf { it == listOf("harbour walk") } }

        // An image picked from the "+" card's image row: the save sheet uploads it and saves an image card,
        // which opens in the reader on its image, as the stand-in serves it.
        // (FileProvider keeps its roots in a static cache: an earlier test's folders, and this test's for the next one.)
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        roots.clear()
        val png = LibraryKit.png()
        val picked = FileProvider.getUriForFile(main, "pro.caldedex.androidapp.fileprovider", java.io.File(main.cacheDir, "harbour.png").apply { writeBytes(png) })
        shadowOf(main.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() } // what the gallery hands over
        add(R.id.color_layout)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        val sheetScreen = LibraryKit.follow(main, CollectActivity::class.java)
        tap(sheetScreen.findViewById(R.id.text_view_b)) // the sheet's save; it closes once the card is saved
        await { if (sheetScreen.isFinishing) true else null }
        roots.clear()
        LibraryKit.sync()
        val image = await { io { dbCaldedex.searchEngineDao().getAllSearchEngine() }.firstOrNull { it.type == 3 } }
        tap(main.findViewById(R.id.lytInbox))
        val inbox = LibraryKit.follow(main, HomeContainerActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
        await { inbox.viewModel.itemsLive.value?.filterIsInstance<EngineViewModel>()?.singleOrNull { it.userSearchEngineID == image.userSearchEngineID } }
        val cards = inbox.binding.recyclerView // the image card's row: the one that is not the link's
        tap(await { (0 until cards.childCount).map { cards.getChildAt(it).findViewById<View>(R.id.lytRoot) }.firstOrNull { it != null && !LibraryKit.shows(it, "harbour walk") } })
        val reader = LibraryKit.follow(inbox.requireActivity(), ReaderActivity::class.java)
        val page = await { reader.getCurrentFragment()?.view?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(png.contentEquals(URL(page).readBytes()))
    }
}
