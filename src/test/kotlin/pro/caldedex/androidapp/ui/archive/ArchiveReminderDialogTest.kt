package pro.caldedex.androidapp.ui.archive

import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArchiveReminderDialogTest {

    @Test
    fun backDoesNotCloseTheReminderOnlyItsOwnActionDoes() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContentView(FrameLayout(activity))
            // Built the way the app shows it: the builder allows back, the dialog itself refuses it.
            val dialog = XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ArchiveReminderDialog(activity))
                .show() as ArchiveReminderDialog
            assertTrue(dialog.isShow)

            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(dialog.isShow)

            dialog.dismissDialog()
            assertFalse(dialog.isShow)
        }
        // Let the destroyed activity's composition finish tearing down.
        ShadowLooper.idleMainLooper()
    }
}
