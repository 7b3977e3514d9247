package pro.caldedex.androidapp.ui.recyclebin

import caldedex.standin.TestBackend
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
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
import android.view.ViewGroup
import androidx.core.view.children
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Archive (job 17) and recycle bin (job 18): a card archived or deleted from the main screen's
 * view model, then the archive's count, and the recycle bin opened from the settings hub with its
 * list, restore and emptying by the words a user taps, against the backend stand-in.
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

    /** The recycle bin opened from its row on the settings hub; its list loads on open. */
    private fun openBin(): RecycleBinHomeFragment {
        val hub = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.setting_recycle_bin_row).performClick()
        return Robolectric.buildActivity(RecycleBinActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<RecycleBinHomeFragment>().single()
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** The shown view of [root] with the text [word]. */
    private fun shown(root: View, word: String): View? = all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == word }

    /** Taps [word] as a user does: on the shown word's view or the first of its parents that takes the tap. */
    private fun RecycleBinHomeFragment.tap(word: String) {
        var target: View = await { shown(requireActivity().window.decorView, word) }
        while (!target.hasOnClickListeners()) target = target.parent as? View ?: throw AssertionError("nothing takes a tap on \"$word\"")
        target.performClick()
    }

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
        LibraryKit.api.postGroupCreate(mapOf("groupName" to "Old letters", "coverType" to 0, "archiving" to true)).blockingFirst()
        val card = savedCard("Lighthouse")

        main.archiveSearchEngine(card)
        await { if (card.userSearchEngineID in cards(true)) true else null }

        assertFalse(card.userSearchEngineID in cards(false))
        val screen = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get()
        val archive = screen.supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        await { if (archive.viewModel.archiveDataSize.get() == cards(true).size) true else null }
        // the archived folder's row is drawn in the archive's list
        await { shown(archive.requireView().findViewById(R.id.rvArchiveCollect), "Old letters") }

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

        val screen = openBin()
        val bin = screen.viewModel
        val ids = await { withState(bin) { s -> s.list.map { it.userSearchEngineID }.takeIf { it.size == 2 } } }
        assertEquals(setOf(kept.userSearchEngineID, gone.userSearchEngineID), ids.toSet())

        // the user scrolls to the cards, picks one and restores it
        screen.viewBinding.epoxyList.scrollToPosition(2)
        screen.tap("Kept")
        screen.tap(App.instance.getString(R.string.action_name_recovery))
        // the card that tells of it shows, with its action to view the card
        val card = await { recoveryCard() }
        assertEquals(App.instance.getString(R.string.recycle_bin_recovery_already), card.findViewById<TextView>(R.id.tvView).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvViewEdit).visibility)
        assertEquals(listOf(gone.userSearchEngineID), withState(bin) { s -> s.list.map { it.userSearchEngineID } })

        // Empty, then the confirm card's confirm
        screen.tap(App.instance.getString(R.string.recycle_bin_clear_dialog_confirm))
        await { screen.requireActivity().window.decorView.findViewById<View>(R.id.confirm_btn_confirm) }.performClick()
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

        val screen = openBin()
        val bin = screen.viewModel
        await { withState(bin) { s -> if (s.list.size == 2) true else null } }
        screen.viewBinding.epoxyList.scrollToPosition(2)
        screen.tap("North")
        screen.tap(App.instance.getString(R.string.caldedex_select_all))
        screen.tap(App.instance.getString(R.string.action_name_recovery))
        // a batch has no single card to view
        val card = await { recoveryCard() }
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvViewEdit).visibility)
        assertTrue(withState(bin) { it.list.isEmpty() })
    }

    @Test
    fun aBinWhoseListFailsToLoadIsNotTakenForAnEmptyOne() {
        val card = savedCard("Misplaced")
        main.deleteSearchEngine(card)
        await { if (card.userSearchEngineID !in cards(false)) true else null }
        // Signed out on the web: the bin's list is answered "token invalid".
        OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl() + "/c/api/logout").header("Authorization", UserInfoRegistry.token)
            .post(FormBody.Builder().build()).build()).execute().close()

        val bin = openBin().viewModel
        val request = await { withState(bin) { s -> s.request.takeIf { it.complete } } }
        assertTrue("the failed load ended as $request", request is Fail)
    }
}
