/*
 * A no-argument function object that marks first launch in AppState, then starts the sync manager.
 */
package pro.caldedex.androidapp.ui.welcome

import pro.caldedex.androidapp.App
import unnamed.AppState

object WelcomeInitializer : () -> Unit {

    override fun invoke() {
        AppState.isFirstLaunch = true
        App.appComponent.getSyncManager().start()
    }

}
