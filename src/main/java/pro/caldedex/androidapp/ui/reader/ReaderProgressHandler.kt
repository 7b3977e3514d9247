package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.ErrorListener
import unnamed.InfoCallback
import unnamed.ViewUtils

class ReaderProgressHandler(
    val callback: InfoCallback,
    val readerActivity: ReaderActivity,
    val errorListener: ErrorListener
) : ProgressPopup.Listener {

    override fun onProgressStarted() {
        this.callback.onInfo(this.errorListener)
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
