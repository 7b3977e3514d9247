package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [activity]. With [repeatOnly] set the flow is collected directly and
 * every value is checked against the state of [collectorOwner]; otherwise collection is
 * restarted each time [owner] reaches [minState].
 */
suspend inline fun collectOnLifecycle(
    repeatOnly: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    collectorOwner: LifecycleOwner,
    activity: ReaderActivity,
) {
    if (repeatOnly) {
        // Never cancelled here; values arriving while collectorOwner is below minState are
        // dropped, not delayed.
        flow.collect(ArchiveUpdateCollector(true, collectorOwner, minState, activity))
    } else {
        // Cancelled below minState and restarted on return, so the collector skips its own state
        // check.
        owner.repeatOnLifecycle(minState) {
            flow.collect(ArchiveUpdateCollector(false, collectorOwner, minState, activity))
        }
    }
}
