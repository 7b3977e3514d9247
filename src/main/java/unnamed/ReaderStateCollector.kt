/*
 * Collects a flow of events and posts an EngineInitRunnable with the reader to the fragment's
 * content view, 300 ms later, for each message whose type is InsightOpenReader; other messages and
 * nulls are dropped.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.InsightOpenReader

class ReaderStateCollector(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: ReadFragment,
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // Any non-null value that is not an EventBus.Bus throws here; null passes and is
        // ignored.
        val event = value as EventBus.Bus?
        if (!enabled || owner.lifecycle.currentState.isAtLeast(state)) {
            event?.let { msg ->
                if (msg.type == InsightOpenReader::class.java) {
                    val reader = msg.data as InsightOpenReader
                    val handle = ReadFragment.accessBinding(fragment)
                    handle.contentView.postDelayed(EngineInitRunnable(fragment, reader), 300)
                }
            }
        }
    }

}
