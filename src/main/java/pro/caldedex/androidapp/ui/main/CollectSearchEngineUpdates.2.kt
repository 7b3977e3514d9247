package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

// Collects the event flow; lifecycle checks are left to the caller (checkLifecycle = false).
suspend fun CollectSearchEngineUpdates(flow: Flow<EventBus.MarkItem<*>?>, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    // collect suspends until the flow ends or this coroutine is cancelled; every matching event
    // reloads once.
    flow.collect(SearchEngineUpdateCollector(false, lifecycleOwner, minState, activity))
}
