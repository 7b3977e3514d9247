package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored TTS offsets as ReaderController reads them for the reader's "autoMark": the
 * preference's JSON list read back in order, and nothing when it is absent or unreadable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReaderSettingsTest {

    @Before
    fun setUp() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppPreferences.INSTANCE.set("PREF_KEY_TTS_OFFSETS", "")
    }

    @Test
    fun offsetsAreReadFromTheStoredJsonAndAnAbsentOrBrokenListReadsEmpty() {
        assertTrue(ReaderSettings.ttsOffsets.isEmpty())

        AppPreferences.INSTANCE.set("PREF_KEY_TTS_OFFSETS", """[{"key":"a","timestamp":30},{"key":"b","timestamp":20}]""")
        assertEquals(listOf(ResultWrapper2("a", 30L), ResultWrapper2("b", 20L)), ReaderSettings.ttsOffsets)

        AppPreferences.INSTANCE.set("PREF_KEY_TTS_OFFSETS", "{not a list")
        assertTrue(ReaderSettings.ttsOffsets.isEmpty())
    }
}
