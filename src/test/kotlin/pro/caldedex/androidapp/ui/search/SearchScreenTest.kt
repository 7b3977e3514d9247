package pro.caldedex.androidapp.ui.search

import android.os.Looper
import android.widget.TextView
import com.caldedex.data.entity.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MainPushHomeList
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import unnamed.AppDatabaseHolder
import unnamed.EventBus
import java.time.Duration

/**
 * Search (job 19) on SearchActivity as the program starts it: a typed word is searched and kept in
 * the history, "#" plus letters lists the matching tags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SearchScreenTest {

    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val posted = mutableListOf<Any?>()

    @Before
    fun signIn() {
        LibraryKit.signIn()
        io { AppDatabaseHolder.getDatabase().searchHistoryDao().deleteAll() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { EventBus.events.collect { posted.add(it?.event) } }
    }

    @After
    fun stop() = scope.cancel()

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    @Test
    fun aWordIsSearchedAndKeptInTheHistory() {
        val search = open()
        search.binding.searchEditText.setText("tide")
        assertEquals(5, search.searchViewModel.currentResults().size) // AI, all, full text, highlights, archive

        search.onSearch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(HomeParamOf("tide", 13), (posted.single { it is MainPushHomeList } as MainPushHomeList).param.let { HomeParamOf(it.data, it.type) })
        assertTrue(search.isFinishing)

        val again = open()
        val history = await { again.searchViewModel.currentResults().filterIsInstance<HistoryItemViewModel>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("tide"), history.map { it.history.content })
    }

    @Test
    fun aHashListsTheMatchingTags() {
        io {
            dbCaldedex.tagDao().removeAll()
            dbCaldedex.tagDao().insert(listOf(Tag("t-harbour", "Harbour"), Tag("t-bread", "Bread")))
        }
        val search = open()
        await { search.searchViewModel.treeTags().takeIf { it.size == 2 } }

        search.binding.searchEditText.setText("#harb")
        assertEquals(listOf("Harbour"), search.searchViewModel.matchedTags().map { it.data.name })
        // the row the list shows, tapped, puts the tag into the query
        val list = search.binding.resultList
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(list.headerCount)!!.itemView
        assertEquals("Harbour", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.performClick()
        assertEquals("#Harbour ", search.binding.searchEditText.text.toString())
    }

    @Test
    fun aLoneHashListsEveryTagAndADoubleHashSearchesText() {
        io {
            dbCaldedex.tagDao().removeAll()
            dbCaldedex.tagDao().insert(listOf(Tag("t-harbour", "Harbour"), Tag("t-bread", "Bread")))
        }
        val search = open()
        await { search.searchViewModel.treeTags().takeIf { it.size == 2 } }

        search.binding.searchEditText.setText("#")
        assertEquals(2, search.searchViewModel.tagTree().value!!.size)
        search.binding.searchEditText.setText("##bread")
        assertEquals(5, search.searchViewModel.currentResults().size)
    }

    @Test
    fun aHistoryEntryIsRemovedFromItsRow() {
        open().searchViewModel.saveSearchHistory("old words")
        await { io { AppDatabaseHolder.getDatabase().searchHistoryDao().getAll() }.takeIf { it.isNotEmpty() } }
        val search = open()
        val row = await { search.searchViewModel.currentResults().filterIsInstance<HistoryItemViewModel>().singleOrNull() }

        row.clickListener.clickItemVistable(row, null, 0)
        await { if (search.searchViewModel.currentResults().isEmpty()) true else null }
        assertTrue(io { AppDatabaseHolder.getDatabase().searchHistoryDao().getAll() }.isEmpty())
    }

    private data class HomeParamOf(val data: String?, val type: Int)
}
