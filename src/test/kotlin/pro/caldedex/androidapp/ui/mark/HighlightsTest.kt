package pro.caldedex.androidapp.ui.mark

import android.content.Intent
import com.caldedex.framework.utils.JsonTools
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.LibraryKit.await
import pro.caldedex.androidapp.ui.LibraryKit.io
import pro.caldedex.androidapp.ui.LibraryKit.savedCard

/**
 * Highlights (job 23): a card's highlights listed on MarkActivity, and a highlight's colour changed
 * from the list or on the highlight's own screen (MarkDetailActivity), on the server and in the app's
 * database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HighlightsTest {

    @Test
    fun aCardsHighlightsAreListedAndOnesColourChanged() {
        LibraryKit.signIn()
        val card = savedCard("Tides")
        LibraryKit.api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "high water", "colorType" to 1, "type" to 0)).blockingFirst()
        LibraryKit.sync()

        val screen = Robolectric.buildActivity(MarkActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MarkActivity::class.java).putExtra("intent_engineID", card.userSearchEngineID)
        ).setup().get()
        val marks = screen.viewModel
        val row = await { marks.items.filterIsInstance<MarkViewModel>().singleOrNull() }
        assertEquals("high water", row.text.get())

        marks.updateMark(row.mark, null, 3, null) // what the highlight popup's colour pick calls
        // (An io thread saves the highlight and the main thread updates the row: both are waited for.)
        await {
            io { LibraryKit.dataManager.getMarkListByEngineId(card.userSearchEngineID).blockingFirst() }
                .singleOrNull { it.colorType == 3 }?.takeIf { row.mark.colorType == 3 }
        }
        assertEquals(3, row.mark.colorType)
    }

    @Test
    fun aColourPickedOnTheHighlightScreenIsSaved() {
        LibraryKit.signIn()
        val card = savedCard("Currents")
        val mark = LibraryKit.api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "rip tide", "colorType" to 1, "type" to 0))
            .blockingFirst().data.mark
        LibraryKit.sync()

        // NavigationHelper.openMarkDetail's extras: the background index and the highlight as JSON.
        val screen = Robolectric.buildActivity(MarkDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MarkDetailActivity::class.java)
                .putExtra("param1", 0).putExtra("param2", JsonTools.bean2Json(mark))
        ).setup().get()
        screen.binding.coverImage.performClick() // the fifth colour

        await {
            io { LibraryKit.dataManager.getMarkListByEngineId(card.userSearchEngineID).blockingFirst() }
                .singleOrNull { it.colorType == 5 }
        }
    }
}
