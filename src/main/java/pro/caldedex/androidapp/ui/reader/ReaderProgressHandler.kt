package pro.caldedex.androidapp.ui.reader

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.ViewUtils

class ReaderProgressHandler(
    val callback: ANRequest,
    val readerActivity: ReaderActivity,
    val errorListener: DownloadListener
) : ProgressPopup.Listener {

    override fun onProgressStarted() {
        this.callback.startDownload(this.errorListener)
    }

    override fun onProgressFinished() {
        // Set before the panel is shown and dismissed, so code reacting to either already sees
        // progress finished.
        this.readerActivity.setProgressFinished(true)
        val askAiPanel: ProgressPopup = ReaderActivity.getAskAiPanel(this.readerActivity)
        ViewUtils.show(askAiPanel)
        askAiPanel.dismiss()
    }
}
