/*
 * Makes sure the named folder under the export directory exists, then returns the list from
 * unzipArchiveOf for the given archive and that folder.
 */
package unnamed

import java.io.File

suspend fun saveFile(dialog: MarkExportDialog, s: String, file: File): List<*> {
    val file1 = File(getExportDir(), s)
    if (!file1.exists()) {
        file1.mkdirs()
    }
    return MarkExportDialog.unzipArchiveOf(dialog, file, File(getExportDir(), s))
}
