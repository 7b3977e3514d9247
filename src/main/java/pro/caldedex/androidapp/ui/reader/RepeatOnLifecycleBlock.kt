package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

// Without state checking the flow is collected inside repeatOnLifecycle; otherwise it is
// collected directly and the collector checks the lifecycle state itself.
suspend fun repeatOnLifecycleBlock(
    checkState: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    collectOwner: LifecycleOwner,
    activity: ReaderActivity
) {
    if (!checkState) {
        // Suspends until owner is destroyed, restarting the block whenever minState is reached and
        // cancelling it below that.
        owner.repeatOnLifecycle(
            minState,
            ArchiveUpdateSuspendLambda(
                flow,
                collectOwner,
                minState,
                null,
                activity,
            )
        )
    } else {
        // This collection is not cancelled by lifecycle changes; checkState is always true here.
        flow.collect(
            ReaderCollector(
                checkState,
                collectOwner,
                minState,
                activity
            )
        )
    }
}
