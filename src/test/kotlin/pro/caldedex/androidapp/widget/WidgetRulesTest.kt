/*
 * Checks the widget rules against a database rebuilt for each test. From five cards, the small
 * card-list widget hands three rows to EngineWidgetProvider.widgetEngineMap. A row-click broadcast
 * starts TrampolineActivity with a card deep link. A highlight widget whose card has no highlights
 * shows its empty-state group. cards must run before a widget is created, because it clears both
 * the tables and the shared map. waitFor then polls, because providers paint in the background.
 */
package pro.caldedex.androidapp.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import pro.caldedex.androidapp.widget.engine.EngineListSmallWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkSmallWidgetProvider
import unnamed.AppDatabaseHolder

/** The rules the widgets (job 42) rest on: row limits, the empty state, and where a tapped row leads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WidgetRulesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Inserts count cards with ids r0 to r(count-1) and titles "Card 0" onward, after clearing
     * every table.
     */
    private fun cards(count: Int) = runBlocking(Dispatchers.IO) {
        val db = AppDatabaseHolder.getDatabase()
        db.clearAllTables()
        // the hand-off buffer is keyed by widget id, and each test's ids start again at 1
        EngineWidgetProvider.widgetEngineMap.clear()
        repeat(count) { db.searchEngineDao().insert(SearchEngine().apply { userSearchEngineID = "r$it"; title = "Card $it" }) }
    }

    /**
     * Tries up to 200 times, idling the main looper and then sleeping 20 ms, about 4 s in all. It
     * returns the first non-null read, or null once the tries run out.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theSmallCardList_showsThreeRows_andATappedRowOpensItsCard() {
        cards(5)
        val id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(EngineListSmallWidgetProvider::class.java, R.layout.engine_list_small_widget_layout)
        // takeIf turns an empty list into null so the wait goes on until rows arrive. Five cards
        // yield 3 rows, the small list's limit.
        assertEquals(3, waitFor { EngineWidgetProvider.widgetEngineMap[id]?.takeIf { it.isNotEmpty() } }!!.size)

        // The click broadcast for card r2 goes straight to a new provider instance.
        EngineListSmallWidgetProvider().onReceive(context, Intent("pro.caldedex.androidapp.widget.engine_item_click").putExtra("engineID", "r2"))
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(TrampolineActivity::class.java.name, opened.component!!.className)
        assertEquals("caldedex://card?id=r2", opened.data.toString())
    }

    @Test
    fun theHighlightWidget_withoutHighlights_showsItsEmptyState() {
        // One card and no Mark rows, so the widget has no highlight to show.
        cards(1)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MarkSmallWidgetProvider::class.java, R.layout.widget_mark_blur)
        val empty = waitFor { widgets.getViewFor(id)?.findViewById<View>(R.id.widget_mark_error_text_group)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, empty?.visibility)
    }
}
