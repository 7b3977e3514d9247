package unnamed

import pro.caldedex.androidapp.ui.main.MainDialog.ResultHandler

/**
 * Routes MainDialog results to the info callback and error listener.
 */
class ResultHandlerImpl(
    private val infoCallback: InfoCallback,
    private val errorListener: ErrorListener
) : ResultHandler {
    override fun onStart() {
        errorListener.onError(infoCallback)
    }

    override fun setEnabled() {
        // Never passes false; this handler only enables.
        infoCallback.setEnabled(true)
    }
}
