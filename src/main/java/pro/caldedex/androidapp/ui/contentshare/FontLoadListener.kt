/*
 * Handles the result of a font download for a ContentShareFragment. Completion more than 1000 ms
 * after startTime applies fontBean through onFontSelected; otherwise, if the progress popup exists
 * and reports isSuccess, a FontSelectCallback is attached to it instead.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.androidnetworking.error.ANError
import com.caldedex.data.bean.webview.FontBean
import com.androidnetworking.interfaces.DownloadListener

class FontLoadListener constructor(val startTime: Long, val fragment: ContentShareFragment, val fontBean: FontBean) :
    DownloadListener {
    override fun onDownloadComplete() {
        // After more than a second apply the font directly, otherwise hand it to the visible popup
        if (System.currentTimeMillis() - startTime > 1000) {
            ContentShareFragment.onFontSelected(fragment, fontBean)
        } else if (fragment.progressPopup != null) {
            val popup = fragment.progressPopup!!
            if (popup.isSuccess) {
                fragment.progressPopup!!.callback = FontSelectCallback(fragment, fontBean)
            }
        }
    }

    /**
     * Errors only dismiss the popup when it exists and reports isSuccess; otherwise nothing
     * happens.
     */
    override fun onError(error: ANError) {
        if (fragment.progressPopup != null) {
            val popup = fragment.progressPopup!!
            if (popup.isSuccess) {
                fragment.progressPopup!!.dismiss()
            }
        }
    }
}
