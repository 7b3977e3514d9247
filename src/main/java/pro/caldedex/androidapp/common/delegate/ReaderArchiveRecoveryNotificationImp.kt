/*
 * Shows a recovery prompt when a tracked Activity resumes while the shared
 * readerArchiveRecoveryData is set. The registered observer reads that value on each onResume and
 * shows a notification naming its title. Confirming opens a search for that title and clears the
 * value. Otherwise a coroutine clears it two seconds later, so later resumes do not show the
 * prompt again.
 */
package pro.caldedex.androidapp.common.delegate

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import unnamed.NavigationHelper

class ReaderArchiveRecoveryNotificationImp : ReaderArchiveRecoveryNotification {
	override fun registerReaderArchiveRecoveryNotification(lifecycle: Lifecycle, activity: Activity) {
		val observer = object : DefaultLifecycleObserver {
			override fun onCreate(owner: LifecycleOwner) {
			}

			override fun onStart(owner: LifecycleOwner) {
			}

			override fun onResume(owner: LifecycleOwner) {
				// Copied to a local so the callbacks below keep this title even after the shared
				// field is cleared.
				val data = readerArchiveRecoveryData
				if (data != null) {
					ShowNotificationUtils.showArchive(activity, String.format(activity.getString(R.string.app_reader_archive_file_invalid_toast_message), data.title), object : ConfirmCallback {
						override fun confirm() {
							NavigationHelper.openSearch(activity, data.title)
							readerArchiveRecoveryData = null
						}

						// Cancelling leaves the field set; the delayed reset below clears it
						// instead.
						override fun cancle() {
						}
					}, false)
					if (readerArchiveRecoveryData != null) {//方式多次提示换资源，需要重置
						// Because this uses the lifecycle's coroutine scope, the reset is
						// cancelled if the lifecycle is destroyed before the two seconds pass,
						// leaving the field set.
						lifecycle.coroutineScope.launch {
							delay(2000)
							readerArchiveRecoveryData = null
						}
					}
				}
			}

			override fun onPause(owner: LifecycleOwner) {
			}

			override fun onStop(owner: LifecycleOwner) {
			}

			override fun onDestroy(owner: LifecycleOwner) {
			}
		}

		lifecycle.addObserver(observer)
	}
}
