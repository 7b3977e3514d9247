package pro.caldedex.androidapp.ui.historysync

import android.widget.TextView
import com.quaravex.ktx.CLICK_INTERVAL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.savedCard
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import unnamed.CaldedexApi3

/**
 * Browser history (job 41): the pages visited, as HistorySyncActivity lists them from the server,
 * newest first, opened from the settings hub ("No browser history has been synced yet." while none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class BrowserHistoryTest {

    @After
    fun closeScreens() = LibraryKit.closeScreens()

    @Test
    fun visitedPagesAreListedNewestFirst() {
        LibraryKit.signIn()
        val visited = listOf("Weather routing basics", "Anchoring in a crowded bay", "Reading a tide clock").map { savedCard(it) }
        savedCard("Unvisited")
        val api = caldedexRetrofit.create(CaldedexApi3::class.java)

        // The settings hub's history row opens the list; with nothing visited it shows the empty words.
        val hub = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        fun history() = LibraryKit.tap(hub.findViewById(R.id.setting_history_row)).let { LibraryKit.follow(hub, HistorySyncActivity::class.java).binding }
        val empty = history()
        assertTrue(LibraryKit.onScreen(empty.textView) && empty.textView.text.toString() == "No browser history has been synced yet.")
        LibraryKit.tap(empty.imageView)

        // Once visited, each row shows its page's title, and the empty words are gone.
        visited.forEach { io { api.visitBookmark(it.userSearchEngineID, false) } }
        Thread.sleep(CLICK_INTERVAL) // (the row drops a tap within half a second of its last)
        val page = history()
        val list = page.swipeRecyclerView
        val titles = await { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }.takeIf { it.size == 3 } }
        assertEquals(listOf("Reading a tide clock", "Anchoring in a crowded bay", "Weather routing basics"), titles)
        assertFalse(page.textView.isShown)
    }
}
