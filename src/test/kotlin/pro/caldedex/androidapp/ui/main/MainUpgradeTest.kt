package pro.caldedex.androidapp.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import caldedex.standin.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.ActivityCallbackRegistry
import unnamed.ReadPreferences

/**
 * The main screen's upgrade check (job 54): on start (China build) MainViewModel asks the server
 * (androidUpgrading, on the backend stand-in) for a release newer than the app's build and the
 * screen shows the upgrade popup; a skipped release is not offered again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MainUpgradeTest {

    private val server = TestBackend.server

    @Before
    fun signedIn() {
        LibraryKit.signIn()
        RegionConstants.updateRuntimeRegion(RegionConstants.packageRegion)
        ActivityCallbackRegistry.depth = 0
        ReadPreferences.instance.nextSyncTime = 0
    }

    /** The main screen as the launcher opens it; the popup's version text, once the check answered. */
    private fun start(): TextView? {
        EngineParseHelper.destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        // The check answers on the main thread; none is shown when none came within two seconds.
        val end = System.currentTimeMillis() + 2000
        var version: TextView? = null
        while (version == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            version = windowViews().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.version)?.takeIf { v -> v.isShown } }
            Thread.sleep(20)
        }
        version?.rootView?.findViewById<View>(R.id.update)?.let { skip ->
            assertEquals(main.get().getString(R.string.upgrade_change_log), version.rootView.findViewById<TextView>(R.id.change_log).text)
            skip.performClick()
        }
        main.pause().stop().destroy()
        return version
    }

    @Test
    fun newerRelease_showsItsVersion_aSkippedOneIsNotOfferedAgain_andTheInstalledBuildNever() {
        server.publishRelease("9.0", 300_000_000, "https://example.org/app-9.0.apk")
        assertEquals("9.0", start()!!.text)
        // Skipped in the popup: the next start offers it no more.
        assertNull(start())

        server.publishRelease("installed", DataUtils.getVersionCode(App.instance), "https://example.org/app-installed.apk")
        assertNull(start())
    }

    /** The views the window manager holds (the popups sit there). */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
