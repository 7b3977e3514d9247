package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineUpdateHomeEvent

class SearchEngineUpdateCollector(
    private val eager: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<MarkItem?> {
    override suspend fun emit(value: MarkItem?) {
        // With eager set, events arriving below minState are dropped, not queued; null values and
        // other event types are always ignored.
        if (
            (!eager || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
            value != null &&
            value.type == SearchEngineUpdateHomeEvent::class.java
        ) {
            // Throws ClassCastException if data disagrees with the type tag.
            value.data as SearchEngineUpdateHomeEvent
            activity.viewModel.reloadTab()
        }
    }
}
