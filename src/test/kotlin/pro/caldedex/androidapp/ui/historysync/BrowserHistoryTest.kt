package pro.caldedex.androidapp.ui.historysync

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.savedCard
import unnamed.CaldedexApi3

/**
 * Browser history (job 41): the pages visited, as HistorySyncActivity lists them from the server,
 * newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class BrowserHistoryTest {

    @Test
    fun visitedPagesAreListedNewestFirst() {
        LibraryKit.signIn()
        val first = savedCard("Morning")
        val second = savedCard("Evening")
        savedCard("Unvisited")
        val api = caldedexRetrofit.create(CaldedexApi3::class.java)
        io { api.visitBookmark(first.userSearchEngineID, false) }
        io { api.visitBookmark(second.userSearchEngineID, false) }

        val screen = Robolectric.buildActivity(HistorySyncActivity::class.java).setup().get()
        await { if (screen.historyAdapter.itemCount == 2) true else null }
        val rows = screen.syncViewModel.liveData.value!!.filterIsInstance<SearchEngineViewModel>()
        assertEquals(listOf("Evening", "Morning"), rows.map { it.bean!!.title })
    }
}
