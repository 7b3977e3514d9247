/*
 * Watches a bus flow for RemoveEvent entries and calls initViews on the theme delegate for each
 * one. When dropWhenInactive is true, it collects the flow directly and checks the lifecycle state
 * per event. When it is false, it lets repeatOnLifecycle on owner start and cancel collection.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the theme views on every RemoveEvent. Without dropping, collection
// restarts with the lifecycle; otherwise events arriving while inactive are skipped.
suspend fun removeEventObserverA(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<FlowBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    delegate: ThemeActivityDelegate
) {
    // In this branch the guard below is just the state check. With activeState STARTED, an event
    // arriving while lifecycleOwner is only CREATED is dropped, while collection itself keeps
    // running.
    if (dropWhenInactive) {
        flow.collect(object : FlowCollector<FlowBus.Bus?> {
            override suspend fun emit(value: FlowBus.Bus?) {
                if (!dropWhenInactive ||
                    lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                ) {
                    value?.let { bus ->
                        if (bus.clazz == RemoveEvent::class.java) {
                            (bus.event as RemoveEvent).let {
                                delegate.initViews()
                            }
                        }
                    }
                }
            }
        })
    } else {
        // repeatOnLifecycle cancels the collect block when owner falls below activeState and
        // restarts it when owner returns, suspending until owner is destroyed. The guard inside is
        // always true here.
        owner.repeatOnLifecycle(activeState) {
            flow.collect(object : FlowCollector<FlowBus.Bus?> {
                override suspend fun emit(value: FlowBus.Bus?) {
                    if (!dropWhenInactive ||
                        lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                    ) {
                        value?.let { bus ->
                            if (bus.clazz == RemoveEvent::class.java) {
                                (bus.event as RemoveEvent).let {

                                    delegate.initViews()
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
