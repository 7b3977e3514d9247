/*
 * On confirm, reloads the fragment's view model; cancelling does nothing.
 */
package unnamed

class ReloadCancelCallback(
   val fragment: SummaryDetailFragment
) : CancelCallback {

	override fun cancel() { /* NO-OP */ }

	override fun confirm() {
      SummaryDetailFragment.viewModel(fragment).reload()
	}
}
