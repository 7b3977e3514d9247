/*
 * Runnable that moves the reader's current index back to zero.
 */
package pro.caldedex.androidapp.ui.reader

class IndexResetRunnable(val readerActivity: ReaderActivity) : Runnable {

    override fun run() {
        // Already at zero: onIndexChanged is not called.
        if (this.readerActivity.getCurrentIndex() != 0) {
            ReaderActivity.onIndexChanged(this.readerActivity, 0)
        }
    }
}
