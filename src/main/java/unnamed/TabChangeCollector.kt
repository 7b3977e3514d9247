/*
 * Turns bus events carrying an InsightTabChange into a click on one of the popup's two tabs; with
 * resumed set, events arriving while the owner is below the start state are dropped.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.InsightTabChange

class TabChangeCollector(
    private val resumed: Boolean,
    private val flow: LifecycleOwner,
    private val start: Lifecycle.State,
    private val collector: InsightPopup,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null is ignored below; any other non-Bus value makes this cast throw.
        val event = value as EventBus.Bus?
        if ((!resumed || flow.lifecycle.currentState.isAtLeast(start)) && event != null && event.clazz == InsightTabChange::class.java) {
            // Index 0 selects the first tab, any other index the second one.
            if ((event.event as InsightTabChange).index == 0) {
                collector.binding.firstTab.callOnClick()
            } else {
                collector.binding.secondTab.callOnClick()
            }
        }
    }
}
