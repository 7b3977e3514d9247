/*
 * Wraps a reload of the reader activity's content as a Runnable for code that accepts one.
 */
package pro.caldedex.androidapp.ui.reader

internal class ReaderActivityRunnable(
    private val activity: ReaderActivity
) :
    Runnable {
    override fun run() {
        activity.reloadContent()
    }
}
