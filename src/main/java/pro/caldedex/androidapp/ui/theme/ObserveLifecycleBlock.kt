/*
 * Starts watching a bus event flow in one of two ways, chosen by dropWhenInactive. Either the
 * lifecycle restarts a RepeatOnLifecycleBlock, or the flow is collected straight into an
 * ObserveLifecycleCollector.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow

class ObserveLifecycleBlock(
    private val dropWhenInactive: Boolean,
    private val owner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val flow: Flow<FlowBus.Bus>,
    private val lifecycleOwner: LifecycleOwner,
    private val delegate: ThemeActivityDelegate
) {
    suspend fun observe() {
        if (!dropWhenInactive) {
            // repeatOnLifecycle runs the block each time owner reaches activeState and cancels it
            // when the lifecycle drops below that state. This call suspends until the lifecycle is
            // destroyed.
            owner.repeatOnLifecycle(
                activeState, RepeatOnLifecycleBlock(flow, lifecycleOwner, activeState, delegate)
            )
        } else {
            // On this branch, one collection runs for as long as the calling coroutine does. The
            // collector gets lifecycleOwner and activeState instead.
            flow.collect(
                ObserveLifecycleCollector(
                    dropWhenInactive, lifecycleOwner, activeState, delegate
                )
            )
        }
    }
}
