/*
 * Shows the loading indicator, enqueues work on TaskFactory, then refreshes the model's collects;
 * nothing runs if the model blocks actions.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.LoadingIndicator
import unnamed.TaskFactory

class CollectFragmentViewModelRefreshAction(
    private val model: CollectFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (model.shouldBlockAction()) {
            return
        }

        LoadingIndicator.show(true)

        val task =
            TaskFactory
        // The flag is the negation of the online check.
        task.enqueue(!task.isOnline())

        model.refreshCollects()
    }
}
