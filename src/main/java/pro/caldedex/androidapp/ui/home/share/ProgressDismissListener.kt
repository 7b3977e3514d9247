/*
 * Routes a file progress popup's cancel and complete actions to the inbox folder and to the
 * copy-and-export dialog, which holds the popup.
 */
package pro.caldedex.androidapp.ui.home.share

import com.androidnetworking.interfaces.DownloadListener
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import unnamed.InboxFolder

class ProgressDismissListener(
    private val inboxFolder: InboxFolder,
    private val dialog: MarkCopyAndExportDialog,
    private val downloadListener: DownloadListener?,
) :
    FileProgressPopup.ProgressActionListener {

    override fun onCancel() {
        // The folder learns of the cancellation before the popup closes; a null popup is skipped.
        inboxFolder.onProgressCancelled(true)
        dialog.progressPopup?.dismiss()
    }

    override fun onComplete() {
        // The stored listener, possibly null, is passed on unchanged.
        dialog.onProgressComplete(downloadListener)
    }
}
