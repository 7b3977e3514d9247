/*
 * Coroutine block that routes a flow of EventBus.Bus items for the controller into one of two
 * collection paths, chosen by the lifecycle-aware flag; both paths receive the same owner, state
 * and controller.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MarkDeleteLifecycleBlock(
	private val `$lifecycleAware`: Boolean,
	private val `$this_repeatOnLifecycle`: LifecycleOwner,
	private val `$state`: Lifecycle.State,
	private val `$this_onEachMark`: Flow<EventBus.Bus?>,
	private val `$lifecycleOwner`: LifecycleOwner,
	private val `this$0`: HomeReadStateController,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(`$this$asFlow`: CoroutineScope) {
		// Without the flag, repeatOnLifecycle restarts the collection; with it, the collector checks the state per event.
		if (!`$lifecycleAware`) {
			// repeatOnLifecycle suspends until the owner's lifecycle is destroyed, so invoke
			// returns only then.
			`$this_repeatOnLifecycle`.repeatOnLifecycle(`$state`, RepeatCollectBlock(`$this_onEachMark`, `$lifecycleOwner`, `$state`, `this$0`))
		} else {
			// The literal true matches the flag, which is always set in this branch; collect
			// suspends while the flow keeps emitting.
			`$this_onEachMark`.collect(LifecycleBlockCollector(true, `$lifecycleOwner`, `$state`, `this$0`))
		}
	}
}
