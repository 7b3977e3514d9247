/*
 * Forwards each flow value to MainActivity's navigation bar handler, collecting directly or only
 * while the receiver is at least minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * shared 为 true 时直接收集 flow，否则在 minState 生命周期内重复收集
 * */
internal suspend inline fun <LOWNER : LifecycleOwner, LSTATE : Lifecycle.State> LOWNER.collectOnLifecycle(
    shared: Boolean,
    minState: LSTATE,
    flow: Flow<*>,
    viewOwner: LifecycleOwner, mainActivity: MainActivity
) {
    if (!shared) {
        // Collection is cancelled when the lifecycle drops below minState and restarted when it
        // returns.
        repeatOnLifecycle(minState) {
            flow.collect { mainActivity.onNavigationBarDisplay(it as Int?, viewOwner) }
        }
    } else {
        // Values must be Boolean here and Int or null above, since another type throws
        // ClassCastException.
        flow.collect { mainActivity.onNavigationBarDisplay(it as Boolean, viewOwner, minState) }
    }
}
