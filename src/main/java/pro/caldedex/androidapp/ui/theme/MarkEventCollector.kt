/*
 * Filters event-bus values, passing mark-flagged OnClickExtraFontEvent values to the activity's
 * observeCurrentFontFromActivity while the lifecycle gate allows.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.OnClickExtraFontEvent

import unnamed.EventBus
import unnamed.ValueCollector
import kotlin.jvm.internal.Intrinsics

class MarkEventCollector(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MarkConfigActivity
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bus: EventBus.Bus? = value as EventBus.Bus?
        if (enabled && !owner.lifecycle.currentState.isAtLeast(state)) {
            return
        }
        // Checking type() first keeps the cast of current() from failing on other events.
        if (bus != null &&
            Intrinsics.areEqual(bus.type(), OnClickExtraFontEvent::class.java) &&
            (bus.current() as OnClickExtraFontEvent).isMark
        ) {
            activity.observeCurrentFontFromActivity()
        }
    }
}
