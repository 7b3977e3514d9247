package pro.caldedex.androidapp.ui.home

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import android.view.ViewGroup
import caldedex.standin.TestBackend
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.adapter.EngineTypeAdapter2
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import unnamed.DateUtils
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment

/**
 * The card lists (job 15): RouterManager.openHomeActivity starts HomeContainerActivity with a list
 * type and its id; its HomeContainerFragment asks HomeViewModel for the cards stored on the device
 * and shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CardListTest {

    private val server = TestBackend.server

    /** The screen runs endless animations: frames run only as the tests move the clock on. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Runs the main looper until the condition holds (the list loads on the io scheduler). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun card(id: String, title: String, groupId: String, starred: Boolean) = SearchEngine().apply {
        userSearchEngineID = id
        this.title = title
        this.groupId = groupId
        isStarTarget = starred
        createTimeStamp = System.currentTimeMillis()
        updateTimeStamp = createTimeStamp
    }

    /** Stores folders and cards as the sync does, off the main thread (Room refuses it). */
    private fun seed(folders: List<GroupBean>, vararg cards: SearchEngine) = runBlocking(Dispatchers.IO) {
        folders.forEach { dbCaldedex.groupDao().insert(it) }
        dbCaldedex.searchEngineDao().insert(cards.toList())
    }

    private fun open(title: String, type: Int, data: String): HomeContainerActivity {
        val intent = Intent(App.getInstance(), HomeContainerActivity::class.java)
            .putExtra("intent_title", title)
            .putExtra("intent_home_type", type)
            .putExtra("intent_data", data)
        return Robolectric.buildActivity(HomeContainerActivity::class.java, intent).setup().get()
    }

    private fun fragment(activity: HomeContainerActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()

    private fun shownTitles(activity: HomeContainerActivity): Set<String?> =
        fragment(activity).viewModel.itemsLive.value.orEmpty()
            .filterIsInstance<EngineViewModel>()
            .map { it.title.get() }
            .toSet()

    @Test
    fun theStarredListShowsOnlyStarredCards() {
        val folder = GroupBean().apply { groupId = "folder-star"; groupName = "Reading" }
        seed(listOf(folder),
            card("star-1", "Starred tides", folder.groupId, starred = true),
            card("star-2", "Plain bread", folder.groupId, starred = false),
            card("star-3", "Starred knots", folder.groupId, starred = true),
        )

        val activity = open("Starred", 3, "")

        // (Other tests' starred cards may share the database; these are the ones seeded here.)
        waitFor("the starred cards") { shownTitles(activity).containsAll(setOf("Starred tides", "Starred knots")) }
        assertFalse("Plain bread" in shownTitles(activity))
    }

    @Test
    fun aFolderListShowsTheFolderCards() {
        val reading = GroupBean().apply { groupId = "folder-reading"; groupName = "Reading" }
        val cooking = GroupBean().apply { groupId = "folder-cooking"; groupName = "Cooking" }
        seed(listOf(reading, cooking),
            card("f-1", "Tide tables", reading.groupId, starred = false),
            card("f-2", "Bread", cooking.groupId, starred = false),
        )

        val activity = open("Reading", 7, reading.groupId)

        waitFor("the folder's cards") { shownTitles(activity).isNotEmpty() }
        assertEquals(setOf("Tide tables"), shownTitles(activity))
        // The folder's name becomes the list's title.
        assertEquals("Reading", fragment(activity).viewModel.title)

        // A tap on a card opens it in the reader (a loaded list is not selecting; taps within a
        // second of the last one, in any test, are ignored).
        DateUtils.lastCheckMillis = 0
        val row = fragment(activity).viewModel.itemsLive.value!!.filterIsInstance<EngineViewModel>().single()
        fragment(activity).viewModel.clickListener!!.clickVistable(row, 0)
        assertEquals(ReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theTypeFilterNarrowsTheFolderList() {
        val folder = GroupBean().apply { groupId = "folder-filter"; groupName = "Mixed" }
        seed(listOf(folder),
            card("m-1", "An article", folder.groupId, starred = false).apply { type = 0; articleName = "Example Times" },
            card("m-2", "A quick note", folder.groupId, starred = false).apply { type = 2 },
        )
        val activity = open("Mixed", 7, folder.groupId)
        waitFor("the folder's cards") { shownTitles(activity).size == 2 }

        // The filter card: "articles" picked (row 1 after "all"), then its confirm button.
        fragment(activity).binding.filterIcon.performClick()
        val decor = activity.window.decorView as ViewGroup
        val card = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<FilterTypeCard>().single()
        val types = card.mRecyclerView.adapter as EngineTypeAdapter2
        types.onItemClick(1, types.datas[1])
        card.positiveButton.performClick()

        waitFor("the narrowed list") { shownTitles(activity) == setOf("An article") }
    }
}
