/*
 * Calls delegate.initViews() each time a RenameEvent comes through the bus flow, so the theme
 * views are rebuilt. The call suspends for as long as collection lasts, so the caller must launch
 * it in its own coroutine. dropWhenInactive picks how the lifecycle gates handling. When it is
 * true, a single collection runs on and skips events while the owner is below activeState. When it
 * is false, repeatOnLifecycle collects only while the owner is at or above activeState and starts
 * a fresh collect each time that state is reached again.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns only when the collected flow completes or the calling coroutine is cancelled.
 */
public suspend fun LifecycleOwner.observeLifecycleDefault3(
    flow: Flow<FlowBus.Bus?>,
    delegate: ThemeActivityDelegate,
    activeState: Lifecycle.State,
    dropWhenInactive: Boolean
) {
    val owner = this
    val thisObserveLifecycle = flow
    // repeatOnLifecycle in the else branch throws for Lifecycle.State.INITIALIZED, so only this
    // branch accepts that value.
    if (dropWhenInactive) {
        // Collects continuously and drops events that arrive while the owner is below activeState
        thisObserveLifecycle.collect(object : FlowCollector<FlowBus.Bus?> {
            public override suspend fun emit(value: FlowBus.Bus?) {
                if (dropWhenInactive && !owner.lifecycle.currentState.isAtLeast(activeState)) {
                    return
                }
                // Null values and other event classes pass through with no effect.
                if (value != null && value.clazz == RenameEvent::class.java) {
                    val event = value.event as RenameEvent
                    delegate.initViews()
                }
            }
        })
    } else {
        // Collection is restarted every time the owner reaches activeState
        owner.repeatOnLifecycle(activeState) {
            // repeatOnLifecycle cancels this collector when the owner falls below activeState, and
            // it calls collect again on return.
            thisObserveLifecycle.collect(object : FlowCollector<FlowBus.Bus?> {
                public override suspend fun emit(value: FlowBus.Bus?) {
                    if (dropWhenInactive && !owner.lifecycle.currentState.isAtLeast(activeState)) {
                        return
                    }
                    if (value != null && value.clazz == RenameEvent::class.java) {
                        val event = value.event as RenameEvent
                        delegate.initViews()
                    }
                }
            })
        }
    }
}
