package unnamed

import pro.caldedex.androidapp.ui.main.PopupController

class CallbackAdapter(
        private val infoCallback: InfoCallback,
        private val listener: ErrorListener
): PopupController.ProgressPopup {

    override fun show() {
        infoCallback.onBind(listener)
    }

    /**
     * Tells the listener first, then cancels the current popup if one exists.
     */
    override fun dismiss() {
        listener.onDismiss(true)
        ImagePickHelper.currentPopup.popup()?.cancel()
    }
}
