/*
 * Rebuilds the theme screen by calling delegate.initViews() whenever a RenameEvent is emitted on
 * the bus flow. The function keeps suspending while it collects, so it needs a coroutine of its
 * own. When dropWhenInactive is true, one uninterrupted collection ignores events that arrive
 * while the owner sits below activeState. When it is false, repeatOnLifecycle ties collection to
 * the lifecycle, cancelling it below activeState and relaunching it whenever activeState is
 * reached again.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does not return until the flow completes or the surrounding coroutine is cancelled.
 */
public suspend fun LifecycleOwner.observeLifecycleDefault4(
    flow: Flow<FlowBus.Bus?>,
    delegate: ThemeActivityDelegate,
    activeState: Lifecycle.State,
    dropWhenInactive: Boolean
) {
    val owner = this
    val thisObserveLifecycle = flow
    // The other branch passes activeState to repeatOnLifecycle, which throws for INITIALIZED. Only
    // this branch tolerates that value.
    if (dropWhenInactive) {
        // Collects continuously and drops events that arrive while the owner is below activeState
        thisObserveLifecycle.collect(object : FlowCollector<FlowBus.Bus?> {
            public override suspend fun emit(value: FlowBus.Bus?) {
                if (dropWhenInactive && !owner.lifecycle.currentState.isAtLeast(activeState)) {
                    return
                }
                // Only RenameEvent payloads trigger a rebuild; null and other classes are ignored.
                if (value != null && value.clazz == RenameEvent::class.java) {
                    val event = value.event as RenameEvent
                    delegate.initViews()
                }
            }
        })
    } else {
        // Collection is restarted every time the owner reaches activeState
        owner.repeatOnLifecycle(activeState) {
            // Each time the owner reaches activeState a new collect starts here, and it is
            // cancelled again once the owner drops below that state.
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
