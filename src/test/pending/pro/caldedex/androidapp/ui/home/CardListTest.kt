package pro.caldedex.androidapp.ui.home

import android.content.Intent
import android.os.Looper
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity

/**
 * The card lists (job 15): RouterManager.openHomeActivity starts HomeContainerActivity with a list
 * type and its id; its HomeContainerFragment asks HomeViewModel for the cards stored on the device
 * and shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CardListTest {

    /** Runs the main looper until the condition holds (the list loads on the io scheduler). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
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

    private fun open(title: String, type: Int, data: String): HomeContainerActivity {
        val intent = Intent(App.getInstance(), HomeContainerActivity::class.java)
            .putExtra("intent_title", title)
            .putExtra("intent_home_type", type)
            .putExtra("intent_data", data)
        return Robolectric.buildActivity(HomeContainerActivity::class.java, intent).setup().get()
    }

    private fun shownTitles(activity: HomeContainerActivity): Set<String?> =
        activity.getFragment().viewModel.itemsLive.value.orEmpty()
            .filterIsInstance<EngineViewModel>()
            .map { it.title.get() }
            .toSet()

    @Test
    fun theStarredListShowsOnlyStarredCards() {
        val folder = GroupBean().apply { groupId = "folder-star"; groupName = "Reading" }
        dbCaldedex.groupDao().insert(folder)
        dbCaldedex.searchEngineDao().insert(
            listOf(
                card("star-1", "Tide tables", folder.groupId, starred = true),
                card("star-2", "Bread", folder.groupId, starred = false),
                card("star-3", "Knots", folder.groupId, starred = true),
            )
        )

        val activity = open("Starred", 3, "")

        waitFor("the starred cards") { shownTitles(activity).isNotEmpty() }
        assertEquals(setOf("Tide tables", "Knots"), shownTitles(activity))
    }

    @Test
    fun aFolderListShowsTheFolderCards() {
        val reading = GroupBean().apply { groupId = "folder-reading"; groupName = "Reading" }
        val cooking = GroupBean().apply { groupId = "folder-cooking"; groupName = "Cooking" }
        dbCaldedex.groupDao().insert(reading)
        dbCaldedex.groupDao().insert(cooking)
        dbCaldedex.searchEngineDao().insert(
            listOf(
                card("f-1", "Tide tables", reading.groupId, starred = false),
                card("f-2", "Bread", cooking.groupId, starred = false),
            )
        )

        val activity = open("Reading", 7, reading.groupId)

        waitFor("the folder's cards") { shownTitles(activity).isNotEmpty() }
        assertEquals(setOf("Tide tables"), shownTitles(activity))
        // The folder's name becomes the list's title.
        assertEquals("Reading", activity.getFragment().viewModel.title)
    }
}
