package pro.caldedex.androidapp.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.row
import pro.caldedex.androidapp.ui.LibraryKit.tap
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.collect.CollectFragment
import pro.caldedex.androidapp.ui.reader.ReaderActivity

/**
 * The card lists (job 15) as a user opens them: the Collect tab's header (Starred, All), a folder's
 * row, a caldedex:// link; each shows its title and the cards that the app's database holds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CardListTest {

    private val server = TestBackend.server
    /**
     * Id the backend gave the "Reading" folder; every card made in setup is filed under it.
     */
    private lateinit var reading: String

    /** The screen runs endless animations: frames run only as the tests move the clock on. */
    @Before
    fun cardsOnTheServer() {
        ShadowChoreographer.setPaused(true)
        LibraryKit.signIn()
        // The folder must exist before the cards, since each card request names its id.
        reading = LibraryKit.api.postGroupCreate(mapOf("groupName" to "Reading", "coverType" to 0)).blockingFirst().data.groupId
        // Only "Tide tables" is starred and only "Knots" carries the tag "Coast". "A quick note"
        // has type 2, and the filter test expects it to leave when "Links" is picked.
        for ((title, extra) in listOf(
            "Tide tables" to mapOf("starTarget" to true),
            "Knots" to mapOf("linkedTagNames" to "[{\"name\":\"Coast\"}]"),
            "A quick note" to mapOf("type" to 2),
        )) {
            LibraryKit.api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase().replace(' ', '-')}", "title" to title, "groupId" to reading) + extra).blockingFirst()
        }
    }

    @After
    fun closeScreens() = LibraryKit.closeScreens()

    /**
     * Items that are not EngineViewModel, such as headers, are dropped first. `takeIf` then turns
     * a list shorter than `size` into null.
     */
    private fun list(fragment: HomeContainerFragment, size: Int): List<String?> = await {
        fragment.viewModel.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }?.takeIf { it.size >= size }
    }

    /**
     * `single()` fails if the started screen holds no HomeContainerFragment or more than one.
     */
    private fun opened(main: MainActivity, from: View): HomeContainerFragment {
        tap(from)
        val screen = LibraryKit.follow(main, HomeContainerActivity::class.java)
        return screen.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
    }

    @Test
    fun theHeaderOpensStarredAndAll_aLinkNamesItsScope() {
        val controller = LibraryKit.openMain()
        val main = controller.get()
        val collect = LibraryKit.openCollect(main)

        val starred = opened(main, collect.requireView().findViewById(R.id.lytStar))
        assertEquals("Starred", starred.viewModel.title)
        // Only the card sent with starTarget is listed.
        assertEquals(listOf("Tide tables"), list(starred, 1))

        // Each card once.
        val all = opened(main, collect.requireView().findViewById(R.id.lytAll))
        assertEquals("All", all.viewModel.title)
        // Sorted because the list's order isn't asserted; asking for 3 waits until every card has
        // loaded.
        assertEquals(listOf("A quick note", "Knots", "Tide tables"), list(all, 3).sortedBy { it })

        // A widget's or a shared link's scope opens with the scope's own title.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://action?id=open_home&type=3")))
        // Type 3 in the link becomes the fragment's pageType, which tells it apart from fragments
        // of other types.
        val linked = await { LibraryKit.fragments(main.supportFragmentManager, HomeContainerFragment::class.java).firstOrNull { it.viewModel.pageType == 3 } }
        assertEquals("Starred", linked.viewModel.title)
    }

    @Test
    fun aTagLinkListsTheTagsCards() {
        // The tag "Coast" exists only on the server until a sync stores it. The lookup below needs
        // it in the local database, and `single` fails unless exactly one such tag is stored.
        LibraryKit.sync()
        val coast = io { dbCaldedex.tagDao().getAllTag() }.single { it.name == "Coast" }
        val controller = LibraryKit.openMain()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caldedex://tag?id=${coast.tagID}")))
        val tagList = await { LibraryKit.fragments(controller.get().supportFragmentManager, HomeContainerFragment::class.java).firstOrNull { it.viewModel.pageType == 6 } }
        assertEquals(listOf("Knots"), list(tagList, 1))
        // An empty toolbar title becomes null, so the check waits until the tag's name is set.
        assertEquals("Coast", await { tagList.binding.collapsingToolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aFolderRowOpensItsList_aCardOpensInTheReader_theTypeFilterNarrowsIt() {
        val main = LibraryKit.openMain().get()
        val collect = LibraryKit.openCollect(main)
        val tree = collect.requireView().findViewById<RecyclerView>(R.id.activity_user_guide_recycler_view)

        // The row's lytInbox view opens the Reading folder, not the Inbox.
        val folder = opened(main, row(tree, "Reading").findViewById(R.id.lytInbox))
        assertEquals("Reading", folder.viewModel.title)
        assertEquals(setOf("Tide tables", "Knots", "A quick note"), list(folder, 3).toSet())

        // A tap on a card opens it in the reader.
        tap(row(folder.binding.recyclerView, "Knots"))
        // The activity that the tap started is compared by its component's class name.
        assertEquals(ReaderActivity::class.java.name, await { shadowOf(folder.requireActivity()).nextStartedActivity }.component?.className)

        // The filter card: its "Links" type picked, then its OK; the note leaves the list.
        tap(folder.binding.filterIcon)
        val card = LibraryKit.popup(folder.requireActivity(), FilterTypeCard::class.java)
        tap(row(card.mRecyclerView, "Links"))
        tap(card.findViewById(R.id.button_positive))
        // While the note is still listed the set has three titles. `takeIf` keeps it null until
        // only the two links remain.
        assertEquals(setOf("Tide tables", "Knots"), await { list(folder, 1).toSet().takeIf { it.size == 2 } })
    }
}
