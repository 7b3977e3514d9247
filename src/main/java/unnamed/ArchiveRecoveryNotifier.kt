/*
 * Offers to recover an archive whenever the observed lifecycle resumes and RecoveryStore holds
 * pending data. The card shows the archive title, and confirming opens recovery for that title and
 * clears the shared pending value. Whether or not the user answers, a coroutine clears that value
 * 2000 ms after the card is shown.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.common.delegate.ReaderArchiveRecoveryNotificationData

class ArchiveRecoveryNotifier {

    fun observe(lifecycle: Lifecycle,hostActivity: Activity) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Captured locally, so confirm() still uses this title if the store is cleared
                // before the user taps.
                val data: ReaderArchiveRecoveryNotificationData? = RecoveryStore.pendingData
                if (data != null) {
                    ToastUtils.showConfirmCardText(
                        hostActivity,
                        String.format(
                            hostActivity.getString(R.string.archive_recovery_confirm_message),
                            data.archiveTitle
                        ),
                        object : CancelCallback {
                            override fun confirm() {
                                NavigationHelper.openArchiveRecovery(
                                    hostActivity,
                                    data.archiveTitle,
                                )
                                // Cleared only after navigation, so a confirmed record is not
                                // offered again on the next resume.
                                RecoveryStore.pendingData = null
                            }

                            override fun cancel() {
                                // No action needed if cancel is clicked
                            }
                        },
                        false
                    )
                    // 附加超时自动清除
                    if (RecoveryStore.pendingData != null) {
                        // Each resume with pending data starts its own timer;
                        // lifecycle.coroutineScope cancels it if the lifecycle is destroyed first.
                        lifecycle.coroutineScope.launch {
                            delay(2000)
                            RecoveryStore.pendingData = null  // 2秒后自动清除
                        }
                    }
                }
            }
            // The remaining callbacks do nothing; only resume reacts.
            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {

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
