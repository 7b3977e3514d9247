/*
 * Each emitted value is treated as an EventBus.Bus whose event TabChangeRules checks against
 * InsightTabChange, and a match clicks a tab in the host's binding.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.InsightTabChange

// Clicks the tab named by an InsightTabChange event, optionally only while the
// owner's lifecycle is at least in minState.
class TabSwitchCollector(
    val checkState: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val host: InsightPopup
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value casts to null and is ignored, while a non-null value of another type throws
        // ClassCastException.
        val bus = value as EventBus.Bus?
        if (!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (bus != null && TabChangeRules.matches(bus.event, InsightTabChange::class.java)) {
                val tabChange = bus.event as InsightTabChange
                // Only index 0 picks firstTab, so 1, 2 or -1 all click secondTab.
                if (tabChange.index == 0) {
                    InsightPopup.getBindingOf(host).firstTab.callOnClick()
                } else {
                    InsightPopup.getBindingOf(host).secondTab.callOnClick()
                }
            }
        }
    }
}
