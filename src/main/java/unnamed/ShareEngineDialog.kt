/*
 * Exports an engine file by zipping it on the IO dispatcher into a folder named after the export,
 * under defaultFont, then on the UI thread hides the progress indicator, shows either the folder
 * path or an error, deletes the engine file and shares the zipped files.
 */
package unnamed

import android.app.Activity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Zips the engine into the export folder off the main thread, then shares the result
private suspend fun ShareEngineDialog.exportAndShare(name: String, exportEngine: File, exportCount: Int) {
    val list = withContext(Dispatchers.IO) {
        val outPath = File(defaultFont, name).apply {
            if (!exists()) mkdirs()
        }
        zipFilesFor(exportEngine, outPath)
    }
    // An empty list from zipFilesFor counts as a failed export.
    if (list.isEmpty()) {
        (context as Activity).runOnUiThread { hideProgress() }
        ToastUtils.showResTextToast(context as Activity, R.string.engine_export_error)
    } else {
        (context as Activity).runOnUiThread {
            showExportResult(name, exportEngine, exportCount, list)
        }
    }
}

private fun ShareEngineDialog.showExportResult(name: String, exportEngine: File, exportCount: Int, engines: List<File>) {
    hideProgress()
    ToastUtils.showToastWithDuration(
        context as Activity,
        String.format(
            context.getString(R.string.engine_export_to_sd),
            File(defaultFont, name).absolutePath
        ), 10000
    )
    // This runs only on the success path, so a failed export leaves the engine file in place.
    exportEngine.delete()
    if (exportCount > 1) {
        context.shareFiles(engines)
    } else {
        context.shareFiles(engines)
    }
}
