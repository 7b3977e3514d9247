/*
 * Feeds every value of the held flow to a FontShareClickObserverCopy built with false and the same
 * owner, state and fragment.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class ContentShareFlowCollector(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: ContentShareFragment,
) {
    suspend fun collectFlow() {

        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(
           FontShareClickObserverCopy(
                false,
               owner,
                state,
               fragment
            )
        )
    }
}
