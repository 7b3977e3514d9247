/*
 * Handles the end of a font download: slow downloads finish at once, while quick ones let the
 * visible progress popup animate first. On error, a visible popup switches to its error state.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.webview.FontBean

class ContentShareDownloadListener(val startStamp: Long, val fragment:ContentShareFragment, private val selectFontbean:FontBean) : DownloadListener {
    override fun onDownloadComplete() {
        // A download taking 1500 ms calls downloadComplete directly. One taking 400 ms starts the
        // popup's auto progress instead, which reaches downloadComplete through
        // ContentShareDownloadCompleteCallback.
        if (System.currentTimeMillis() - startStamp > 1000) {
            fragment.downloadComplete(selectFontbean)
        } else {
            if (fragment.fileProgressPopup != null && fragment.fileProgressPopup!!.isShow) {
                fragment.fileProgressPopup!!.startAutoPregress(ContentShareDownloadCompleteCallback(fragment,selectFontbean))
            }
        }

    }

    override fun onError(error: ANError) {
        if (fragment.fileProgressPopup != null && fragment.fileProgressPopup!!.isShow) {
            fragment.fileProgressPopup!!.updateError()
        }
    }
}
