package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] only while [owner] is at least in [state]; when [ignoreLifecycle]
 * is set, the flow is collected directly instead.
 */
internal suspend fun <T> ReaderFontModalCard.observeFontFlow(
    ignoreLifecycle: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    action: suspend ReaderFontModalCard.(T) -> Unit
) {
    if (!ignoreLifecycle) {
        // Collection restarts each time owner reaches state and is cancelled when it drops below,
        // so this suspends until owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect { action(it) }
        }
    } else {
        flow.collect { action(it) }
    }
}
