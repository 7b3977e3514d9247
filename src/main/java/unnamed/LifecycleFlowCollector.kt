/*
 * Filters event-bus items and, for a summary-update event about the summary a resumed fragment
 * shows, has the fragment's view model reload that summary once generation has failed or
 * succeeded.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SummaryUpdateEvent

class LifecycleFlowCollector(@JvmField val  checkLifecycle: Boolean, @JvmField val  owner: LifecycleOwner, @JvmField val  minState: Lifecycle.State, @JvmField val  fragment: SummaryDetailFragment):
  FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // With checkLifecycle false the lifecycle gate is skipped; otherwise items arriving while
        // the owner is below minState are dropped, not held.
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.clazz == SummaryUpdateEvent::class.java) {
                val event = value.event as SummaryUpdateEvent
                if (fragment.isResumed && event.summary.engineId == fragment.getSummaryId()
                ) {
                    // An update whose generation has neither failed nor succeeded triggers no
                    // reload.
                    if (event.summary.isGenFail || event.summary.isGenSuccess) fragment.viewModel.loadSearchEngine(
                        fragment.getSummaryId()
                    )
                }
            }
        }
    }
}
