/*
 * A no-argument callable that does nothing when invoked, returning Unit.
 */
package pro.caldedex.androidapp.ui.main.collect

class CollectFragmentViewModelEmptyTask : Function0<Unit> {
    override fun invoke() {
    }
}
