/*
 * Re-applies the reader fragment's background from its view model when a background-change event
 * comes through the bus flow, with lifecycle gating chosen by dropWhenInactive.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun observeBackgroundChanges(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<FlowBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    delegate: ArticleFragmentDelegate
) = if (dropWhenInactive) {
    // This collection runs without pausing, so events that arrive while lifecycleOwner sits below
    // activeState are discarded, not queued.
    flow.collect { bus ->
        if (
            lifecycleOwner.lifecycle.currentState.isAtLeast(activeState) &&
            bus != null &&
            bus.clazz == OnReaderBackgroundChangedEvent::class.java
        ) {
            bus.event as OnReaderBackgroundChangedEvent
            delegate.fragment.changeBackground(delegate.fragment.viewModel.background.toString())
        }
    }
} else {
    // Runs collection only while owner is at least activeState, cancels it below that state,
    // restarts on return, and suspends until owner is destroyed.
    owner.repeatOnLifecycle(activeState) {
        flow.collect { bus ->
            if (
                bus != null &&
                bus.clazz == OnReaderBackgroundChangedEvent::class.java
            ) {
                bus.event as OnReaderBackgroundChangedEvent
                delegate.fragment.changeBackground(delegate.fragment.viewModel.background.toString())
            }
        }
    }
}
