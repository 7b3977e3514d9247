package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.mvrx.withState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.savedCard
import pro.caldedex.androidapp.ui.main.MainViewModel
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment
import pro.caldedex.androidapp.ui.archive.ArchiveActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.R
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Archive (job 17) and recycle bin (job 18): a card archived or deleted from the main screen's
 * view model, then the archive's count and the recycle bin's list, restore and emptying, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ArchiveAndRecycleBinTest {

    private lateinit var main: MainViewModel

    @Before
    fun signIn() {
        LibraryKit.signIn()
        main = LibraryKit.factory.create(MainViewModel::class.java)
    }

    /** The recycle bin as MoreFragment opens it; its list loads on open. */
    private fun openBin(): RecycleBinViewModel =
        Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<RecycleBinHomeFragment>().single().viewModel

    /** The recovery card that the window manager shows (ShowNotificationUtils' notification card). */
    @Suppress("UNCHECKED_CAST")
    private fun recoveryCard(): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.toList().lastOrNull { it.findViewById<View>(R.id.tvViewEdit) != null }
    }

    /** The card ids of the archive (true) or of the main list (false), as the screens read them. */
    private fun cards(archived: Boolean) =
        io { LibraryKit.dataManager.getAllSearchengine(archived).blockingFirst() }.map { it.engine.userSearchEngineID }

    @Test
    fun anArchivedCardLeavesTheListAndShowsInTheArchive() {
        val card = savedCard("Lighthouse")

        main.archiveSearchEngine(card)
        await { if (card.userSearchEngineID in cards(true)) true else null }

        assertFalse(card.userSearchEngineID in cards(false))
        val screen = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get()
        val archive = screen.supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        await { if (archive.viewModel.archiveDataSize.get() == cards(true).size) true else null }

        archive.requireView().findViewById<View>(R.id.lytArchive).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HomeContainerActivity::class.java.name, next.component!!.className)
        assertEquals(11, next.getIntExtra("intent_home_type", 0)) // the archived cards' list
    }

    @Test
    fun deletedCardsAreListedRestoredAndRemovedForGood() {
        val kept = savedCard("Kept")
        val gone = savedCard("Gone")
        main.deleteSearchEngine(kept)
        main.deleteSearchEngine(gone)
        await { if (cards(false).none { it == kept.userSearchEngineID || it == gone.userSearchEngineID }) true else null }

        val bin = openBin()
        val ids = await { withState(bin) { s -> s.list.map { it.userSearchEngineID }.takeIf { it.size == 2 } } }
        assertEquals(setOf(kept.userSearchEngineID, gone.userSearchEngineID), ids.toSet())

        bin.check(kept.userSearchEngineID)
        bin.recovery()
        // the card that tells of it shows, with its action to view the card
        val card = await { recoveryCard() }
        assertEquals(App.instance.getString(R.string.recycle_bin_recovery_already), card.findViewById<TextView>(R.id.tvView).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvViewEdit).visibility)
        assertEquals(listOf(gone.userSearchEngineID), withState(bin) { s -> s.list.map { it.userSearchEngineID } })

        bin.clear()
        await { withState(bin) { s -> if (s.list.isEmpty()) true else null } }
        bin.loadList()
        await { withState(bin) { s -> if (s.request.complete && s.list.isEmpty()) true else null } }

        LibraryKit.sync()
        assertTrue(kept.userSearchEngineID in cards(false))
    }

    @Test
    fun allSelectedCardsAreRestoredInOneBatch() {
        val cards = listOf(savedCard("North"), savedCard("South"))
        cards.forEach { main.deleteSearchEngine(it) }
        await { if (cards(false).none { id -> cards.any { it.userSearchEngineID == id } }) true else null }

        val bin = openBin()
        await { withState(bin) { s -> if (s.list.size == 2) true else null } }
        bin.toggleSelectAll()
        bin.recovery()
        // a batch has no single card to view
        val card = await { recoveryCard() }
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvViewEdit).visibility)
        assertTrue(withState(bin) { it.list.isEmpty() })
    }
}
