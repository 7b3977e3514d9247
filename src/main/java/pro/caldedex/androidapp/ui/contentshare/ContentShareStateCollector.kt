/*
 * Picks between lifecycle-gated collection through ContentShareFlowCollector on viewOwner and
 * direct collection into a FontShareClickObserver, depending on whether checkLifecycle is false or
 * true.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ContentShareStateCollector(
    private val checkLifecycle: Boolean,
    private val viewOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val fragment: ContentShareFragment,
) {
    suspend fun collectState() {
        if (!checkLifecycle) {
            // Starts collection each time viewOwner reaches state and cancels it when viewOwner
            // drops below that state; returns only once viewOwner is destroyed.
            viewOwner.repeatOnLifecycle(state) {
                ContentShareFlowCollector(
                    flow,
                    owner,
                    state,
                    fragment
                ).collectFlow()
            }
        } else {
            // Not lifecycle-gated, so collection continues until the flow ends or the caller is
            // cancelled.
            flow.collect(
                FontShareClickObserver(
                    true,
                    owner,
                    state,
                    fragment
                )
            )
        }

    }
}
