/*
 * Follows the refresh action's path, except that it calls TaskFactory's execute rather than
 * enqueue before refreshing collects.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.LoadingIndicator
import unnamed.TaskFactory

class CollectFragmentViewModelSyncAction(
    private val model: CollectFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (model.shouldBlockAction()) {
            return
        }

        LoadingIndicator.show(true)

        val task =
            TaskFactory
        // The argument is true exactly when TaskFactory reports not online.
        task.execute(!task.isOnline())

        model.refreshCollects()
    }
}
