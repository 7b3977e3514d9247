/*
 * Adds a lifecycle observer that shows the archived notice on resume while the registry flag is
 * set to show. It then sets the flag to hide, so the notice appears once.
 */
package pro.caldedex.androidapp.common.delegate

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.SystemInfo
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.utils.ShowNotificationUtils

class ArchiveNotificationImp : ArchiveNotification {
    override fun registerArchiveNotification(lifecycle: Lifecycle, activity: Activity) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            // The check runs on every resume, not only once at creation. A flag set to show while
            // the activity is in the background is still picked up when it returns.
            override fun onResume(owner: LifecycleOwner) {
                if (SystemInfoRegistry.archiveNotification == SystemInfo.ARCHIVE_NOTIFICATION_SHOW) {
                    ShowNotificationUtils.showNotification(activity, activity.getString(R.string.archived_notice))
                    // Resetting after showing means the notice stays hidden until the flag is set
                    // to show again.
                    SystemInfoRegistry.archiveNotification = SystemInfo.ARCHIVE_NOTIFICATION_HIDE
                }
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }
        })
    }
}
