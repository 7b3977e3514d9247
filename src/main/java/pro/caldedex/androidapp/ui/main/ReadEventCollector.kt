/*
 * Filters flow values down to VisitEngineReadEvent payloads and passes each one's engineId and
 * isRead to the view model's setEngineRead. When checkLifecycle is set, values that arrive while
 * the owner is below minState are dropped, not queued.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import unnamed.EventBus

class ReadEventCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast runs before every check, so a non-null value that is not a Bus throws
        // ClassCastException.
        val markItem = value as EventBus.Bus?
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (markItem == null) {
            return
        }
        if (markItem.clazz != VisitEngineReadEvent::class.java) {
            return
        }
        val engineEvent = markItem.event as VisitEngineReadEvent
        activity.viewModel.setEngineRead(engineEvent.engineId, engineEvent.isRead)
    }
}
