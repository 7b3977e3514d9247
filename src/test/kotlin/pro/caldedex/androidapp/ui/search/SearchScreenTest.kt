package pro.caldedex.androidapp.ui.search

import android.content.ClipboardManager
import android.util.TypedValue
import android.view.KeyEvent
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import caldedex.standin.TestBackend
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.entity.Tag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.follow
import pro.caldedex.androidapp.ui.LibraryKit.frames
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.tap
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.ConfirmPopop
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.ApiClientFactory
import unnamed.AppDatabaseHolder
import unnamed.ClickableVistable
import unnamed.ColorPickerPopup
import unnamed.SearchEngineNotifier
import unnamed.HomeReadStateController

/**
 * Search (job 19) on SearchActivity as the program starts it: a word typed in the read tab's search
 * lists the cards holding it ("Search highlights": the highlights holding it; "Search archive": the
 * archived cards holding it) and is kept in the history, "#" plus letters lists the matching tags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SearchScreenTest {

    @Before
    fun signIn() {
        LibraryKit.signIn()
        io { AppDatabaseHolder.getDatabase().searchHistoryDao().deleteAll() }
    }

    @After
    fun closeScreens() = LibraryKit.closeScreens()

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    /**
     * The read tab's search opened on [main] by its control; the main screen below it then moves as a device moves
     * it under a new page: paused, and stopped unless the page's window is translucent.
     */
    private fun openSearch(main: ActivityController<MainActivity>): SearchActivity {
        frames(1000) // the main screen opens one list a second
        tap(main.get().binding.bottomBar.getChildAt(0))
        tap(await { LibraryKit.fragments(main.get().supportFragmentManager, HomeReadStateController::class.java).firstOrNull { it.view != null } }.binding.searchButton)
        val search = follow(main.get(), SearchActivity::class.java)
        main.pause()
        if (TypedValue().also { search.theme.resolveAttribute(android.R.attr.windowIsTranslucent, it, true) }.data == 0) main.stop()
        return search
    }

    @Test
    fun aWordIsSearchedAndKeptInTheHistory() {
        ShadowChoreographer.setPaused(true)
        val cards = listOf("Petrel colonies", "Tide tables", "Knots").map { LibraryKit.savedCard(it).userSearchEngineID }
        // Highlights with different words, on three cards.
        val herons = listOf("A heron stands in the reeds", "The heron lifts off the mud")
        for ((card, text) in listOf(cards[1] to "Gulls wheel over the harbour at dusk", cards[2] to "Knead in the dulse before the second rise") + herons.map { cards[0] to it }) {
            LibraryKit.api.markCreate(mapOf("engineID" to card, "text" to text, "colorType" to 1, "type" to 0)).blockingFirst()
        }
        // Two archived cards, and one card with the tag "Harbour" (the main screen's sync brings them in).
        for (title in listOf("Lagoon survey", "Salt marsh notes")) {
            LibraryKit.api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.replace(' ', '-')}", "title" to title, "archiving" to true)).blockingFirst()
        }
        val tag = LibraryKit.api.tagNew(mapOf("linkedName" to "Harbour")).blockingFirst().data.single()
        LibraryKit.api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/breakwater", "title" to "Breakwater walk", "tagsStr" to tag.tagID)).blockingFirst()
        val controller = LibraryKit.openMain()
        val main = controller.get()
        /**
         * The read tab's search, the word typed, the row [way] tapped (a history row: the word's own; "": the Enter
         * key): the type and the rows of the list opened, once the search page has closed and the main screen is back.
         */
        fun searched(word: String, history: List<String>, way: String = "View all results", onList: (HomeContainerFragment) -> Unit = {}): Pair<Int, List<String?>> {
            val search = openSearch(controller)
            assertEquals(history, await { search.searchViewModel.currentResults().filterIsInstance<HistoryItemViewModel>().map { it.history.content }.takeIf { it.size == history.size } })
            // (A history row takes taps on its inner layout.)
            if (way == word) tap(LibraryKit.row(search.binding.resultList, way).findViewById(R.id.root_layout)) else {
                search.binding.searchEditText.setText(word)
                if (way.isEmpty()) search.binding.searchEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                else tap(LibraryKit.row(search.binding.resultList, way))
            }
            await { if (search.isFinishing) true else null }
            if (main.lifecycle.currentState == Lifecycle.State.CREATED) controller.restart()
            controller.resume()
            val list = await { LibraryKit.fragments(main.supportFragmentManager, HomeContainerFragment::class.java).singleOrNull()?.takeIf { it.viewModel.currentGroupId == word } }
            // The word is the local search's query (the AI answer's page has none) and the server search's keyword; the
            // tag list reads its tags from it.
            if (list.viewModel.pageType != 19) assertEquals(word to word, (if (list.viewModel.pageType == 22) word else list.viewModel.query) to list.viewModel.keyword)
            return (list.viewModel.pageType to await { list.viewModel.itemsLive.value?.mapNotNull { (it as? EngineViewModel)?.title?.get() ?: (it as? MarkViewModel)?.text?.get() } })
                .also { onList(list) }
                // (The highlights' and the AI answer's pages hide their toolbar, the back button with it: the back key.)
                .also { if (it.first == 16 || it.first == 22) main.onBackPressed() else tap(list.requireView().findViewById(R.id.backButton)) }
        }

        assertEquals(13 to listOf("Petrel colonies"), searched("petrel", emptyList()))
        // The word is kept in the history; a word no card holds lists none.
        assertEquals(13 to emptyList<String>(), searched("albatross", listOf("petrel")))
        // "Search highlights" lists the highlights holding the word, and none for a word none holds.
        assertEquals(16 to listOf("Gulls wheel over the harbour at dusk"), searched("dusk", listOf("albatross", "petrel"), "Search highlights"))
        assertEquals(16 to emptyList<String>(), searched("tern", listOf("dusk", "albatross", "petrel"), "Search highlights"))
        // "Search archive" lists the archived cards holding the word, and none for a word none holds.
        val kept = listOf("tern", "dusk", "albatross", "petrel")
        assertEquals(18 to listOf("Lagoon survey"), searched("lagoon", kept, "Search archive"))
        assertEquals(18 to emptyList<String>(), searched("heron", kept, "Search archive"))
        // A history row searches its word again; the tag row lists the cards with the tag.
        assertEquals(13 to listOf("Petrel colonies"), searched("petrel", kept, "petrel"))
        assertEquals(19 to listOf("Breakwater walk"), searched("#Harbour", kept, "Tag: Harbour"))
        // A paid account (set here by the test alone): "Search all", and the Enter key the AI answer's list.
        val user = UserProUtils.userInfo!!
        UserProUtils.userInfo = user.apply { level = 1 }
        assertEquals(15, searched("petrel", kept, "Search all").first)
        assertEquals(22, searched("gulls", listOf("petrel", "tern", "dusk", "albatross"), "").first)
        UserProUtils.userInfo = user.apply { level = 0 }
        // A highlight picked by a long press, then one added on another device and the main screen's 20 s sync
        // reloads the list: the picked row still shows picked; a second long press picks two; Delete removes those two
        // and ends the selection.
        val added = "Heron nests high in the alders"
        searched("heron", listOf("gulls", "petrel", "tern", "dusk", "albatross"), "Search highlights") { list ->
            fun picked() = list.viewModel.itemsLive.value.orEmpty().filterIsInstance<MarkViewModel>().filter { it.isSelected }.map { it.text.get() }
            fun pick(text: String) = LibraryKit.row(list.binding.recyclerView, text).performLongClick().also { frames() }
            pick(herons[0])
            LibraryKit.api.markCreate(mapOf("engineID" to cards[0], "text" to added, "colorType" to 1, "type" to 0)).blockingFirst()
            frames(20_000)
            LibraryKit.row(list.binding.recyclerView, added)
            assertEquals(listOf(herons[0]) to "1 selected", picked() to list.binding.collapsingToolbar.title.toString())
            // The bar offers a picked highlight only the rows that act on highlights; its Copy copies the highlight.
            val bar = list.bottomBarLazy.value as PopupHomeSelectedMoreActionBinding
            val rows = listOf(R.id.color_layout, R.id.copy_layout, R.id.delete_layout, R.id.export_layout, R.id.share_layout)
            assertEquals(rows, bar.actionsLayout.children.filter { it.isShown }.map { it.id }.toList())
            tap(bar.copyLayout)
            assertEquals("${herons[0]}\n", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
            pick(added)
            assertEquals(setOf(herons[0], added) to "2 selected", picked().toSet() to list.binding.collapsingToolbar.title.toString())
            // Colour → a colour: the picked highlights take it, on the server and in their rows.
            fun colours() = list.viewModel.itemsLive.value.orEmpty().filterIsInstance<MarkViewModel>().associate { it.text.get() to it.mark.colorType }
            fun recolour(swatch: Int, expected: Map<String?, Int>) {
                tap(bar.colorLayout)
                tap(LibraryKit.popup(main, ColorPickerPopup::class.java).findViewById(swatch))
                assertEquals(expected, await { colours().takeIf { it == expected } })
                assertEquals(expected, LibraryKit.api.markList(mapOf("engineID" to cards[0])).blockingFirst().data!!.associate { it.text to it.colorType })
            }
            recolour(R.id.color_swatch_three, mapOf(herons[0] to 3, herons[1] to 1, added to 3))
            tap(bar.deleteLayout)
            tap(LibraryKit.popup(main, ConfirmPopop::class.java).findViewById(R.id.confirm_btn_confirm))
            assertEquals(listOf(herons[1]), await { list.viewModel.itemsLive.value?.map { (it as MarkViewModel).text.get() }?.takeIf { it.size < 3 } })
            assertEquals(listOf(herons[1]), LibraryKit.api.markList(mapOf("engineID" to cards[0])).blockingFirst().data!!.map { it.text })
            // The delete ends the selection: the bar is gone, and a long press starts a new one.
            frames()
            assertEquals(false to false, bar.root.isShown to list.binding.collapsingToolbar.title.toString().endsWith(" selected"))
            pick(herons[1])
            assertEquals(listOf(herons[1]) to "1 selected", picked() to list.binding.collapsingToolbar.title.toString())
            recolour(R.id.color_swatch_four, mapOf(herons[1] to 4))
        }
    }

    @Test
    fun aQuestionAskedOnEnterGetsItsAnswerEndedAndAskedAgainOnce() {
        val card = LibraryKit.savedCard("Spring tides").userSearchEngineID
        val controller = LibraryKit.openMain()
        val main = controller.get()
        val storedUser = UserInfoRegistry.user
        UserProUtils.userInfo = UserInfo().apply { level = 1 } // a paid account: set by the test alone
        try {
            val search = openSearch(controller)
            search.binding.searchEditText.setText("why do tides rise")
            await { search.searchViewModel.currentResults().firstOrNull() as? ClickableVistable }
            search.binding.searchEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            await { if (search.isFinishing) true else null }
            if (main.lifecycle.currentState == Lifecycle.State.CREATED) controller.restart()
            controller.resume()
            val list = await { LibraryKit.fragments(main.supportFragmentManager, HomeContainerFragment::class.java).singleOrNull()?.takeIf { it.viewModel.currentGroupId == "why do tides rise" } }
            assertEquals(22, list.viewModel.pageType)
            // The stand-in's answer ("unavailable") ends it: the logo stops, the header shows its end words.
            val header = list.headerBinding
            fun ended() = await { header.takeIf { !it.logoImage.isShown && it.subtitleText.text.toString() == list.getString(R.string.home_container_fragment_text) } }
            ended()
            // The AI answers running on the stream client.
            fun asking() = ApiClientFactory.getStreamClient().dispatcher.runningCalls().count { it.request().url.encodedPath.endsWith("ai/explore") }
            // While the test holds the stand-in (its routes run under its lock) it answers nothing, as a service
            // still streaming its answer.
            synchronized(TestBackend.server) {
                // The refresh control asks once more; the card event that a sync posts for a card added on another
                // device then leaves one answer running.
                tap(header.actionText)
                assertEquals(1, asking())
                SearchEngineNotifier.notifyEnginesUpdated(listOf(LibraryKit.localCard(card)!!), true)
                frames(1000)
                assertEquals(1, asking())
            }
            ended()
        } finally {
            UserProUtils.userInfo = null
            UserInfoRegistry.user = storedUser
        }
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
        tap(LibraryKit.row(search.binding.resultList, "Harbour"))
        assertEquals("#Harbour ", search.binding.searchEditText.text.toString())
    }

    @Test
    fun aSecondTagPickedFromTheListKeepsTheFirst() {
        io {
            dbCaldedex.tagDao().removeAll()
            dbCaldedex.tagDao().insert(listOf(Tag("t-harbour", "Harbour"), Tag("t-bread", "Bread")))
        }
        val search = open()
        await { search.searchViewModel.treeTags().takeIf { it.size == 2 } }

        search.binding.searchEditText.setText("#Harbour #bre")
        assertEquals(listOf("Bread"), search.searchViewModel.matchedTags().map { it.data.name })
        // the row tapped replaces only the tag being typed
        tap(LibraryKit.row(search.binding.resultList, "Bread"))
        assertEquals("#Harbour #Bread ", search.binding.searchEditText.text.toString())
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

        tap(LibraryKit.row(search.binding.resultList, "old words").findViewById(R.id.clear_button))
        await { if (search.searchViewModel.currentResults().isEmpty()) true else null }
        assertTrue(io { AppDatabaseHolder.getDatabase().searchHistoryDao().getAll() }.isEmpty())
    }
}
