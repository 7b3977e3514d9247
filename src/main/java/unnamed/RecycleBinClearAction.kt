/*
 * Confirming asks the fragment's view model to clear everything, and cancelling does nothing.
 */
package unnamed

class RecycleBinClearAction(val fragment: RecycleBinFragment) : CancelCallback {

    override fun cancel() {}

    override fun confirm() {
        RecycleBinFragment.getViewModelOf(fragment).clearAll()
    }
}
