package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects bus events and adds a font entry to the delegate's font list for every [pro.caldedex.androidapp.ui.reader.AddFontEvent].
 * Without [dropWhenInactive] collection is restarted each time [owner] reaches [activeState].
 */
suspend fun observeFontAdded(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    delegate: ThemeActivityDelegate
) {
    // With dropWhenInactive the flow is collected once for the caller's whole scope, and the
    // collector discards events arriving while below activeState.
    if (dropWhenInactive) {
        flow.collect(
            FontAddedWhenActiveCollector(
                dropWhenInactive = dropWhenInactive,
                owner = lifecycleOwner,
                activeState = activeState,
                delegate = delegate
            )
        )
    } else {
        // Collection is cancelled whenever owner drops below activeState and restarts with a fresh
        // collector, so nothing is collected while inactive.
        owner.repeatOnLifecycle(activeState) {
            flow.collect(
                FontAddedWhenActiveCollector(
                    dropWhenInactive = dropWhenInactive,
                    owner = lifecycleOwner,
                    activeState = activeState,
                    delegate = delegate
                )
            )
        }
    }
}
