/*
 * Ties a progress popup to a network download: the popup's start launches the request, and its
 * finish cancels the request and dismisses any progress dialog.
 */
package unnamed

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup

class ShareEngineProgressListener(
    private val infoCallback: ANRequest,
    private val shareEngineDialog: ShareEngineDialog,
    private val errorListener: DownloadListener,
) : ProgressPopup.Listener {

    override fun onStart() {
        // Results go to the supplied DownloadListener, not to the popup.
        infoCallback.startDownload(errorListener)
    }

    override fun onFinish() {
        infoCallback.cancel(true)
        // Skipped when no progress dialog exists; the request is still cancelled beforehand.
        shareEngineDialog.getProgressDialog()?.dismiss()
    }

}
