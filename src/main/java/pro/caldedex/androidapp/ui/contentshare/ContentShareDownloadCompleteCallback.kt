/*
 * Progress callback that ignores start and update events; once the popup's automatic progress
 * finishes, it tells the fragment the selected font download is complete.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.callback.ProgressAutoCallback

class ContentShareDownloadCompleteCallback(val fragment:ContentShareFragment,private val selectFontbean:FontBean) :
    ProgressAutoCallback {
    override fun onProgressStart() {

    }

    override fun onProgressUpdate(percent: Int) {

    }

    override fun onProgressComplete() {
        fragment.downloadComplete(selectFontbean)
    }
}
