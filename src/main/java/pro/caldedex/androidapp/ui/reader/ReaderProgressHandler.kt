package pro.caldedex.androidapp.ui.reader

import com.androidnetworking.common.ANRequest
import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.ProgressPopup
import kotlin.jvm.internal.Intrinsics

class ReaderProgressHandler(
    val callback: ANRequest,
    val readerActivity: ReaderActivity,
    val errorListener: DownloadListener
) : ProgressPopup.Listener {

    override fun onProgressStarted() {
        this.callback.startDownload(this.errorListener)
    }

    override fun onProgressFinished() {
        // Set before the panel is dismissed, so code reacting to it already sees
        // progress finished.
        this.readerActivity.setProgressFinished(true)
        val askAiPanel: ProgressPopup = ReaderActivity.getAskAiPanel(this.readerActivity)
        Intrinsics.checkNotNull(askAiPanel)
        askAiPanel.dismiss()
    }
}
