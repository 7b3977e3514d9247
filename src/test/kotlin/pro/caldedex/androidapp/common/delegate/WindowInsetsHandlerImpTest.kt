/*
 * Checks WindowInsetsHandlerImp.applyInsets on a real activity window. It is expected to add
 * coloured overlay views for the status and navigation bars into the content frame, pad the page
 * by the bar heights and record those heights in SystemInfoRegistry. The test feeds hand-built
 * insets, first with both bars shown, then with the status bar hidden and a new navigation colour.
 * The registry heights are saved before and restored after each test, since the test overwrites
 * those shared values.
 */
package pro.caldedex.androidapp.common.delegate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import unnamed.AppContextRegistry

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WindowInsetsHandlerImpTest {

    /**
     * Registry values from before the test, put back in restoreHeights.
     */
    private var statusBarHeight = 0
    private var navigationBarHeight = 0

    @Before
    fun registerContext() {
        // The app context is registered before the registry heights are read.
        AppContextRegistry.register(RuntimeEnvironment.getApplication())
        statusBarHeight = SystemInfoRegistry.safeStatusBarHeight
        navigationBarHeight = SystemInfoRegistry.navigationBarHeight
    }

    @After
    fun restoreHeights() {
        SystemInfoRegistry.safeStatusBarHeight = statusBarHeight
        SystemInfoRegistry.navigationBarHeight = navigationBarHeight
    }

    /**
     * Builds platform WindowInsets with only a top status-bar inset, a top display-cutout inset
     * and a bottom navigation-bar inset, so each call sets the three sizes directly.
     */
    private fun insets(statusTop: Int, cutoutTop: Int, navBottom: Int) =
        WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, statusTop, 0, 0))
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(0, cutoutTop, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, navBottom))
            .build().toWindowInsets()!!

    @Test
    fun barsArePaintedPaddedAndRecordedThenTakenAwayWhenHidden() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = FrameLayout(activity)
        activity.setContentView(page)
        val window = activity.window
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        // The cutout is taller than the status bar, so it sets the top inset.
        WindowInsetsHandlerImp.applyInsets(
            window, false, false, Color.RED, Color.BLUE, window.decorView, insets(60, 80, 40)
        )
        // Worked through: status 60 and cutout 80 record 80 on top, and the navigation bar records
        // 40 at the bottom.
        assertEquals(80, SystemInfoRegistry.safeStatusBarHeight)
        assertEquals(40, SystemInfoRegistry.navigationBarHeight)
        // The overlays are found by these tags, and navigationBar is kept so the second pass can
        // be checked against the same view.
        val statusBar = content.findViewWithTag<View>("WindowInsetsHandler_StatusBar")
        val navigationBar = content.findViewWithTag<View>("WindowInsetsHandler_NavigationBar")
        assertEquals(80, statusBar.layoutParams.height)
        assertEquals(Color.RED, (statusBar.background as ColorDrawable).color)
        assertEquals(40, navigationBar.layoutParams.height)
        assertEquals(Color.BLUE, (navigationBar.background as ColorDrawable).color)
        // The page is padded by the same heights as the overlays, so its content sits clear of
        // both.
        assertEquals(80, page.paddingTop)
        assertEquals(40, page.paddingBottom)

        // A second pass reuses the overlays; hiding the status bar removes its overlay and padding.
        WindowInsetsHandlerImp.applyInsets(
            window, true, false, Color.RED, Color.GREEN, window.decorView, insets(60, 0, 40)
        )
        // With the status bar hidden, its overlay is gone and the page's top padding drops to 0.
        assertNull(content.findViewWithTag<View>("WindowInsetsHandler_StatusBar"))
        // Two children remain: the page and the navigation overlay.
        assertEquals(2, content.childCount)
        // The view found in the first pass now shows GREEN, so the overlay was reused rather than
        // added again.
        assertEquals(Color.GREEN, (navigationBar.background as ColorDrawable).color)
        assertEquals(0, page.paddingTop)
        assertEquals(40, page.paddingBottom)
        // With the cutout now 0, the recorded top height comes from the status inset, 60, even
        // though that bar is hidden.
        assertEquals(60, SystemInfoRegistry.safeStatusBarHeight)
    }
}
