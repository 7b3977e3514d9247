/*
 * A no-argument callable whose invocation does nothing and returns Unit.
 */
package pro.caldedex.androidapp.ui.main.collect

class CollectFragmentViewModelEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
