package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] directly when [collectOnce] is set, otherwise re-collects it
 * each time [owner] reaches [state].
 */
internal suspend fun <T> collectFlow(
    collectOnce: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T?>,
    ui: LifecycleOwner,
    activity: ReaderActivity,
) {
    if (collectOnce) {
        flow.collect(CollectFlow(true, ui, state, activity))
    } else {
        // Suspends until owner is destroyed; collection is cancelled whenever owner falls below
        // state and restarted when it returns.
        owner.repeatOnLifecycle(state, CollectFlow1<T>(flow, ui, state, activity))
    }
}
