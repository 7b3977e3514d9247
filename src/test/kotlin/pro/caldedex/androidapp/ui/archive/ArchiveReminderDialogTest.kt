/*
 * Checks under Robolectric that the archive reminder, shown through an XPopup builder that itself
 * allows back presses, ignores a back key, and that tapping its proceed text inside the Compose
 * content dismisses it and stores ARCHIVE_REMINDER_HIDE in SystemInfoRegistry. The registry value
 * outlives a test, so setUp saves it and forces SHOW for a known start, and tearDown puts the
 * saved value back.
 */
package pro.caldedex.androidapp.ui.archive

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.SystemInfo
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.LibraryKit
import unnamed.AppContextRegistry

/**
 * The archive reminder stays through a back press; tapping its proceed button closes it and
 * stores that the reminder is not to be shown again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArchiveReminderDialogTest {

    /**
     * The initializer is replaced by the value read in setUp.
     */
    private var archiveReminder = SystemInfo.ARCHIVE_REMINDER_SHOW

    @Before
    fun setUp() {
        // Registers the Robolectric application with AppContextRegistry before SystemInfoRegistry
        // is read or written.
        AppContextRegistry.register(RuntimeEnvironment.getApplication())
        archiveReminder = SystemInfoRegistry.archiveReminder
        SystemInfoRegistry.archiveReminder = SystemInfo.ARCHIVE_REMINDER_SHOW
    }

    @After
    fun tearDown() {
        SystemInfoRegistry.archiveReminder = archiveReminder
    }

    @Test
    fun backDoesNotCloseTheReminderItsProceedButtonDoesAndHidesItForGood() {
        // use closes the controller as the block ends, which destroys the activity.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContentView(FrameLayout(activity))
            // Built the way the app shows it: the builder allows back, the dialog itself refuses it.
            val dialog = XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ArchiveReminderDialog(activity))
                .show() as ArchiveReminderDialog
            // Runs the show posted to the main looper before isShow is read.
            ShadowLooper.idleMainLooper()
            assertTrue(dialog.isShow)

            // Only a key-up is sent; the dialog must still show after it.
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(dialog.isShow)

            val composeView = dialog.findViewById<ComposeView>(R.id.compose_view)
            // The ComposeView's first child hosts the composition; tapCompose finds the text there
            // and returns whether it tapped it.
            val owner = composeView.getChildAt(0) as ViewGroup
            assertTrue(LibraryKit.tapCompose(owner, activity.getString(R.string.archive_reminder_proceed)))
            // Runs the dismissal and the stored setting before they are checked.
            ShadowLooper.idleMainLooper()

            assertFalse(dialog.isShow)
            assertEquals(SystemInfo.ARCHIVE_REMINDER_HIDE, SystemInfoRegistry.archiveReminder)
        }
        // Let the destroyed activity's composition finish tearing down.
        ShadowLooper.idleMainLooper()
    }
}
