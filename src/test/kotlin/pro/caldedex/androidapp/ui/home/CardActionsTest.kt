package pro.caldedex.androidapp.ui.home

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import caldedex.standin.TestBackend
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment
import unnamed.DatabaseSyncer
import unnamed.GroupPickerDialog
import unnamed.SearchEngineEditView
import unnamed.UserAccountApi

/**
 * A folder's card list acting on its cards (jobs 9 and 16): batch star and move from the selection
 * bar, and the card editor (title, cover, folder), against the backend stand-in and the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CardActionsTest {

    private val server = TestBackend.server
    private lateinit var api: AppApiHelper
    private lateinit var reading: GroupBean
    private lateinit var later: GroupBean

    /** The screen runs endless animations: frames run only as the tests move the clock on. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs in, makes two folders and two cards in the first on the server, and syncs them in. */
    @Before
    fun twoCardsInAFolder() {
        val email = "cards-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        val token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        // The list's model gets this test's App component data manager (CaldedexDataManager keeps the first one's).
        LibraryKit.dataManager.setToken(token)
        api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        reading = api.postGroupCreate(mapOf("groupName" to "Reading", "coverType" to 0)).blockingFirst().data
        later = api.postGroupCreate(mapOf("groupName" to "Later", "coverType" to 0)).blockingFirst().data
        for (title in listOf("Tide tables", "Knots")) {
            api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.replace(' ', '-')}", "title" to title, "groupId" to reading.groupId)).blockingFirst()
        }
        runBlocking(Dispatchers.IO) { assertTrue(DatabaseSyncer.sync(true).state.success) }
    }

    private fun openReading(): HomeContainerFragment {
        val intent = Intent(App.getInstance(), HomeContainerActivity::class.java)
            .putExtra("intent_title", reading.groupName).putExtra("intent_home_type", 7).putExtra("intent_data", reading.groupId)
        val activity = Robolectric.buildActivity(HomeContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
        waitFor("the folder's cards") { rows(fragment).takeIf { it.size == 2 } }
        return fragment
    }

    private fun rows(fragment: HomeContainerFragment) =
        fragment.viewModel.itemsLive.value.orEmpty().filterIsInstance<EngineViewModel>()

    private fun tap(fragment: HomeContainerFragment, id: Int) = fragment.onClick(View(fragment.requireContext()).apply { this.id = id })

    private inline fun <reified T : View> popup(fragment: HomeContainerFragment): T {
        val decor = fragment.requireActivity().window.decorView as ViewGroup
        return waitFor("the popup") { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }
    }

    private fun serverCard(title: String): SearchEngine =
        api.postSearch(mapOf("keyword" to title)).blockingFirst().data.single { it.title == title }

    private fun localCard(id: String): SearchEngine = runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineById(id) }

    @Test
    fun batchStarAndMoveReachTheServerTheDatabaseAndTheList() {
        val fragment = openReading()
        val (first, second) = rows(fragment)

        // A long press starts selecting with its row; a tap picks the other one; the bar stars both.
        fragment.onItemLongPress(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        fragment.viewModel.clickListener!!.clickVistable(second, 1)
        tap(fragment, R.id.favorite_layout)

        waitFor("the stars saved") { localCard(second.userSearchEngineID!!).takeIf { it.isStarTarget && localCard(first.userSearchEngineID!!).isStarTarget } }
        assertTrue(serverCard("Tide tables").isStarTarget && serverCard("Knots").isStarTarget)
        assertTrue(rows(fragment).all { it.starTarget.get() == true })

        // Moving one card out of the folder: the picker's folder row moves it, and it leaves the list.
        fragment.onItemLongPress(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        tap(fragment, R.id.move_layout)
        popup<GroupPickerDialog>(fragment).onClick(later)

        waitFor("the card moved") { localCard(first.userSearchEngineID!!).takeIf { it.groupId == later.groupId } }
        assertEquals(later.groupId, serverCard(first.title.get()!!).groupId)
        assertEquals(listOf(second.userSearchEngineID), rows(fragment).map { it.userSearchEngineID })
    }

    @Test
    fun editingACardSavesItsTitleCoverAndFolder() {
        val fragment = openReading()
        val card = rows(fragment).single { it.title.get() == "Knots" }

        fragment.onItemLongPress(rows(fragment).indexOf(card), false)
        shadowOf(Looper.getMainLooper()).idle()
        tap(fragment, R.id.rename_layout)
        val editor = popup<SearchEngineEditView>(fragment)
        val page = waitFor("the edit page") { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<CardEditFragment>().firstOrNull()?.view }

        page.findViewById<EditText>(R.id.etTitle).setText("Sailing knots")
        editor.updateCover("https://example.test/knots.png") // the cover page's pick
        editor.onClick(later) // the move page's folder row
        page.findViewById<View>(R.id.tvModalComplete).performClick()

        val saved = waitFor("the edit saved") { localCard(card.userSearchEngineID!!).takeIf { it.title == "Sailing knots" && it.groupId == later.groupId } }
        assertEquals("https://example.test/knots.png", saved.cover)
        val remote = serverCard("Sailing knots")
        assertEquals(later.groupId, remote.groupId)
        assertEquals("https://example.test/knots.png", remote.cover)
    }
}
