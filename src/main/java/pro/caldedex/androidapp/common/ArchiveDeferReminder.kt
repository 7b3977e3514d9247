/*
 * Contract for attaching an archive defer reminder to a lifecycle, given a context.
 */
package pro.caldedex.androidapp.common

import android.content.Context
import androidx.lifecycle.Lifecycle

interface ArchiveDeferReminder {
  fun registerArchiveDeferReminder(lifecycle: Lifecycle, context: Context)

  companion object {
    private const val TAG = "ArchiveReminder"
  }
}
