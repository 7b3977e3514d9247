/*
 * Forwards every item of a flow to a LocaleChangeHandler bound to the given activity.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class LocaleChangeCollector(
    val flow: Flow<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: MainActivity
) {
    suspend fun collect() {
        // Passing false turns off the handler's lifecycle check, so minState has no effect.
        flow.collect(LocaleChangeHandler(false, lifecycleOwner, minState, activity))
    }
}
