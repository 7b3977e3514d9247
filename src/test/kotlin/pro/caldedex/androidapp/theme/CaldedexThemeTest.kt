package pro.caldedex.androidapp.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CaldedexThemeTest {

    /** Light palette, then dark after the flag flips, then light again: one provided object throughout. */
    @Test
    fun lightAndDarkColoursFollowTheDarkFlag() {
        val dark = mutableStateOf(false)
        var seen: CaldedexColors? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { c ->
            c.get().setContent {
                CaldedexTheme(darkTheme = dark.value) {
                    seen = CaldedexTheme.colors
                    // read every field so the lambda recomposes on each change
                    seen!!.dialogContentBackground; seen!!.textPrimary
                }
            }
            ShadowLooper.idleMainLooper()
            val light = seen!!
            assertEquals(Color(0xFFFFFFFF), light.dialogContentBackground)
            assertEquals(Color(0xFF3B3C3C), light.textPrimary)
            assertEquals(Color(0xFF6A6A6B), light.textSecondary)
            assertEquals(Color(0xFFE5E8ED), light.pressColor)
            assertEquals(Color(0xFF3B75FB), light.highlight)

            dark.value = true
            ShadowLooper.idleMainLooper()
            assertSame(light, seen)
            assertEquals(Color(0xFF0E0E0E), light.dialogContentBackground)
            assertEquals(Color(0xD9FFFFFF), light.textPrimary)
            assertEquals(Color(0xA6FFFFFF), light.textSecondary)
            assertEquals(Color(0xFF3C3C3E), light.pressColor)

            // the palettes themselves were not overwritten by the flip
            dark.value = false
            ShadowLooper.idleMainLooper()
            assertEquals(Color(0xFFFFFFFF), seen!!.dialogContentBackground)
            assertEquals(Color(0xFF3B3C3C), seen!!.textPrimary)
        }
    }
}
