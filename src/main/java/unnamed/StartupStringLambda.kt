/*
 * A suspending startup step that calls waitFor("0"), then waitForMessage with the app's name
 * string resource.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R

/**
 * The calls run in order, so waitForMessage starts only after waitFor returns.
 */
val startupStringLambda: suspend CoroutineScope.() -> Unit = {
    waitFor("0")
    waitForMessage(App.appContext().getString(R.string.app_name))
}
