/*
 * Asks the model's navigator to go back, and does nothing if the model blocks actions or has no
 * navigator.
 */
package pro.caldedex.androidapp.ui.main.collect

class CollectFragmentViewModelBackAction(
    private val model: CollectFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (model.shouldBlockAction()) {
            return
        }

        model.navigator?.navigateBack()
    }
}
