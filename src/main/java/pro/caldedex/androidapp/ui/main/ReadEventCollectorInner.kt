/*
 * Does what ReadEventCollector does, but forwards to the view model's updateReadState. It ignores
 * nulls and Bus wrappers tagged with another class. When checkLifecycle is set, it also ignores
 * values that arrive below minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

class ReadEventCollectorInner(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val markItem = value as EventBus.Bus?
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (markItem == null) {
            return
        }
        // The class tag is compared by equality, so a subclass tag does not match and is skipped.
        if (!Intrinsics.areEqual(markItem.clazz, VisitEngineReadEvent::class.java)) {
            return
        }
        val engineEvent = markItem.event as VisitEngineReadEvent
        activity.viewModel.updateReadState(engineEvent.engineId, engineEvent.isRead)
    }
}
