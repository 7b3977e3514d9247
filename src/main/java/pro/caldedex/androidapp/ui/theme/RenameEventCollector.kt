/*
 * Refreshes the theme delegate's views on each bus entry whose clazz is exactly RenameEvent. When
 * dropWhenInactive is true, entries arriving while lifecycleOwner is below activeState are
 * skipped; otherwise each matching entry is handled.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.FlowCollector

internal class RenameEventCollector (
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ThemeActivityDelegate
) : FlowCollector<FlowBus.Bus?> {
    override suspend fun emit(value: FlowBus.Bus?) {
        if (!dropWhenInactive ||
            lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
        ) {
            value?.let { bus ->
                if (bus.clazz == RenameEvent::class.java) {
                    (bus.event as RenameEvent).let {
                        delegate.initViews()
                    }
                }
            }
        }
    }
}
