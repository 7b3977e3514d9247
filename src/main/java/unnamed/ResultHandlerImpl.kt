package unnamed

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.MainDialog.ResultHandler

/**
 * Bridges ResultHandler callbacks to a single download request.
 */
class ResultHandlerImpl(
    private val infoCallback: ANRequest,
    private val errorListener: DownloadListener
) : ResultHandler {
    override fun onStart() {
        // Starts the request, with errorListener as its download listener.
        infoCallback.startDownload(errorListener)
    }

    override fun setEnabled() {
        // Passing true forces cancellation of the request.
        infoCallback.cancel(true)
    }
}
