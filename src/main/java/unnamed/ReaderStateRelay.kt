/*
 * Collects a flow of events, skipping them while the lifecycle gate is shut, and for each message
 * whose type is InsightOpenReader posts an EngineInitRunnable with that reader to the fragment's
 * content view after 300 ms.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.InsightOpenReader

class ReaderStateRelay(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: ReadFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus throws; null is ignored below.
        val event = value as EventBus.Bus?
        if (enabled &&
            !owner.lifecycle.currentState.isAtLeast(state)
        ) {
            return
        }
        event?.let { msg ->
            if (msg.type == InsightOpenReader::class.java) {
                val reader = msg.data as InsightOpenReader
                val handle = ReadFragment.accessBinding(fragment)
                handle.contentView.postDelayed(EngineInitRunnable(fragment, reader), 300)
            }
        }
    }

}
