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
class CollectSearchUpdateNestedObserver(val checkState: Boolean, val owner: LifecycleOwner, val minState: Lifecycle.State, val fragment: CollectFragment) :
    FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {

        // With checkState false, every event reloads regardless of lifecycle. Otherwise, events
        // arriving below minState are discarded, not replayed.
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            // Null items and other event types are ignored. A payload that is not an
            // AISearchUpdateEvent would throw on the cast below.
            if (value != null && value.clazz == AISearchUpdateEvent::class.java) {
                val event = value.event as AISearchUpdateEvent
                fragment.onLoadItems()
            }
        }
    }
}
