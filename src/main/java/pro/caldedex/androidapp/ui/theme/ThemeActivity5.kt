/*
 * Picks how a flow is collected for the theme activity: normally it restarts with lifecycleOwner's
 * lifecycle, but when launchOnce is set it is collected once directly.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun themeActivity5(
    launchOnce: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    viewOwner: LifecycleOwner,
    activity: ThemeActivity
) {
    if (!launchOnce) {
        // repeatOnLifecycle suspends until lifecycleOwner is destroyed, rerunning its block each
        // time minState is reached.
        lifecycleOwner.repeatOnLifecycle(minState, ThemeActivityRepeat(flow, viewOwner, minState, null, activity))
    } else {
        // Collect directly instead of restarting with the lifecycle
        flow.collect(ThemeActivityLaunch(true, viewOwner, minState, activity))
    }
}
