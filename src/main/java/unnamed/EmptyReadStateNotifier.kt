/*
 * Callback over a ReadState that asks the controller's view model to show a notice when the state
 * is empty.
 */
package unnamed

import pro.caldedex.androidapp.ui.main.home.ReadState

class EmptyReadStateNotifier(
    private val controller: HomeReadStateController,
) : Function1<ReadState, Unit> {
    override fun invoke(state: ReadState): Unit {
        clearState(state)
    }

    fun clearState(it: ReadState) {
        // Null children and an empty list are both treated as empty.
        if (it.children.isNullOrEmpty()) {
            controller.viewModel.showNotice()
        }
    }
}
