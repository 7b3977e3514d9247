/*
 * Binds a download request to a progress popup, so the download starts when the popup appears.
 */
package pro.caldedex.androidapp.ui.theme

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup


class MarkConfigProgressCallback(
    private val infoCallback: ANRequest,
    private val responseListener: DownloadListener
) : ProgressPopup.Listener {
    override fun onShow() {
        infoCallback.startDownload(responseListener)
    }

    override fun onDismiss() {
        // Dismissing the popup cancels the request, so the download stops along with it.
        infoCallback.cancel(true)
    }
}
