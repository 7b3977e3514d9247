/*
 * Collects eventFlow into a ReaderEventCollector in one of two ways, chosen by skipRepeat.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectReaderEvents(
    skipRepeat: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    eventFlow: Flow<Any>,
    viewOwner: LifecycleOwner,
    activity: ReaderActivity,
) {
    if (skipRepeat) {
        // Without repeatOnLifecycle the collector checks the lifecycle state itself
        eventFlow.collect(ReaderEventCollector(true, viewOwner, minState, activity))
    } else owner.repeatOnLifecycle(minState) {
        eventFlow.collect(ReaderEventCollector(false, viewOwner, minState, activity))
    }
}
