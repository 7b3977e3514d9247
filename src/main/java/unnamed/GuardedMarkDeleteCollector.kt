/*
 * Passes the mark ID of each MarkDeleteEvent on an EventBus.Bus flow to the controller's view
 * model, skipping events while lifecycle-aware and the owner is below the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent

class GuardedMarkDeleteCollector(
	private val `$lifecycleAware`: Boolean,
	private val `$this_repeatOnLifecycle`: LifecycleOwner,
	private val `$state`: Lifecycle.State,
	private val `this$0`: HomeReadStateController,
) : FlowCollector<EventBus.Bus?> {
	override suspend fun emit(it: EventBus.Bus?) {
		// The class must match exactly, so subclasses of MarkDeleteEvent are ignored; with the
		// flag off, the state check is skipped.
		if ((!`$lifecycleAware` || `$this_repeatOnLifecycle`.lifecycle.currentState.isAtLeast(`$state`))
			&& it != null
				&& it.clazz == MarkDeleteEvent::class.java
		) {
			val event = it.event as MarkDeleteEvent
			// A null mark sends a null ID.
			`this$0`.viewModel.removeMarkFromEngines(event.mark?.getMarkID())
		}
	}
}
