/*
 * Reloads the activity's tab whenever a search engine delete event is emitted on the bus flow,
 * ignoring null values and other event classes.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import unnamed.EventBus.Bus

class SearchEngineDeleteCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        // Because && binds tighter than ||, the lifecycle state is checked only when
        // checkLifecycle is true; below minState the event is dropped, not deferred.
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState) || value == null ||
            value.clazz != SearchEngineDeleteEvent::class.java) {
            return
        }

        val bean = value.event as SearchEngineDeleteEvent

        activity.reloadTab()
    }
}
