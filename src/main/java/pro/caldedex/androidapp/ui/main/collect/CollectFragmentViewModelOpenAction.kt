/*
 * Calls the model's navigator to navigate with null and false, skipped when actions are blocked or
 * no navigator is set.
 */
package pro.caldedex.androidapp.ui.main.collect

class CollectFragmentViewModelOpenAction(
    private val model: CollectFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (model.shouldBlockAction()) {
            return
        }

        model.navigator?.navigate(null, false)
    }
}
