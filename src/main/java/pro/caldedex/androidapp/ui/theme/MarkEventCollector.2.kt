/*
 * Filters flow values down to font-click events and forwards them: a Bus whose clazz is
 * OnClickInternalFontEvent and whose event has isMark set sends its v to
 * MarkConfigActivity.handleFontClick for the held activity.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

class MarkEventCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner, private val state: Lifecycle.State,
    private val activity: MarkConfigActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value ends emit quietly, but a non-null value that is not a Bus throws
        // ClassCastException here.
        val bus = value as EventBus.Bus? ?: return
        // When lifecycle checking is on, ignore events while the owner is below the required state
        if (!(checkLifecycle).not() && !owner.lifecycle.currentState.isAtLeast(state)) return
        if (Intrinsics.areEqual(bus.clazz, OnClickInternalFontEvent::class.java)) {
            (bus.event as OnClickInternalFontEvent).run {
                if (isMark) {
                    MarkConfigActivity.handleFontClick(activity,v)
                }
            }
        }

    }
}
