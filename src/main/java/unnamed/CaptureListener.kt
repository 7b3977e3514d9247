/*
 * Bridges progress popup callbacks to a network request: capture start begins the download, and
 * capture end cancels it and closes the export dialog's progress dialog.
 */
package unnamed

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup

class CaptureListener (
    private val infoCallback: ANRequest,
    private val dialog: MarkExportDialog,
    private val errorListener: DownloadListener
) : ProgressPopup.Callback {

    override fun onCaptureStart() {
        infoCallback.startDownload(errorListener)
    }

    override fun onCaptureEnd() {
        infoCallback.cancel(true)
        // Dismissal is skipped when no progress dialog is returned.
        MarkExportDialog.getProgressDialog(dialog)?.dismiss()
    }
}
