/*
 * Filters bus messages, passing only CopyMarkEvent payloads to the view model's copyMarksAsText.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.CopyMarkEvent
import unnamed.EventBus

class CopyMarkCollector(
    private val requireState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val viewModel: MainViewModel
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // With requireState, messages arriving below minState (CREATED against STARTED, say) are
        // dropped, not held.
        if (requireState && !owner.lifecycle.currentState.isAtLeast(minState)) return
        // Matching clazz by equality rejects null messages and subclasses of CopyMarkEvent.
        if (value == null || value.clazz != CopyMarkEvent::class.java) return
        viewModel.copyMarksAsText(value.event as CopyMarkEvent)
    }
}
