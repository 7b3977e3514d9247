/*
 * Reacts to event bus values by asking the activity's view model to start a sync whenever a
 * WhiteNewEvent arrives; with checkLifecycle set, values that arrive while the owner is below
 * minState are dropped, not queued.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.WhiteNewEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flags the view model when a [WhiteNewEvent] arrives, optionally only while
 * [owner] is at least in [minState].
 */
class WhiteNewEventCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val self: MainActivity
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        val bus = value
        // Null values are always ignored; e.g. with minState STARTED, values seen while only
        // CREATED are skipped.
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) && bus != null) {
            // Exact class match, so subclasses of WhiteNewEvent do not trigger a sync.
            if (bus.clazz == WhiteNewEvent::class.java) {
                val event = bus.event as WhiteNewEvent
                self.viewModel.startSync(true)
            }
        }
    }
}
