package pro.caldedex.androidapp.theme

import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CaldedexThemeTest {

    /**
     * Light palette, then dark after the flag flips, then light again: one provided object throughout.
     * Compose's window recomposer and snapshot watcher stay bound to the first test's frame clock,
     * so the composition runs on a recomposer of its own that the test hands each frame.
     */
    @Test
    fun lightAndDarkColoursFollowTheDarkFlag() {
        val dark = mutableStateOf(false)
        var seen: CaldedexColors? = null
        val clock = BroadcastFrameClock()
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        fun frame() {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            clock.sendFrame(0L)
            ShadowLooper.idleMainLooper()
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { c ->
            val view = ComposeView(c.get()).apply { setParentCompositionContext(recomposer) }
            c.get().setContentView(view)
            view.setContent {
                CaldedexTheme(darkTheme = dark.value) {
                    seen = CaldedexTheme.colors
                    // read every field so the lambda recomposes on each change
                    seen!!.dialogContentBackground; seen!!.textPrimary
                }
            }
            frame()
            val light = seen!!
            assertEquals(Color(0xFFFFFFFF), light.dialogContentBackground)
            assertEquals(Color(0xFF3B3C3C), light.textPrimary)
            assertEquals(Color(0xFF6A6A6B), light.textSecondary)
            assertEquals(Color(0xFFE5E8ED), light.pressColor)
            assertEquals(Color(0xFF3B75FB), light.highlight)

            dark.value = true
            frame()
            assertSame(light, seen)
            assertEquals(Color(0xFF0E0E0E), light.dialogContentBackground)
            assertEquals(Color(0xD9FFFFFF), light.textPrimary)
            assertEquals(Color(0xA6FFFFFF), light.textSecondary)
            assertEquals(Color(0xFF3C3C3E), light.pressColor)

            // the palettes themselves were not overwritten by the flip
            dark.value = false
            frame()
            assertEquals(Color(0xFFFFFFFF), seen!!.dialogContentBackground)
            assertEquals(Color(0xFF3B3C3C), seen!!.textPrimary)
        }
        recomposer.cancel()
        scope.cancel()
    }
}
