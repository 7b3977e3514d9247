/*
 * Finishes an export download. On the IO dispatcher it creates the cache path named fileName if
 * that path is missing, then gets zip entries for the temp file from the dialog. After that it
 * ends the dialog's loading state and reports the result in a toast.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import kotlinx.coroutines.withContext
import java.io.File
import pro.caldedex.androidapp.R
import unnamed.CacheDirProvider
import unnamed.ClipboardUtils
import unnamed.DispatcherProvider
import unnamed.ToastUtils

public suspend fun handleDownloadComplete(
    dialog: ExportDialog,
    fileName: String,
    tempFile: File,
    count: Int
) {
    // Prepare the target directory and collect the entries off the main thread
    val entries = withContext(DispatcherProvider.io) {
        val downloadFile = File(CacheDirProvider.cacheDir(), fileName)
        if (!downloadFile.exists()){
            downloadFile.mkdirs()
        }
        dialog.zipEntriesOf(tempFile, downloadFile)
    }
    // An empty entry list counts as a failed download, so an error toast is shown instead of the
    // path.
    if (entries.isEmpty()) {
            dialog.dismissLoading()
            ToastUtils.show(dialog.context as Activity, R.string.download_error)
        } else {
            (dialog.context as Activity).runOnUiThread(object : Runnable {
                override fun run() {
                    dialog.dismissLoading()
                    ToastUtils.show(
                        dialog.context as Activity,
                        String.format(
                            dialog.context.getString(R.string.download_directory),
                            File(CacheDirProvider.cacheDir(),fileName).absolutePath
                        ),
                        10000
                    )
                    // The temp file is deleted only on success, after zipEntriesOf has used it.
                    tempFile.delete()
                    // The entries are copied to the clipboard only for a single export, such as
                    // count 1 and not 2.
                    if (count <= 1) {
                        ClipboardUtils.copyToClipboard(dialog.context, entries)
                    }
                }
            })
        }
}
