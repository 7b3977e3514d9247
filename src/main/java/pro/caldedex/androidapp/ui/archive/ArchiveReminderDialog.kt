/*
 * Shows a reminder dialog whose confirm action closes it and stores a registry flag that hides the
 * archive reminder.
 */
package pro.caldedex.androidapp.ui.archive

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pro.caldedex.androidapp.common.CaldedexComposeDialog
import pro.caldedex.androidapp.db.registry.SystemInfo
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry

class ArchiveReminderDialog(context: Context) : CaldedexComposeDialog(context) {
    @Composable
    override fun renderContent() {
        // Keyed on this dialog, so recompositions reuse the same callback.
        val onConfirm = remember(this) {
            {
                dismissDialog()
                SystemInfoRegistry.archiveReminder = SystemInfo.ARCHIVE_REMINDER_HIDE
            }
        }
        ArchiveReminder(onConfirm)
    }

    init {
        // Not cancelable, so closing relies on the confirm action that writes the hide flag.
        isCancelable = false
    }
}
