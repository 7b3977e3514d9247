/*
 * Emits an app event and refreshes the model's state, then shows the upgrade only when enabled is
 * true.
 */
package pro.caldedex.androidapp.ui.main

import unnamed.AppEvents

internal class ShowUpgradeCoroutine(
    private val model: MainViewModel,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? {
        AppEvents.emit()
        MainViewModel.refreshState(model)
        if (enabled) {
            // Nothing happens when no navigator is set.
            model.navigator?.showUpgrade()
        }
        return Unit
    }
}
