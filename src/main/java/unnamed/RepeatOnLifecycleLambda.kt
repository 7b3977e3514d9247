/*
 * Implements a suspending lambda that collects a Boolean flow and hands each value to a collector
 * built from the second owner, the state and the popup.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLambda(
	private val collectOnce: Boolean,
	private val owner: LifecycleOwner,
	private val state: Lifecycle.State,
	private val flow: Flow<Boolean>,
	private val secondOwner: LifecycleOwner,
	private val markEditPopup: MarkEditPopup,
): suspend (CoroutineScope)->Unit {
	// Collects the flow either restarted with each lifecycle cycle of owner or directly.
	override suspend operator fun invoke(scope: CoroutineScope) {
		if (!collectOnce) {
			// repeatOnLifecycle starts this block each time owner reaches state and cancels it
			// when owner drops below state.
			owner.repeatOnLifecycle(state) {
				flow.collect(CollectBlock(false, secondOwner, state, markEditPopup))
			}
		} else {
			// Collection runs in the caller's coroutine, regardless of owner's lifecycle.
			return flow.collect(CollectLambda(true, secondOwner, state, markEditPopup))
		}
	}

}
