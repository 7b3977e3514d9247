package pro.caldedex.androidapp.common

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.db.registry.SystemInfo
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.utils.showArchiveReminder

/**
 * Shows the archive reminder that the reader deferred (archiveReminder set to DEFER) on the next
 * screen that resumes, and sets it back to SHOW first so that it is shown once.
 */
class ArchiveDeferReminderImp : ArchiveDeferReminder {

    override fun registerArchiveDeferReminder(lifecycle: Lifecycle, context: Context) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (SystemInfoRegistry.archiveReminder == SystemInfo.ARCHIVE_REMINDER_DEFER) {
                    SystemInfoRegistry.archiveReminder = SystemInfo.ARCHIVE_REMINDER_SHOW
                    owner.lifecycleScope.launch {
                        delay(200)
                        context.showArchiveReminder()
                    }
                }
            }
        })
    }
}
