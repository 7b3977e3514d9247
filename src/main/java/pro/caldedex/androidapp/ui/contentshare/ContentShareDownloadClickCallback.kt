/*
 * Ties a download request to the progress popup's buttons: cancel stops the request, and retry
 * restarts the same download with the same listener.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.FileProgressPopup

class ContentShareDownloadClickCallback(val builder: ANRequest, private val downloadListener: DownloadListener) :
    FileProgressPopup.ClickCallback {
    override fun cancle() {
        builder.cancel(true)
    }

    override fun retry() {
        builder.startDownload(downloadListener)
    }
}
