/*
 * Reacts to the end of a font download started from MarkConfigActivity. On success it applies the
 * downloaded FontBean through the activity's static helper, either directly or after dismissing
 * the progress popup. On failure it only closes that popup. The caller supplies startTime, and its
 * age picks the success path.
 */
package pro.caldedex.androidapp.ui.theme

import com.androidnetworking.error.ANError
import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.ui.main.ProgressPopup
import com.androidnetworking.interfaces.DownloadListener
import unnamed.MainThreadTask

internal class FontLoadListener(
    private val startTime: Long,
    private val activity: MarkConfigActivity,
    private val bean: FontBean
) : DownloadListener {

    override fun onDownloadComplete() {
        // After more than a second the font is applied at once; otherwise the popup is dismissed first.
        if (System.currentTimeMillis() - startTime > 1000L) {
            MarkConfigActivity.applyFontFromActivity(activity, bean)
        } else if (activity.progressPopup() != null) {
            val current = activity.progressPopup()!!
            if (current.isValid()) {
                val popup: ProgressPopup = activity.progressPopup()!!
                // Passing the apply call as the dismissal callback makes the font apply only after
                // the popup has closed.
                popup.dismissThen(object : MainThreadTask {
                    override fun run() = MarkConfigActivity.applyFontFromActivity(activity, bean)
                })
            }
        }
    }

    /**
     * A failed download applies nothing, and the error object is never inspected.
     */
    override fun onError(error: ANError?) {
        if (activity.progressPopup() != null) {
            val current = activity.progressPopup()!!
            if (current.isValid()) {
                val popup: ProgressPopup = activity.progressPopup()!!
                popup.dismiss()
            }
        }
    }
}
