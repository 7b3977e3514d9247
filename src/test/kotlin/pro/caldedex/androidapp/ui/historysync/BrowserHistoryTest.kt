package pro.caldedex.androidapp.ui.historysync

import android.widget.TextView
import org.junit.Assert.assertEquals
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
 * newest first, opened from the settings hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class BrowserHistoryTest {

    @Test
    fun visitedPagesAreListedNewestFirst() {
        LibraryKit.signIn()
        val visited = listOf("Weather routing basics", "Anchoring in a crowded bay", "Reading a tide clock").map { savedCard(it) }
        savedCard("Unvisited")
        val api = caldedexRetrofit.create(CaldedexApi3::class.java)
        visited.forEach { io { api.visitBookmark(it.userSearchEngineID, false) } }

        // The settings hub's history row opens the list; each row shows its page's title.
        val hub = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        LibraryKit.tap(hub.findViewById(R.id.setting_history_row))
        val list = LibraryKit.follow(hub, HistorySyncActivity::class.java).binding.swipeRecyclerView
        val titles = await { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }.takeIf { it.size == 3 } }
        assertEquals(listOf("Reading a tide clock", "Anchoring in a crowded bay", "Weather routing basics"), titles)
    }
}
