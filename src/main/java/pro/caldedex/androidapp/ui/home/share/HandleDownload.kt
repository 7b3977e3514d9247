/*
 * Extracts a zip into a named cache subdirectory on the IO dispatcher, then reports the result
 * through the dialog's loading state, toasts and clipboard.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pro.caldedex.androidapp.R
import unnamed.CacheDirProvider
import unnamed.ClipboardUtils
import unnamed.ToastUtils

private suspend fun handleDownload(
    dialog: MarkCopyAndExportDialog,
    cacheDirName: String,
    zipFile: File,
    size: Int
) {
    // Creates the subdirectory first so extraction has a target.
    val entries = withContext(Dispatchers.IO) {
        val realCacheDir = File(CacheDirProvider.cacheDir(), cacheDirName)
        if (!realCacheDir.exists()) {
            realCacheDir.mkdirs()
        }
        dialog.extractEntries(zipFile, File(CacheDirProvider.cacheDir(), cacheDirName))
    }
    // If nothing was extracted, loading is hidden and the copy_space_left toast is shown. The zip
    // is kept.
    if (entries.isEmpty()) {
        (dialog.context as Activity).runOnUiThread { dialog.hideLoading() }
        ToastUtils.show(dialog.context as Activity, R.string.copy_space_left)
    } else {
        // Results are reported on the main thread
        (dialog.context as Activity).runOnUiThread {
            dialog.hideLoading()
            // The message embeds the cache subdirectory's absolute path so the user sees where
            // files landed.
            val toastEntries = String.format(
                dialog.context.getString(R.string.copy_to_clipboard),
                File(CacheDirProvider.cacheDir(), cacheDirName).absolutePath
            )
            ToastUtils.show(
                dialog.context as Activity,
                toastEntries, 10_000
            )
            // The zip is removed only once something was extracted.
            zipFile.delete()
            // Lines are copied only for a size of 0 or 1; a size of 3 shows the toast alone.
            if (size <= 1) {
                ClipboardUtils.copyLines(dialog.context, entries)
            }
        }
    }
}
