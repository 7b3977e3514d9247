/*
 * Drives TagFragmentViewModel, built by LibraryKit.factory, through creating, renaming, merging,
 * nesting, deleting, moving, reordering and sorting tags, and checks each result in the tag table
 * of the app's database. Before each test, signIn empties the tag table, creates a fresh view
 * model and hands it a Screen as its navigator. The view model's work finishes later, so every
 * step is followed by await on a lambda that yields null until the expected state shows.
 * Server-side effects are checked only after LibraryKit.sync. Tests that read rootItems sleep 300
 * ms before calling initData or updateData.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.app.Activity
import androidx.databinding.ObservableList
import com.caldedex.data.entity.Tag
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io

/**
 * The tag tab's jobs (job 11) through TagFragmentViewModel as the component's factory builds it,
 * against the backend stand-in and the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class TagJobsTest {

    /** Stands where TagFragment does. */
    private class Screen(private val activity: Activity) : TagFragmentNavigator {
        /**
         * The activity is the only thing this navigator supplies; all of its other callbacks do
         * nothing, so the view model's screen updates have no effect.
         */
        override fun getActivityContext(): Activity = activity
        override fun notifyDataChanged() {}
        override fun notifyDataChanged(index: Int, itemCount: Int) {}
        override fun notifyRemoveData(index: Int, itemCount: Int) {}
        override fun swithSoryType(type: Int) {}
        override fun setTagData(tags: ObservableList<Vistable>, treeDatas: List<TreeData<TagWithSearchEngine>>, onClickListener: VistableOnclickListener, isEdit: Boolean) {}
        override fun onEditChange() {}
        override fun showMoreActionPopup(tagViewModel: TagGroupViewModel) {}
        override fun expandViewOnClick(position: Int) {}
        override fun openHomeActivity(tagId: String, tagTitle: String) {}
        override fun showCreateTagCard(readyToEditTag: Tag) {}
    }

    private lateinit var viewModel: TagFragmentViewModel
    private lateinit var screen: Screen // the view model holds its navigator weakly

    @Before
    fun signIn() {
        LibraryKit.signIn()
        // Emptying the table first means localTag's lookups by name find only the tags that the
        // current test made.
        io { dbCaldedex.tagDao().removeAll() }
        viewModel = LibraryKit.factory.create(TagFragmentViewModel::class.java)
        screen = Screen(Robolectric.buildActivity(Activity::class.java).setup().get())
        viewModel.setNavigator(screen)
    }

    /**
     * Reads every tag and returns the first one with exactly this name, or null. Callers use the
     * null both to wait for a creation and to assert a removal.
     */
    private fun localTag(name: String): Tag? = io { dbCaldedex.tagDao().getAllTag() }.firstOrNull { it.name == name }

    @Test
    fun aTagIsAddedRenamedAndMergedIntoAnother() {
        // The name holds "+" and "%", and the lookup below waits for it to be stored exactly as
        // given.
        viewModel.createTag(Tag().apply { name = "c++ at 100%" })
        val travel = await { localTag("c++ at 100%") }

        // Renames the same Tag object that was read back, so updateTag receives its tagID; the
        // wait is for the new name to appear.
        travel.name = "Trips"
        viewModel.updateTag(travel)
        await { localTag("Trips") }

        viewModel.createTag(Tag().apply { name = "Journeys" })
        val journeys = await { localTag("Journeys") }
        Thread.sleep(300) // initData skips calls within 300 ms of the last load
        viewModel.initData(true)
        // initData(true) reloads rootItems, and the wait ends once the row for Journeys is there.
        val row = await { viewModel.rootItems.firstOrNull { it.data.tag.tagID == journeys.tagID } }
        // Journeys becomes the row being edited, so mergeTag merges it into Trips. isEditing
        // turning false marks the end of the merge.
        viewModel.addEditData(TagGroupViewModel(row, clickListener = viewModel.itemClickListener))
        viewModel.mergeTag(travel)
        await { if (viewModel.isEditing) null else true }

        LibraryKit.sync()
        // After sync the merged tag is gone, and the one it was merged into keeps its name.
        assertNull(localTag("Journeys"))
        assertEquals("Trips", localTag("Trips")!!.name)
    }

    @Test
    fun aChildTagShowsItsPathAndGoesWithItsParent() {
        viewModel.createTag(Tag().apply { name = "Places" })
        val places = await { localTag("Places") }
        viewModel.createTag(Tag().apply { name = "Ports"; parentId = places.tagID })
        val ports = await { localTag("Ports") }
        assertEquals(places.tagID, ports.parentId)

        var path: String? = null
        // The callback receives only the ancestors' names, so for Ports under Places the path is
        // "Places".
        viewModel.getTagNameChain(ports) { path = it }
        assertEquals("Places", await { path })

        // Picked with another tag: the parent and the other are sent ("a,b"; the child is in the selection too); the
        // server takes all three.
        viewModel.createTag(Tag().apply { name = "Quays" })
        val quays = await { localTag("Quays") }
        viewModel.deleteTag(listOf(places, ports, quays))
        // Waits until all three tags are gone locally, then checks after sync that the child and
        // the unrelated tag stay deleted.
        await { if (localTag("Places") == null && localTag("Ports") == null && localTag("Quays") == null) true else null }
        LibraryKit.sync()
        assertNull(localTag("Ports"))
        assertNull(localTag("Quays"))
    }

    @Test
    fun aTagMovesUnderAnother() {
        viewModel.createTag(Tag().apply { name = "Harbours" })
        val harbours = await { localTag("Harbours") }
        viewModel.createTag(Tag().apply { name = "Piers" })
        val piers = await { localTag("Piers") }
        Thread.sleep(300)
        viewModel.initData(true)
        val row = await { viewModel.rootItems.firstOrNull { it.data.tag.tagID == piers.tagID } }

        // Piers is the row being edited, and moveTag(harbours) makes Harbours its parent, which is
        // checked through parentId after sync.
        viewModel.addEditData(TagGroupViewModel(row, clickListener = viewModel.itemClickListener))
        viewModel.moveTag(harbours)
        await { if (viewModel.isEditing) null else true }
        LibraryKit.sync()
        assertEquals(harbours.tagID, localTag("Piers")!!.parentId)
    }

    @Test
    fun aTopLevelTagDroppedBelowAnOpenTagGoesRightAfterIt() {
        viewModel.createTag(Tag().apply { name = "Coasts" })
        val coasts = await { localTag("Coasts") }
        viewModel.createTag(Tag().apply { name = "Bays"; parentId = coasts.tagID })
        await { localTag("Bays") }
        viewModel.createTag(Tag().apply { name = "Rivers" })
        val rivers = await { localTag("Rivers") }
        Thread.sleep(300)
        viewModel.initData(true)
        // takeIf waits until Coasts' row has loaded its single child Bays, which
        // open.list!!.single() below needs.
        val open = await { viewModel.rootItems.firstOrNull { it.data.tag.tagID == coasts.tagID }?.takeIf { it.list?.size == 1 } }
        val last = await { viewModel.rootItems.firstOrNull { it.data.tag.tagID == rivers.tagID } }

        // The rows as the tab shows them with Coasts open (Coasts, Bays, Rivers); Rivers dropped at the top level below
        // Bays stays after Coasts.
        viewModel.items.addAll(listOf(open, open.list!!.single(), last).map { TagGroupViewModel(it, clickListener = viewModel.itemClickListener) })
        // The last index is the Rivers row, and isTagRefreshing turning false marks the end of the
        // move.
        viewModel.tagMoveAnother(viewModel.items.size - 1)
        await { if (viewModel.isTagRefreshing) null else true }
        LibraryKit.sync()
        // Top-level tags are those whose parentId is null or empty, ordered by rank; Bays is left
        // out as a child.
        val topLevel = io { dbCaldedex.tagDao().getAllTag() }.filter { it.parentId.isNullOrEmpty() }.sortedBy { it.rank }
        assertEquals(listOf("Coasts", "Rivers"), topLevel.map { it.name })
    }

    @Test
    fun tagsSortByRankOrByName() {
        viewModel.createTag(Tag().apply { name = "beta" })
        await { localTag("beta") }
        viewModel.createTag(Tag().apply { name = "Alpha" })
        await { localTag("Alpha") }

        Thread.sleep(300)
        // Sort type 1 orders the tags by name, which reverses their creation order, so the two
        // checks can tell the sorts apart. takeIf keeps await polling until rootItems reaches that
        // exact order.
        viewModel.updateData(1)
        assertEquals(listOf("Alpha", "beta"), await { viewModel.rootItems.map { it.data.tag.name }.takeIf { it == listOf("Alpha", "beta") } })
        Thread.sleep(300)
        viewModel.updateData(0) // the server's rank: the order they were made in
        assertEquals(listOf("beta", "Alpha"), await { viewModel.rootItems.map { it.data.tag.name }.takeIf { it == listOf("beta", "Alpha") } })
    }
}
