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

    // The popup's action starts the download again.
    override fun onConfirm() {
        this.callback.startDownload(this.errorListener)
    }

    // The popup's cancel button stops the download and closes the popup.
    override fun onCancel() {
        this.callback.cancel(true)
        // Set before the panel is dismissed, so code reacting to it already sees
        // progress finished.
        this.readerActivity.isProgressUpdating = false
        val askAiPanel: ProgressPopup? = this.readerActivity.askAiPanel
        Intrinsics.checkNotNull(askAiPanel)
        askAiPanel!!.dismiss()
    }
}
