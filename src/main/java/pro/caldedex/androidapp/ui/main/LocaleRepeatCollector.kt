/*
 * Chooses how the activity consumes the event-bus flow. When repeating is false, the work runs
 * through repeatOnLifecycle: it starts each time the owner reaches minState and is cancelled when
 * the state drops below it. When repeating is true, the flow is collected directly with a
 * LocaleEventCollector.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

class LocaleRepeatCollector(
    private val repeating: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<EventBus.Bus?>,
    private val flowOwner: LifecycleOwner,
    private val activity: MainActivity,
) {

    /**
     * In both branches this suspends for a long time: repeatOnLifecycle returns only when the
     * lifecycle is destroyed, and direct collection returns only when the flow completes or the
     * caller is cancelled.
     */
    suspend fun collect() {
        if (!repeating) {
            // The job itself is the block that runs each time the lifecycle reaches minState
            lifecycleOwner.repeatOnLifecycle(
                minState,
                PushListCollectorJob(
                    flow,
                    flowOwner,
                    minState,
                    null,
                    activity
                )
            )
        } else {
            // Not scoped to any lifecycle.
            flow.collect(
                LocaleEventCollector(
                    true,
                    flowOwner,
                    minState,
                    activity
                )
            )
        }
    }
}
