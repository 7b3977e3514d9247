/*
 * Reacts to event-bus items carrying a SuperProEvent by resetting the bus and showing the pro view
 * with the event's description on the fragment's activity. Null values and other event classes are
 * ignored.
 */
package unnamed

import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SuperProEvent

class SuperProEventEmitter(
    private val directCollect: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ArticleFragment
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null returns at once; any non-null value must be an EventBus.Bus for the cast to
        // succeed.
        val data = value as EventBus.Bus?:return
        // Direct collection has no lifecycle gate, so events are dropped here while owner is below
        // minState.
        if(directCollect && !owner.lifecycle.currentState.isAtLeast(minState))return
        if(data.clazz != SuperProEvent::class.java)return
        val event = data.event as SuperProEvent
        EventBus.reset()
        UserProUtils.showSuperProView(
            fragment.requireActivity(),
            event.desc)
    }
}
