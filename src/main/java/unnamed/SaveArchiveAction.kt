/*
 * Dismisses the popup after a delay only when an archive is pending, checkSaved reports unsaved,
 * and canDismiss allows it.
 */
package unnamed

suspend fun saveArchiveAction(capturedSession: BasePopup) {
    if (ArchiveController.isArchivePending()) {
        val done = ArchiveController.checkSaved()
        if (done || !capturedSession.canDismiss()) {
            return
        }
        capturedSession.dismissDelayed()
    }
}
