package unnamed

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored TTS offsets: one entry per key, newest first, read back from the preference JSON.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReaderSettingsTest {

    @Before
    fun setUp() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun offsetsKeepOneEntryPerKeyNewestFirstAndSurviveARead() {
        ReaderSettings.addEntry("a", 10L)
        ReaderSettings.addEntry("b", 20L)
        ReaderSettings.addEntry("a", 30L)

        assertEquals(listOf("a", "b"), ReaderSettings.ttsOffsets.map { it.key })
        assertEquals(30L, ReaderSettings.getTimestamp("a"))
        assertEquals(20L, ReaderSettings.getTimestamp("b"))

        ReaderSettings.removeEntry("a")
        assertEquals(0L, ReaderSettings.getTimestamp("a"))
        assertEquals(listOf("b"), ReaderSettings.ttsOffsets.map { it.key })
    }
}
