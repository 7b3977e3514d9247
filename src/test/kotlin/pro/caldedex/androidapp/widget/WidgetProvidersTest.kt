package pro.caldedex.androidapp.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.fail
import pro.caldedex.androidapp.data.EngineListWidgetCache
import pro.caldedex.androidapp.data.MarkWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.widget.engine.EngineListConfigActivity
import pro.caldedex.androidapp.widget.engine.EngineListLargeWidgetProvider
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.data.entity.SearchEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityEngineListWidgetConfigBinding
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.widget.engine.EngineListMediumWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkSmallWidgetProvider
import pro.caldedex.androidapp.widget.note.QuickNoteWidgetProvider
import pro.caldedex.androidapp.widget.recommend.RecommendSmallWidgetProvider
import pro.caldedex.androidapp.widget.search.SearchWidgetProvider
import unnamed.ActionPopup
import unnamed.AppDatabaseHolder
import unnamed.GroupPickerDialog

/**
 * Home-screen widgets (job 42): each provider paints its RemoteViews from the local cards and
 * highlights when the launcher places it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WidgetProvidersTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun localCards() = runBlocking(Dispatchers.IO) {
        val db = AppDatabaseHolder.getDatabase()
        // only this test's cards: earlier tests of the run leave theirs in the shared database
        db.clearAllTables()
        db.searchEngineDao().insert(SearchEngine().apply {
            userSearchEngineID = "w1"; title = "Harbour notes"; groupId = "g1"; isArchiving = false; homeURL = "https://example.test"
        })
        db.groupDao().insert(GroupBean().apply { groupId = "g1"; groupName = "Field trips" })
        db.markDao().insert(Mark("w1", "m1").apply { text = "The tide turns twice a day" })
        // a highlight belongs to its card through the cross table, as the app saves it (AppDbHelper)
        db.searchEngineMarkCrossRefDao().insert(SearchEngineMarkCrossRef("w1", "m1"))
        Unit
    }

    /** Places one widget and waits until the provider's (background) painting reaches its view. */
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int, painted: (View) -> Boolean): Pair<Int, View> {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(provider, layout)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = widgets.getViewFor(id)
            if (view != null && painted(view)) return id to view
            Thread.sleep(20)
        }
        return id to widgets.getViewFor(id)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

    @Test
    fun cardListWidget_listsTheLocalCardsAndCountsThem() {
        val (id, view) = place(EngineListMediumWidgetProvider::class.java, R.layout.engine_list_medium_widget_layout) {
            it.text(R.id.engine_list_widget_button_more).contains("1")
        }
        assertTrue(view.text(R.id.engine_list_widget_button_more).contains("1"))
        // the default list is all cards, and its title says so
        assertEquals(context.getString(R.string.engine_list_config_activity_text_4), view.text(R.id.engine_list_widget_title_text))
        // the rows handed to the widget's RemoteViewsService
        assertEquals("Harbour notes", EngineWidgetProvider.widgetEngineMap[id]!!.single().title)

        // the large one also shows the first card, with where it comes from
        val (_, large) = place(EngineListLargeWidgetProvider::class.java, R.layout.engine_list_large_widget_layout) {
            it.text(R.id.engine_widget_type_message).isNotEmpty()
        }
        assertTrue(large.text(R.id.engine_widget_type_message), large.text(R.id.engine_widget_type_message).endsWith(" · example.test"))

        // set to a folder on the configuration screen the launcher opens: the list type row, "Group", the content
        // row, "Field trips" on the folder page, Done; the widget's setting, which its paints read, is that folder
        val config = Robolectric.buildActivity(EngineListConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup()
        val screen = ActivityEngineListWidgetConfigBinding.bind(config.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        LibraryKit.tap(screen.primaryText)
        val types = LibraryKit.popup(config.get(), ActionPopup::class.java)
        LibraryKit.tap(LibraryKit.await { ArrayList<View>().also { types.findViewsWithText(it, context.getString(R.string.add_quick_note_popup_group_popup), View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() })
        LibraryKit.tap(screen.nameText)
        val folders = LibraryKit.popup(config.get(), GroupPickerDialog::class.java)
        LibraryKit.tap(LibraryKit.row(folders.findViewById(R.id.recyclerView), "Field trips").findViewById(R.id.lytInbox))
        assertEquals("Field trips", screen.nameText.text.toString())
        LibraryKit.tap(screen.startText)
        config.pause().stop().destroy()
        val setting = EngineListWidgetCache.getByWidgetId(id)
        assertEquals(7, setting.type)
        assertEquals("g1", setting.group?.groupId)
    }

    @Test
    fun highlightWidget_showsAHighlightWithItsCard() {
        val (id, view) = place(MarkSmallWidgetProvider::class.java, R.layout.widget_mark_blur) {
            it.text(R.id.widget_mark_body_text).isNotEmpty()
        }
        assertEquals("The tide turns twice a day", view.text(R.id.widget_mark_body_text))
        assertEquals("Harbour notes", view.text(R.id.browser_mark_site_text))

        // a card style with a background colour and no background art, as the configuration sheet saves it; the next paint
        // (the background cleared first, so that it is this paint's) sets the background too
        WidgetCacheBean.save(id, MarkWidgetCache(cardStyleId = 3, isRandom = false))
        view.findViewById<ImageView>(R.id.widget_mark_background).setImageDrawable(null)
        // the launcher's next update of the widget
        MarkSmallWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id).findViewById<ImageView>(R.id.widget_mark_background)?.drawable != null) return
            Thread.sleep(20)
        }
        fail("the highlight widget's background was not painted")
    }

    @Test
    fun highlightWidgets_allShowTheEmptyStateOnceNoHighlightIsLeft() {
        val (first, _) = place(MarkSmallWidgetProvider::class.java, R.layout.widget_mark_blur) {
            it.text(R.id.widget_mark_body_text).isNotEmpty()
        }
        val (second, _) = place(MarkSmallWidgetProvider::class.java, R.layout.widget_mark_blur) {
            it.text(R.id.widget_mark_body_text).isNotEmpty()
        }
        // the card and its highlight are gone; the launcher's next update of both widgets
        runBlocking(Dispatchers.IO) { AppDatabaseHolder.getDatabase().clearAllTables() }
        MarkSmallWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(first, second)))
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (listOf(first, second).all { widgets.getViewFor(it).findViewById<View>(R.id.widget_mark_error_text_group).visibility == View.VISIBLE }) return
            Thread.sleep(20)
        }
        fail("not every highlight widget of the update shows the empty state")
    }

    @Test
    fun recommendWidget_showsALocalCard() {
        val (_, view) = place(RecommendSmallWidgetProvider::class.java, R.layout.layout_recommend_widget_small) {
            it.text(R.id.title).isNotEmpty()
        }
        assertEquals("Harbour notes", view.text(R.id.title))
    }

    @Test
    fun quickNoteAndSearchWidgets_paintTheirButtons() {
        val (_, note) = place(QuickNoteWidgetProvider::class.java, R.layout.app_widget_quick_note) { true }
        // the paste button is on by default, so the paste view shows and the add view is gone
        assertEquals(View.VISIBLE, note.findViewById<View>(R.id.widget_paste_note_view).visibility)
        assertEquals(View.GONE, note.findViewById<View>(R.id.widget_add_note_view).visibility)
        val (_, search) = place(SearchWidgetProvider::class.java, R.layout.layout_search_widget_small) { true }
        assertNotNull(search.findViewById<View>(R.id.layout_search))
    }
}
