package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.InfoCallback
import unnamed.ResponseListener

class ContentShareListener constructor(
    private val infoCallback: InfoCallback,
    private val responseListener: ResponseListener
) : ProgressPopup.Callback {
    override fun onShow() {
        infoCallback.show(responseListener)
    }

    override fun onDismiss() {
        // Every dismissal reports true, however the popup closed; infoCallback receives this same
        // listener.
        responseListener.onResult(true)
    }
}
