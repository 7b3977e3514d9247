/*
 * Runs saveFile on the main context and reports the result. If the list is empty, it shows a
 * resource toast and stops. Otherwise, on the UI thread, it calls onExportStarted, shows a toast
 * with the folder's absolute path, opens the listed files and deletes the archive.
 */
package unnamed

import android.app.Activity
import java.io.File
import kotlinx.coroutines.withContext

suspend fun MarkExportDialog.showExportResult(s: String, file: File) {
    val list = withContext(mainContext()) {
        saveFile(this@showExportResult, s, file)
    }
    if (list.isEmpty()) {
        ToastUtils.showResTextToast(context as Activity, 2131953228)
        return
    }

    (context as Activity).runOnUiThread {
        onExportStarted()

        val activity = context as Activity
        val token = Holder2.current
        ToastUtils.showToastWithDuration(
            activity,
            String.format(
                context.getString(2131953225),
                *arrayOf(File(getExportDir(), s).absolutePath),
            ),
            10000,
        )
        FileOpener.openExportedFiles(context, list)
        // The archive is removed only on this non-empty path, after the files are opened.
        file.delete()
    }
}
