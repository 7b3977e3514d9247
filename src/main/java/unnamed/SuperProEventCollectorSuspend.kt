package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Collects SuperProEvent from a flow with a collector whose lifecycle state check is turned off.
 */
suspend fun Flow<Any?>.collectSuperProEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: ReaderArticleFragment
) {
    // Passing false turns off the lifecycle check, so minState has no effect and events are
    // handled in any state.
    val collector = SuperProEventCollector(false, lifecycleOwner, minState, fragment)
    collect(collector)
}
