package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.ui.main.ProgressPopup

import unnamed.InfoCallback
import unnamed.ResponseListener

/**
 * Ties the listener to the popup: attached when shown, dismissed when closed.
 */
class MarkConfigProgressCallback(
    private val infoCallback: InfoCallback,
    private val responseListener: ResponseListener
) : ProgressPopup.Listener {
    override fun onShow() {
        infoCallback.attach(responseListener)
    }

    override fun onDismiss() {
        responseListener.dismiss(true)
    }
}
