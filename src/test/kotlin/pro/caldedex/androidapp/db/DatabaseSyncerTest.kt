package pro.caldedex.androidapp.db

import androidx.room.Room
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineTagCrossRef
import com.caldedex.data.entity.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DatabaseSyncer
import unnamed.ProgressRef

/**
 * The table-by-table copy a sync makes from the sync database into the app's: newer wins, deletes
 * take their links with them, and a card whose folder isn't stored is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DatabaseSyncerTest {

    private fun db() = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    private fun card(id: String, group: String, time: Long, title: String, status: String = "Normal") = SearchEngine().apply {
        userSearchEngineID = id; groupId = group; updateTimeStamp = time; this.title = title; this.status = status
    }

    @Test
    fun incrementalSync_newerWins_deletesTakeTheirLinks_cardsWithoutTheirFolderAreDropped() {
        val local = db()
        val source = db()
        try {
            val folder = GroupBean().apply { groupId = "g1"; status = "Normal" }
            local.groupDao().insert(folder)
            local.tagDao().insert(Tag("t1", "sea"))
            local.searchEngineDao().insert(listOf(card("kept", "g1", 200, "Local"), card("gone", "g1", 100, "Old")))
            local.searchEngineTagCrossRefDao().insert(SearchEngineTagCrossRef("gone", "t1"))

            source.groupDao().insert(folder)
            source.searchEngineDao().insert(listOf(card("kept", "g1", 100, "Server"), card("gone", "g1", 300, "Old", "Deleted"),
                card("orphan", "nowhere", 300, "Orphan"), card("new", "g1", 50, "New")))

            val progress = ProgressRef()
            DatabaseSyncer.sync(false, local, source, {}, progress)

            val cards = local.searchEngineDao()
            assertEquals("Local", cards.getSearchEngineById("kept").title)
            assertNull(cards.getSearchEngineById("gone"))
            assertTrue(local.tagDao().getTagListBySearchId("gone").isEmpty())
            assertNull(cards.getSearchEngineById("orphan"))
            assertEquals("New", cards.getSearchEngineById("new").title)
            // Applied rows only: the deleted card and the new one (the folder is no newer).
            assertEquals(2, progress.progress)

            // A tag taken off a card on another device: the next sync takes it off here too.
            local.searchEngineTagCrossRefDao().insert(SearchEngineTagCrossRef("kept", "t1"))
            source.searchEngineTagCrossRefDao().insert(SearchEngineTagCrossRef("kept", "t1").apply { status = "Deleted" })
            DatabaseSyncer.sync(false, local, source, {}, ProgressRef())
            assertTrue(local.tagDao().getTagListBySearchId("kept").isEmpty())
        } finally {
            local.close()
            source.close()
        }
    }
}
