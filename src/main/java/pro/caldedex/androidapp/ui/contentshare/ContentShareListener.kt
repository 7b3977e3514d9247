/*
 * Links a network download to a progress popup, starting the request when the popup appears and
 * cancelling it when the popup is dismissed.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup

class ContentShareListener constructor(
    private val infoCallback: ANRequest,
    private val responseListener: DownloadListener
) : ProgressPopup.Callback {
    /**
     * Download progress and results go to the listener given at construction.
     */
    override fun onShow() {
        infoCallback.startDownload(responseListener)
    }

    override fun onDismiss() {
        // Every dismissal cancels the download, however the popup closed.
        infoCallback.cancel(true)
    }
}
