/*
 * Suspends until flow completes, passing each value to a MarkDeleteCollector with flag false, so
 * deletions reach receiver whatever lifecycleOwner's state is.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun markDeleteCollectJob(
    flow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    receiver: MarkEditPopup
) {
    flow.collect(
        MarkDeleteCollector(
            flag = false,
            lifecycleOwner = lifecycleOwner,
            state = state,
            receiver = receiver
        )
    )
}
