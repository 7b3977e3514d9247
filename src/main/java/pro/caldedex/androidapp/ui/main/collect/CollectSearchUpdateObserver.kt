package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.AISearchUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reloads the collect list when an AI search update event arrives, optionally only
 * while the owner's lifecycle is at least [minState].
 */
class CollectSearchUpdateObserver(val checkState: Boolean, val owner: LifecycleOwner, val minState: Lifecycle.State, val fragment: CollectFragment) :
    FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Unless checkState is false, events that arrive while the lifecycle is below minState are
        // dropped, not held for later.
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            value?.let {
                // The class comparison is exact, so event types that are subclasses of
                // AISearchUpdateEvent do not trigger a reload.
                if (it.clazz == AISearchUpdateEvent::class.java) {
                    val event = it.event as AISearchUpdateEvent
                    fragment.onLoadItems()
                }
            }
        }
    }
}
