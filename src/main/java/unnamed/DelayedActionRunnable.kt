/*
 * Runnable that clears the view model's interrupted-reading state when run.
 */
package unnamed

class DelayedActionRunnable(val controller: HomeReadStateController) : Runnable {
    override fun run() {
        controller.viewModel.clearInterruptedReading()
    }
}
