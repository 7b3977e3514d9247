/*
 * Sends the mark ID of each MarkDeleteEvent carried by a FlowEventBus.MarkItem to the controller's
 * view model, dropping events that arrive while lifecycle-aware and the owner's state is below the
 * given one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent

class MarkDeleteCollector(
	private val `$lifecycleAware`: Boolean,
	private val `$this_repeatOnLifecycle`: LifecycleOwner,
	private val `$state`: Lifecycle.State,
	private val `this$0`: HomeReadStateController,
) : FlowCollector<FlowEventBus.MarkItem?> {
	override suspend fun emit(it: FlowEventBus.MarkItem?) {
		// The type must equal MarkDeleteEvent exactly, and a null item is dropped.
		if ((!`$lifecycleAware` || `$this_repeatOnLifecycle`.getLifecycle().getCurrentState().isAtLeast(`$state`))
			&& it != null
				&& it.type == MarkDeleteEvent::class.java
		) {
			val event = it.data as MarkDeleteEvent
			// The cast is safe because type was checked.
			`this$0`.viewModel.removeMarkFromEngines(event.mark?.getMarkID())
		}
	}
}
