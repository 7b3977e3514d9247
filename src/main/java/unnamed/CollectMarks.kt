/*
 * Collects bus events from the flow and calls dismissDelayed on the popup for each event whose
 * clazz MarkTypes.isInstance matches to ReaderScrollToMark.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.ReaderScrollToMark

suspend fun collectMarks(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    popup: InsightPopup
) {

    // Because this is false, the lifecycle test below is always skipped, so the state argument has
    // no effect.
    val checkState = false
    flow.collect {
        val item = it as EventBus.Bus?
        if (!checkState || owner.lifecycle.currentState.isAtLeast(state)) {
            if (item != null && MarkTypes.isInstance(item.clazz, ReaderScrollToMark::class.java)) {
                val mark = item.mark as ReaderScrollToMark
                popup.dismissDelayed()
            }
        }
    }
}
