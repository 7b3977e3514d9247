package unnamed

import pro.caldedex.androidapp.utils.UserProUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SuperProEvent

/**
 * Collector for SuperProEvent. When checkLifecycleState is set, events are handled only
 * while the lifecycle owner is at least at the specified minState.
 */
class SuperProEventCollector(
    private val checkLifecycleState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ReaderArticleFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value that is not a MarkItem makes this cast throw; null passes and is
        // ignored below.
        val markItem = value as EventBus.Bus?
        
        // Only process if the check is off or the lifecycle state is at least at minState
        if (!checkLifecycleState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (markItem != null && 
                ClassUtil.isInstance(markItem.event, SuperProEvent::class.java)) {
                // This cast relies on the payload type check just above.
                val proEvent = markItem.event as SuperProEvent
                EventBus.Bus.clear()
                UserProUtils.showSuperProView(fragment.requireActivity(), proEvent.desc)
            }
        }
    }
}
