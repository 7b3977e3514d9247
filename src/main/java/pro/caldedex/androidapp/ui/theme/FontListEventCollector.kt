/*
 * Rebuilds the font list screen in reaction to event-bus items from a flow: each RemoveEvent item
 * calls activity.initView(), gated by the owner's lifecycle state only when collect is true.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus

internal class FontListEventCollector(
    private val collect: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: FontListActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus makes this cast throw, while null passes
        // and is ignored by the check below.
        val markItem = value as EventBus.Bus?
        if ((!collect || owner.lifecycle.currentState.isAtLeast(state)) &&
            markItem != null &&
            markItem.clazz == RemoveEvent::class.java
        ) {
            val payload = markItem.event as RemoveEvent
            activity.initView()
        }
    }
}
