package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.R

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineLabelFormatterTest {

    @Before
    fun registerContext() {
        AppContextRegistry.register(RuntimeEnvironment.getApplication())
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun sourceLabelIsTheSiteElseTheKindOfCard() {
        assertEquals("example.org", EngineLabelFormatter.format("https://www.example.org/a?b=1", 5, null))
        // No host: a type-0 card is a full capture only when it has an article name.
        assertEquals(text(R.string.idt_full_capture), EngineLabelFormatter.format("", 0, "a.html"))
        assertEquals(text(R.string.idt_screenshot), EngineLabelFormatter.format(null, 0, null))
        assertEquals(text(R.string.idt_pdf), EngineLabelFormatter.format("not a url", 1, null))
        assertEquals("", EngineLabelFormatter.format("", 9, "a.html"))
    }

    @Test
    fun exportFileNameIsStablePerMarksAndFormat() {
        assertEquals("0cc175b9c0f1b6a831c399e269772661", HashUtils.hash("a"))
        assertEquals(HashUtils.hash("1,2md"), HashUtils.hash("1,2md"))
        assertNotEquals(HashUtils.hash("1,2md"), HashUtils.hash("1,2pdf"))
    }
}
