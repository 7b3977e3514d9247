/*
 * A no-argument callback that opens the home screen using the fragment's context.
 */
package unnamed

class ContextCallback(
    @JvmField val fragment: SummaryDetailFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        this.openPage()
        return Unit
    }

    fun openPage() {
        NavigationHelper.openHome(fragment.requireContext())
    }
}
