/*
 * Calls initViews on the theme delegate for every non-null bus entry whose clazz is exactly
 * RemoveEvent. Delivery is gated either by a per-event lifecycle check on lifecycleOwner or by
 * repeatOnLifecycle on owner, chosen by dropWhenInactive.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun removeEventObserverB(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<FlowBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    delegate: ThemeActivityDelegate
) {
    if (dropWhenInactive) {
        flow.collect(object : FlowCollector<FlowBus.Bus?> {
            override suspend fun emit(value: FlowBus.Bus?) {
                if (!dropWhenInactive ||
                    lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                ) {
                    // Null entries are ignored. The clazz comparison is an exact class match, so
                    // an entry tagged with a subclass of RemoveEvent does not trigger a refresh.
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
        // Since dropWhenInactive is false here, every matching event collected while owner is at
        // least activeState refreshes the views.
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
