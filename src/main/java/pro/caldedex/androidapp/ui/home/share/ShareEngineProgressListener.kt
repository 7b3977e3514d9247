/*
 * Forwards progress-popup events to a ProgressCallback: onStart sets the callback cancelled and
 * dismisses the popup, while onComplete passes the stored DownloadListener to the callback.
 */
package pro.caldedex.androidapp.ui.home.share

import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import unnamed.ProgressCallback

class ShareEngineProgressListener(private val callback: ProgressCallback, private val popup: ShareEnginePopup, private val downloadListener: DownloadListener) : FileProgressPopup.ProgressActionListener {
    override fun onStart() {
        callback.setCancelled(true);
        // Throws if the popup's fileProgressPopup is null at this point.
        popup.fileProgressPopup!!.dismiss()
    }

    override fun onComplete() {
        callback.onFinished(downloadListener)
    }
}
