package unnamed

import pro.caldedex.androidapp.ui.main.ProgressPopup

class ShareEngineProgressListener(
    private val infoCallback: InfoCallback,
    private val shareEngineDialog: ShareEngineDialog,
    private val errorListener: ErrorListener,
) : ProgressPopup.Listener {

    override fun onStart() {
        infoCallback.update(errorListener)
    }

    override fun onFinish() {
        infoCallback.setLoading(true)
        // Skipped when no progress dialog exists; loading is still set beforehand.
        shareEngineDialog.getProgressDialog()?.dismiss()
    }

}
