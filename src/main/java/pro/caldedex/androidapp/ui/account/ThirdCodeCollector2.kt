/*
 * Handles values exactly as ThirdCodeCollector does: only ThirdCode bus posts reach the activity's
 * handler, with a lifecycle gate only if requireState is set.
 */
package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.ThirdCodeEvent
import unnamed.EventBus

class ThirdCodeCollector2(
    private val requireState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: AccountActivity
) : FlowCollector<Any?> {

    /**
     * With requireState true and minState STARTED, a post arriving in CREATED is dropped rather
     * than queued, while one arriving in RESUMED passes.
     */
    override suspend fun emit(value: Any?) {
        val bus = value as EventBus.Bus?
        val lifecycleReady = !requireState || owner.lifecycle.currentState.isAtLeast(minState)
        // Only bus posts whose type is ThirdCodeEvent are handled
        if (lifecycleReady && bus != null && bus.clazz == ThirdCodeEvent::class.java) {
            val event = bus.event as ThirdCodeEvent
            // The state check uses owner, but this coroutine's cancellation follows the activity's
            // own lifecycle.
            activity.lifecycleScope.launch {
                handleThirdCodeEvent(event, activity)
            }
        }
    }
}
