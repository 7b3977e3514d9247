/*
 * Suspends while collecting the given flow, reloading the reader's view model for each finish
 * event it carries.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.observeFinishEvents(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: ReaderActivity,
) {
    // With checkState false, the collector skips the lifecycle test, so owner and state never gate
    // a reload.
    flow.collect(
        FinishEventCollector(
            checkState = false,
            owner = owner,
            state = state,
            activity = activity
        )
    )
}
