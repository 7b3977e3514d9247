/*
 * Collects every value of the given flow into a new NestedArticleUpdateCollector flagged false,
 * suspending until the flow completes or the calling coroutine is cancelled.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun collectWhenStartedBlock(
    updates: Flow<*>,
    collectorOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    host: HomeContainer,
) {
    updates.collect(
        NestedArticleUpdateCollector(
            false,
            collectorOwner,
            minActiveState,
            host
        )
    )
}
