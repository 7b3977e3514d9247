package unnamed

class RecycleBinFragmentCallback(@JvmField val fragment: RecycleBinFragment) : CancelCallback {
    /**
     * Cancelling needs no action; the recycle bin is left untouched.
     */
    override fun cancel() {}

    // Confirmed: have the fragment's view model empty the recycle bin
    override fun confirm() {
        RecycleBinFragment.getViewModelOf(fragment).emptyRecycleBin()
    }
}
