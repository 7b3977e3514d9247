package pro.caldedex.androidapp.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment
import pro.caldedex.androidapp.ui.main.ConfirmPopop
import pro.caldedex.androidapp.view.widget.TagGroup
import unnamed.DatabaseSyncer
import unnamed.GroupPickerDialog
import unnamed.SearchEngineEditView
import unnamed.UserAccountApi

/**
 * A folder's card list acting on its cards (jobs 9 and 16), opened from the Collect tab: star, move,
 * tag, archive and delete from the selection bar, and the card editor (title, cover, folder),
 * against the backend stand-in and the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CardActionsTest {

    private val server = TestBackend.server
    private lateinit var api: AppApiHelper
    private lateinit var reading: GroupBean
    private lateinit var later: GroupBean

    /** The screen runs endless animations: frames run only as the tests move the clock on. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs in, makes two folders and cards in the first on the server, and syncs them in. */
    @Before
    fun cardsInAFolder() {
        LibraryKit.signIn()
        api = LibraryKit.api
        reading = api.postGroupCreate(mapOf("groupName" to "Reading", "coverType" to 0)).blockingFirst().data
        later = api.postGroupCreate(mapOf("groupName" to "Later", "coverType" to 0)).blockingFirst().data
        for (title in listOf("Tide tables", "Knots", "Harbour lights", "Old charts")) {
            api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.replace(' ', '-')}", "title" to title, "groupId" to reading.groupId)).blockingFirst()
        }
    }

    /** An archive from the editor asks the next main screen to show the archive reminder; later tests' screens find it as before. */
    private val archiveReminder = SystemInfoRegistry.archiveReminder

    @After
    fun closeScreens() {
        LibraryKit.closeScreens()
        SystemInfoRegistry.archiveReminder = archiveReminder
    }

    /** The folder's list as a user opens it: the Collect tab, then the folder's row. */
    private fun openReading(): HomeContainerFragment {
        val main = LibraryKit.openMain().get()
        val tree = LibraryKit.openCollect(main).requireView().findViewById<RecyclerView>(R.id.activity_user_guide_recycler_view)
        LibraryKit.tap(LibraryKit.row(tree, "Reading").findViewById(R.id.lytInbox))
        val fragment = LibraryKit.follow(main, HomeContainerActivity::class.java)
            .supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
        waitFor("the folder's cards") { rows(fragment).takeIf { it.size == 4 } }
        return fragment
    }

    private fun rows(fragment: HomeContainerFragment) =
        fragment.viewModel.itemsLive.value.orEmpty().filterIsInstance<EngineViewModel>()

    /** A long press on a card's row starts selecting with it. */
    private fun select(fragment: HomeContainerFragment, title: String) {
        // (After a pause, as a user's: the bar of a selection that just ended has faded out.)
        LibraryKit.frames()
        LibraryKit.row(fragment.binding.recyclerView, title).performLongClick()
        LibraryKit.frames()
    }

    /** An action of the list's selection bar (over its screen, the main screen's for a link), by the id of its row. */
    private fun act(fragment: HomeContainerFragment, id: Int) = LibraryKit.tap((fragment.bottomBarLazy.value as PopupHomeSelectedMoreActionBinding).root.findViewById(id))

    /** A new tag typed into the tag picker's field, then the keyboard's Done. */
    private fun newTag(tagPage: View, name: String) {
        val input = tagPage.findViewById<TagGroup>(R.id.tagGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<EditText>().single() }
        input.setText(name)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private inline fun <reified T : View> popup(fragment: HomeContainerFragment): T = LibraryKit.popup(fragment.requireActivity(), T::class.java)

    private fun serverCard(title: String): SearchEngine? =
        api.postSearch(mapOf("keyword" to title)).blockingFirst().data.singleOrNull { it.title == title }

    private fun localCard(id: String): SearchEngine = runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineById(id) }

    private fun id(fragment: HomeContainerFragment, title: String) = rows(fragment).single { it.title.get() == title }.userSearchEngineID!!

    /**
     * A card added to the folder on another device while cards are picked: the main screen's sync (every 20 s)
     * brings it in and the list reloads. The picked cards still show picked.
     */
    private fun cardFromAnotherDevice(fragment: HomeContainerFragment, title: String, groupId: String) {
        val picked = rows(fragment).filter { it.isSelected }.map { it.title.get() }
        api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.replace(' ', '-')}", "title" to title, "groupId" to groupId)).blockingFirst()
        LibraryKit.frames(20_000)
        waitFor("the new card listed") { rows(fragment).takeIf { r -> r.any { it.title.get() == title } } }
        assertEquals(picked, rows(fragment).filter { it.isSelected }.map { it.title.get() })
    }

    /** Once the list has the answer to an action on the picked cards (their selection ended), their rows are gone, not at a later reload. */
    private fun leftAtOnce(fragment: HomeContainerFragment, vararg titles: String) {
        waitFor("the answer") { fragment.viewModel.selectedItems.takeIf { it.isEmpty() } }
        assertTrue(rows(fragment).none { it.title.get() in titles })
    }

    @Test
    fun starArchiveMoveTagAndDeleteFromAFolderList() {
        val fragment = openReading()
        val (tides, knots) = listOf("Tide tables", "Knots").map { id(fragment, it) }

        // A long press starts selecting with its row; the bar stars it (its star is offered for one card). The star
        // ends the selection: the bar goes away, and the next long press starts a new one.
        select(fragment, "Tide tables")
        val bar = (fragment.bottomBarLazy.value as PopupHomeSelectedMoreActionBinding).root
        act(fragment, R.id.favorite_layout)
        waitFor("the star saved") { localCard(tides).takeIf { it.isStarTarget } }
        waitFor("the bar gone after the star") { bar.takeIf { it.visibility == View.GONE } }
        select(fragment, "Knots")
        assertEquals("1 selected", fragment.binding.collapsingToolbar.title.toString())
        act(fragment, R.id.favorite_layout)
        waitFor("the stars saved") { localCard(knots).takeIf { it.isStarTarget && localCard(tides).isStarTarget } }
        assertTrue(serverCard("Tide tables")!!.isStarTarget && serverCard("Knots")!!.isStarTarget)

        // Moved out of the folder, after the list reloaded: the picker's folder row moves it, it leaves the
        // list and the selection bar goes away; the next long press picks one card, which Edit is offered for.
        select(fragment, "Tide tables")
        cardFromAnotherDevice(fragment, "Buoys", reading.groupId)
        act(fragment, R.id.move_layout)
        val picker = popup<GroupPickerDialog>(fragment)
        LibraryKit.tap(LibraryKit.row(picker.findViewById(R.id.recyclerView), "Later").findViewById(R.id.lytInbox))
        leftAtOnce(fragment, "Tide tables")
        waitFor("the card moved") { localCard(tides).takeIf { it.groupId == later.groupId } }
        assertEquals(later.groupId, serverCard("Tide tables")!!.groupId)
        waitFor("the bar gone") { bar.takeIf { it.visibility == View.GONE } }

        // Two cards tagged from the tag picker (a tap picks the second): a new tag typed, then Done. Once the main
        // screen's sync (every 20 s) has brought the new tag in, each shows it in its row and in its editor (closed by
        // its Cancel, then the bar's close); the card not picked has none. The tagging ends the selection: the bar goes
        // away, and each next long press starts a new one.
        val tagged = listOf("Knots", "Harbour lights")
        select(fragment, "Knots")
        assertTrue(LibraryKit.onScreen(bar.findViewById(R.id.rename_layout)))
        LibraryKit.tap(LibraryKit.row(fragment.binding.recyclerView, "Harbour lights"))
        act(fragment, R.id.tag_layout)
        val tagPage = waitFor("the tag picker") { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<TagAddFragment>().firstOrNull()?.view }
        newTag(tagPage, "salt & pepper")
        LibraryKit.frames()
        LibraryKit.tap(tagPage.findViewById(R.id.tvModalComplete))
        waitFor("the tag saved") { tagged.map { serverCard(it)!!.tags.orEmpty().map { t -> t.name } }.takeIf { t -> t.all { it == listOf("salt & pepper") } } }
        assertTrue(serverCard("Old charts")!!.tags.isNullOrEmpty())
        waitFor("the tagged cards no longer picked") { rows(fragment).filter { it.title.get() in tagged }.takeIf { r -> r.size == 2 && r.none { it.isSelected } } }
        waitFor("the bar gone after the tags") { bar.takeIf { it.visibility == View.GONE } }
        LibraryKit.frames(20_000)
        for (title in tagged) {
            waitFor("the tag in $title's row") { LibraryKit.row(fragment.binding.recyclerView, title).takeIf { LibraryKit.shows(it, "salt & pepper") } }
            select(fragment, title)
            assertEquals("1 selected", fragment.binding.collapsingToolbar.title.toString())
            act(fragment, R.id.rename_layout)
            val editor = popup<SearchEngineEditView>(fragment)
            waitFor("the tag in $title's editor") { editor.findViewById<View>(R.id.lytTag)?.takeIf { LibraryKit.shows(it, "salt & pepper") } }
            LibraryKit.tap(editor.findViewById(R.id.tvModalCancle))
            act(fragment, R.id.close_frame)
        }
        assertFalse(LibraryKit.shows(LibraryKit.row(fragment.binding.recyclerView, "Old charts"), "salt & pepper"))

        // Deleted after its confirmation, which names the card a long press picked; its Cancel
        // first keeps it, and the list reloads. Either button closes the card.
        val decor = fragment.requireActivity().window.decorView as ViewGroup
        val confirmShown = { (0 until decor.childCount).any { decor.getChildAt(it) is ConfirmPopop } }
        select(fragment, "Knots")
        act(fragment, R.id.delete_layout)
        val confirm = popup<ConfirmPopop>(fragment)
        assertTrue(LibraryKit.shows(confirm, "Delete Knots?"))
        LibraryKit.tap(confirm.findViewById(R.id.confirm_btn_cancel))
        assertFalse(confirmShown())
        assertTrue(serverCard("Knots") != null && rows(fragment).any { it.title.get() == "Knots" })
        cardFromAnotherDevice(fragment, "Sextant", reading.groupId)
        act(fragment, R.id.delete_layout)
        LibraryKit.tap(popup<ConfirmPopop>(fragment).findViewById(R.id.confirm_btn_confirm))
        assertFalse(confirmShown())
        leftAtOnce(fragment, "Knots")
        assertTrue(serverCard("Knots") == null)

        // Archived: a long press starts selecting, a tap picks another, the list reloads, and both leave the folder's list.
        // The bar offers one or two picked cards their Archive but no Colour, Copy or Duplicate row (whose handlers act
        // on highlights or nothing).
        val shownRows = { listOf(R.id.archive_layout, R.id.color_layout, R.id.copy_layout, R.id.duplicate_layout).filter { bar.findViewById<View>(it).isShown } }
        select(fragment, "Harbour lights")
        assertEquals(listOf(R.id.archive_layout), shownRows())
        LibraryKit.tap(LibraryKit.row(fragment.binding.recyclerView, "Old charts"))
        assertEquals(listOf(R.id.archive_layout), shownRows())
        cardFromAnotherDevice(fragment, "Lighthouse", reading.groupId)
        act(fragment, R.id.archive_layout)
        leftAtOnce(fragment, "Harbour lights", "Old charts")
        assertTrue(serverCard("Harbour lights")!!.isArchiving && serverCard("Old charts")!!.isArchiving)

        // The cards left, all picked and deleted: the list is empty, and it no longer selects (no bar, no "N selected").
        val left = listOf("Buoys", "Sextant", "Lighthouse")
        select(fragment, left[0])
        left.drop(1).forEach { LibraryKit.tap(LibraryKit.row(fragment.binding.recyclerView, it)) }
        act(fragment, R.id.delete_layout)
        LibraryKit.tap(popup<ConfirmPopop>(fragment).findViewById(R.id.confirm_btn_confirm))
        leftAtOnce(fragment, *left.toTypedArray())
        assertTrue(rows(fragment).isEmpty())
        LibraryKit.frames()
        assertEquals(false to false, bar.isShown to fragment.binding.collapsingToolbar.title.toString().endsWith(" selected"))
    }

    @Test
    fun anEditWhoseFolderWasDeletedElsewhereSaysTheSaveFailed() {
        // The card's folder is deleted on another device while its editor is open: Done gets an
        // answer with no card, and the editor says the save failed.
        val fragment = openReading()
        select(fragment, "Knots")
        act(fragment, R.id.rename_layout)
        val editor = popup<SearchEngineEditView>(fragment)
        waitFor("the edit page") { editor.findViewById<EditText>(R.id.etTitle) }.setText("Sailing knots")
        api.postGroupDelete(mapOf("groupId" to reading.groupId)).blockingFirst()
        editor.findViewById<View>(R.id.tvModalComplete).performClick()
        val activity = fragment.requireActivity()
        val said = { text: Int -> (Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views + activity.window.decorView).any { LibraryKit.shows(it, activity.getString(text)) } }
        waitFor("the answer shown") { true.takeIf { said(R.string.save_fail) || said(R.string.category_syn_fail) } }
        assertTrue(said(R.string.save_fail))
    }

    @Test
    fun editingACardSavesItsTitleCoverAndFolder() {
        // The cards are in "Galley", a folder inside "Ship".
        val ship = api.postGroupCreate(mapOf("groupName" to "Ship", "coverType" to 0)).blockingFirst().data
        val galley = api.postGroupCreate(mapOf("groupName" to "Galley", "parentGroupId" to ship.groupId, "coverType" to 0)).blockingFirst().data
        api.postSearchEngineUpdate(mapOf("userSearchEngineID" to serverCard("Tide tables")!!.userSearchEngineID, "description" to "High and low water", "groupId" to galley.groupId)).blockingFirst()
        api.postSearchEngineUpdate(mapOf("userSearchEngineID" to serverCard("Knots")!!.userSearchEngineID, "linkedTagNames" to "[{\"name\":\"seabirds\"},{\"name\":\"north coast\"}]", "groupId" to galley.groupId)).blockingFirst()
        api.postSearchEngineUpdate(mapOf("userSearchEngineID" to serverCard("Old charts")!!.userSearchEngineID, "groupId" to galley.groupId)).blockingFirst()
        api.postSearchEngineUpdate(mapOf("userSearchEngineID" to serverCard("Harbour lights")!!.userSearchEngineID, "groupId" to galley.groupId)).blockingFirst()
        // The card's saved article shows an image kept on the stand-in: the cover page suggests it.
        val image = LibraryKit.png()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "/upload/knots.png").put(okhttp3.RequestBody.create(null, image)).build()).execute().close()
        api.articleSave(mapOf("id" to serverCard("Knots")!!.userSearchEngineID, "articleData" to "<p><img src=\"${server.baseUrl()}/upload/knots.png\"></p>")).blockingFirst()
        // Its list opened by a caldedex://folder link on the main screen.
        val main = LibraryKit.openMain()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://folder?id=${galley.groupId}")))
        val fragment = waitFor("the folder's cards") { LibraryKit.fragments(main.get().supportFragmentManager, HomeContainerFragment::class.java).singleOrNull { rows(it).size == 4 } }
        val card = rows(fragment).single { it.title.get() == "Knots" }

        select(fragment, "Knots")
        act(fragment, R.id.rename_layout)
        val pages = fragment.requireActivity().supportFragmentManager
        val page = waitFor("the edit page") { pages.fragments.filterIsInstance<CardEditFragment>().firstOrNull()?.view }
        // The folder row names the card's folder with its parent's, the tag row its tags, and a line its dates.
        waitFor("the folder and tags shown") { page.takeIf { LibraryKit.shows(it.findViewById(R.id.lytGroup), "Ship/Galley") && LibraryKit.shows(it.findViewById(R.id.lytTag), "seabirds, north coast") } }
        val dates = localCard(card.userSearchEngineID!!).let { page.context.getString(R.string.engine_info, it.createTime.substringBefore("T"), it.updateTime.substringBefore("T")) }
        waitFor("the card's dates shown") { page.takeIf { LibraryKit.shows(it, dates) } }

        page.findViewById<EditText>(R.id.etTitle).setText("Sailing knots")
        // Done on the cover page with no cover chosen goes back; then the cover row, the suggested image
        // (uploaded as the card's cover), Done.
        LibraryKit.tap(page.findViewById(R.id.lytCover))
        LibraryKit.tap(pages.fragments.filterIsInstance<CardCoverFragment>().single().requireView().findViewById(R.id.tvModalComplete))
        LibraryKit.tap(page.findViewById(R.id.lytCover))
        val coverPage = pages.fragments.filterIsInstance<CardCoverFragment>().single().requireView()
        val suggested = coverPage.findViewById<RecyclerView>(R.id.fragment_card_cover_recycler_view)
        waitFor("the suggested cover") { suggested.also { LibraryKit.frames() }.getChildAt(0) }.findViewById<View>(R.id.cover).performClick()
        var uploading = false
        waitFor("the cover uploaded") { coverPage.findViewById<View>(R.id.lytLoading).let { it.visibility == View.VISIBLE }.also { uploading = uploading || it }.takeIf { uploading && !it } }
        LibraryKit.tap(coverPage.findViewById(R.id.tvModalComplete))
        // The folder row, the move page's "Later", then Done.
        LibraryKit.tap(page.findViewById(R.id.lytGroup))
        val movePage = pages.fragments.filterIsInstance<CardMoveFragment>().single().requireView()
        LibraryKit.tap(LibraryKit.row(movePage.findViewById(R.id.recyclerView), "Later").findViewById(R.id.lytInbox))
        waitFor("the new folder shown") { page.takeIf { LibraryKit.shows(it.findViewById(R.id.lytGroup), "Later") } }
        page.findViewById<View>(R.id.tvModalComplete).performClick()

        val saved = waitFor("the edit saved") { localCard(card.userSearchEngineID!!).takeIf { it.title == "Sailing knots" && it.groupId == later.groupId && !it.cover.isNullOrBlank() } }
        val remote = serverCard("Sailing knots")!!
        assertEquals(later.groupId, remote.groupId)
        assertEquals(saved.cover, remote.cover)

        // A second card edited in the same screen, once Galley's list no longer shows the moved card:
        // the editor shows its own title and description, and saves them and its folder.
        val tides = waitFor("the list without the moved card") { rows(fragment).takeIf { r -> r.none { it.userSearchEngineID == card.userSearchEngineID } }?.firstOrNull { it.title.get() == "Tide tables" }?.userSearchEngineID }
        select(fragment, "Tide tables")
        act(fragment, R.id.rename_layout)
        val editor = popup<SearchEngineEditView>(fragment)
        val title = waitFor("the second edit page") { editor.findViewById<EditText>(R.id.etTitle) }
        assertEquals("Tide tables", title.text.toString())
        val description = editor.findViewById<EditText>(R.id.etDesc)
        assertEquals("High and low water", description.text.toString())
        description.setText("Spring tides")
        LibraryKit.tap(editor.findViewById(R.id.lytGroup))
        LibraryKit.tap(LibraryKit.row(pages.fragments.filterIsInstance<CardMoveFragment>().single().requireView().findViewById(R.id.recyclerView), "Later").findViewById(R.id.lytInbox))
        editor.findViewById<View>(R.id.tvModalComplete).performClick()
        waitFor("the second edit saved") { localCard(tides).takeIf { it.description == "Spring tides" && it.groupId == later.groupId } }
        assertEquals(later.groupId, serverCard("Tide tables")!!.groupId)
        assertEquals("Spring tides", serverCard("Tide tables")!!.description)
        // Nor the second card, once saved.
        waitFor("the list without the moved cards") { rows(fragment).takeIf { r -> r.none { it.userSearchEngineID == tides } && r.any { it.title.get() == "Harbour lights" } } }

        // The editor's Archive, after the list reloaded, archives its card and ends the selection; its Delete, below,
        // once confirmed, deletes its card. Either card leaves the list at once.
        select(fragment, "Harbour lights")
        act(fragment, R.id.rename_layout)
        val archiveButton = waitFor("the editor's Archive") { popup<SearchEngineEditView>(fragment).findViewById<View>(R.id.lytArchive) }
        cardFromAnotherDevice(fragment, "Compass", galley.groupId)
        LibraryKit.tap(archiveButton)
        leftAtOnce(fragment, "Harbour lights")
        waitFor("the card archived") { serverCard("Harbour lights")?.takeIf { it.isArchiving } }
        // A third card retitled and tagged in the editor: its tag row, a new tag typed, an existing one tapped, Done,
        // its new title, Done; saved.
        val feta = "Feta brine at 8% salt, 2+1 cubes"
        select(fragment, "Old charts")
        act(fragment, R.id.rename_layout)
        val third = popup<SearchEngineEditView>(fragment)
        LibraryKit.tap(waitFor("the third edit page") { third.findViewById(R.id.lytTag) })
        val tagPage = pages.fragments.filterIsInstance<TagAddFragment>().last().requireView()
        newTag(tagPage, "c++")
        // (The list's first row is its header, the recent tags.)
        val tree = tagPage.findViewById<RecyclerView>(R.id.tagRecycler1)
        LibraryKit.tap(waitFor("the tag's row") { (1 until tree.childCount).map { tree.getChildAt(it) }.firstOrNull { LibraryKit.shows(it, "seabirds") } })
        LibraryKit.tap(tagPage.findViewById(R.id.tvModalComplete))
        third.findViewById<EditText>(R.id.etTitle).setText(feta)
        third.findViewById<View>(R.id.tvModalComplete).performClick()
        waitFor("the title and tags saved") { serverCard(feta)?.tags?.takeIf { t -> t.map { it.name }.toSet() == setOf("c++", "seabirds") } }
        // Reopened from its row, the editor shows its title and its tag row both tags.
        select(fragment, feta)
        act(fragment, R.id.rename_layout)
        val reopened = popup<SearchEngineEditView>(fragment)
        waitFor("both tags shown") { reopened.takeIf { LibraryKit.shows(it.findViewById(R.id.lytTag), "c++, seabirds") && LibraryKit.shows(it, feta) } }
        // Its Delete, once confirmed, deletes the card.
        cardFromAnotherDevice(fragment, "Spyglass", galley.groupId)
        LibraryKit.tap(reopened.findViewById(R.id.lytDelete))
        val confirm = popup<ConfirmPopop>(fragment)
        assertTrue(LibraryKit.shows(confirm, "Delete \"$feta\"?"))
        LibraryKit.tap(confirm.findViewById(R.id.confirm_btn_confirm))
        leftAtOnce(fragment, feta)
        assertTrue(serverCard(feta) == null)
    }
}
