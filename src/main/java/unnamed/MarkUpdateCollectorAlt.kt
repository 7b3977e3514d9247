/*
 * Reloads the search engine of a summary detail fragment when a matching AI mark update arrives on
 * the bus; with enabled set, events arriving while the owner's lifecycle is below minState are
 * dropped.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkUpdateEvent

class MarkUpdateCollectorAlt(
    val enabled: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: SummaryDetailFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val markItem = value as EventBus.Bus?
        if (enabled && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (markItem != null && markItem.clazz == MarkUpdateEvent::class.java) {
            // A mark update carrying a null mark is ignored without reloading.
            val mark = (markItem.event as MarkUpdateEvent).mark ?: return
            if (mark.engineID == fragment.getSummaryId() && mark.isAIMark) {
                fragment.viewModel.loadSearchEngine(fragment.getSummaryId())
            }
        }
    }
}
