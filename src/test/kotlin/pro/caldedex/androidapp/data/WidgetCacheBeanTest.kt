/*
 * Checks WidgetCacheBean, which stores each home-screen widget's settings under its widget id.
 * Reading an id is expected to give back the saved object, or the class's defaults when nothing is
 * stored. AppContextInitializer runs in setUp, before any save or read.
 */
package pro.caldedex.androidapp.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextInitializer

/**
 * Home-screen widgets keep their settings per widget id in one stored map; a widget with nothing
 * stored (or deleted) reads back its defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WidgetCacheBeanTest {

    @Before
    fun setUp() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun eachWidgetKeepsItsOwnSettingsUntilDeleted() {
        WidgetCacheBean.save(5, MarkWidgetCache(cardStyleId = 2, isRandom = false, viewType = 1))
        WidgetCacheBean.save(6, QuickNoteWidgetCache(showPasteButton = false))

        // The positional form lists the saved 2, false and 1 alongside true, the default of the
        // field that save left unset.
        assertEquals(MarkWidgetCache(2, true, false, 1), MarkWidgetCache.getByWidgetId(5))
        assertFalse(QuickNoteWidgetCache.getByWidgetId(6).showPasteButton)

        // Deleting widget 5 leaves widget 6 as it was, and widget 7, never saved, reads
        // showPasteButton as its default true.
        WidgetCacheBean.delete(5)
        assertEquals(MarkWidgetCache(), MarkWidgetCache.getByWidgetId(5))
        assertFalse(QuickNoteWidgetCache.getByWidgetId(6).showPasteButton)
        assertTrue(QuickNoteWidgetCache.getByWidgetId(7).showPasteButton)
    }
}
