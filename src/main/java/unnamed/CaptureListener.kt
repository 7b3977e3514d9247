package unnamed

import pro.caldedex.androidapp.ui.main.ProgressPopup

class CaptureListener (
    private val infoCallback: InfoCallback,
    private val dialog: MarkExportDialog,
    private val errorListener: ErrorListener
) : ProgressPopup.Callback {

    override fun onCaptureStart() {
        errorListener.process(infoCallback)
    }

    override fun onCaptureEnd() {
        // Runs whether or not a dialog exists.
        errorListener.setEnabled(true)
        // With no progress dialog, nothing is dismissed.
        MarkExportDialog.getProgressDialog(dialog)?.dismiss()
    }
}
