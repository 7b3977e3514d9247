/*
 * A FlowCollector to hand to collect: each emitted value is cast to EventBus.Bus, and one whose
 * clazz MarkTypes.isInstance matches to ReaderScrollToMark makes the popup call dismissDelayed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderScrollToMark

class MarkDismissCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val popup: InsightPopup,
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        val item = value as EventBus.Bus?
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (item != null && MarkTypes.isInstance(item.clazz, ReaderScrollToMark::class.java)) {
                val mark = item.mark as ReaderScrollToMark
                popup.dismissDelayed()
            }
        }
    }
}
