/*
 * Routes font-import requests from a bus flow to the delegate's importFont. Each Bus is
 * null-checked, matched on clazz, cast and filtered on isShare. Both branches use this same filter
 * and differ only in when collection runs.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow

/**
 * Imports a font for every non-share [ImportFontActionEvent] on the bus. With [dropWhenInactive]
 * events that arrive while the lifecycle is below [activeState] are ignored; otherwise collection
 * is restarted each time [owner] reaches [activeState].
 */
private suspend inline fun ArticleFragmentDelegate.observeImportFontAction(
    flow: Flow<FlowBus.Bus?>,
    owner: LifecycleOwner,
    dropWhenInactive: Boolean,
    lifecycleScope: LifecycleOwner,
    activeState: Lifecycle.State,
) {
    if (dropWhenInactive) {
        // Collection never pauses here. Each event is gated on lifecycleScope's state, not
        // owner's, so with activeState STARTED and the lifecycle at CREATED the event is simply
        // lost.
        flow.collect { event ->
            if (lifecycleScope.lifecycle.currentState.isAtLeast(activeState)) {
                if (event != null) {
                    when (event.clazz) {
                        ImportFontActionEvent::class.java -> {
                            // The cast relies on clazz naming the payload's type; a mismatch
                            // throws ClassCastException.
                            val data = event.event as ImportFontActionEvent
                            if (!data.isShare) {
                                importFont()
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Suspends until owner is destroyed. It cancels the collection whenever the state drops
        // below activeState and starts a new collect each time the state is reached again.
        owner.repeatOnLifecycle(activeState) {
            flow.collect { event ->
                if (event != null) {
                    when (event.clazz) {
                        ImportFontActionEvent::class.java -> {
                            val data = event.event as ImportFontActionEvent
                            if (!data.isShare) {
                                importFont()
                            }
                        }
                    }
                }
            }
        }
    }
}
