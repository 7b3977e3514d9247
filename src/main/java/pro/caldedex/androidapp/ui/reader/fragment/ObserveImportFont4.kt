/*
 * Sends non-share font-import events from a bus flow to the delegate's importFont. The same chain
 * runs in both modes: skip null, match clazz, cast, check isShare. Only the lifecycle gating
 * differs.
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
        // This collect runs uninterrupted. The state of lifecycleScope, not owner, decides each
        // event, so an event emitted at CREATED while activeState is RESUMED is discarded rather
        // than queued.
        flow.collect { event ->
            if (lifecycleScope.lifecycle.currentState.isAtLeast(activeState)) {
                if (event != null) {
                    when (event.clazz) {
                        ImportFontActionEvent::class.java -> {
                            // An unchecked cast. It holds only if clazz matches the payload, and
                            // otherwise throws ClassCastException.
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
        // Does not return until owner reaches DESTROYED. Falling below activeState cancels the
        // inner collect, and reaching it again restarts collection from a fresh subscription.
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
