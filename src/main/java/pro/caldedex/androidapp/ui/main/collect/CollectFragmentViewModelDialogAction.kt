/*
 * Asks the model's navigator to show a dialog, passing null, unless the model blocks actions or
 * has no navigator.
 */
package pro.caldedex.androidapp.ui.main.collect

class CollectFragmentViewModelDialogAction(
    private val model: CollectFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (model.shouldBlockAction()) {
            return
        }

        model.navigator?.showDialog(null)
    }
}
