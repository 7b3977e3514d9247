/*
 * Listens to a flow of events and, for each non-null event whose payload is a
 * ReloadDataInitedEvent, tells the activity's view model to reload its tab. The constructor stores
 * the lifecycle owner, the minimum state and the activity, and invoke then collects the flow.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ReloadDataInitedEvent
import unnamed.EventBus
import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.ViewUtils

class ReloadEventCollector(private val flow: Flow2, owner: LifecycleOwner, activeState: Lifecycle.State, activity: MainActivity) {
    private val owner: LifecycleOwner
    private val minState: Lifecycle.State
    private val activity: MainActivity
    suspend operator fun invoke() {
        // With checkState false the lifecycle state is not consulted
        val checkState = false
        flow.collect(FlowCollector<EventBus.MarkItem<Any?>?> { event ->
            if ((!checkState || owner.getLifecycle().getCurrentState().isAtLeast(minState))
                    && event != null
                    && ViewUtils.isInstance(
                                event.payload(),
                              ReloadDataInitedEvent::class.java)) {
                val reloadDataInitedEvent = event.payload() as ReloadDataInitedEvent
                // The !! throws a NullPointerException if getViewModel5 returns null when a
                // matching event arrives.
                activity.getViewModel5()!!.reloadTab()
            }
        })
    }

    init {
        this.owner = owner
        // activeState is used only by the state check in invoke.
        minState = activeState
        this.activity = activity
    }
}
