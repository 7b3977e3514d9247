/*
 * Collects items from an event-bus flow and has the font list activity rebuild its view whenever
 * an item carries a rename event; other items are ignored.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RenameEvent

internal class FontListActivityEventCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: FontListActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null item of any other type makes this cast throw, while null passes and is
        // skipped by the check below.
        val event = value as EventBus.Bus?
        // Reload the view on rename events, optionally only while the owner is at least in minState.
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(minState))
            && event != null
            && event.clazz == RenameEvent::class.java
        ) {
            val renameEvent = event.event as RenameEvent
            activity.initView()
        }
    }
}
