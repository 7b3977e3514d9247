package unnamed

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.PopupController

class CallbackAdapter(
        private val infoCallback: ANRequest,
        private val listener: DownloadListener
): PopupController.ProgressPopup {

    override fun show() {
        infoCallback.startDownload(listener)
    }

    /**
     * Cancels the download first, then cancels the current popup if one exists.
     */
    override fun dismiss() {
        infoCallback.cancel(true)
        ImagePickHelper.currentPopup.popup()?.cancel()
    }
}
