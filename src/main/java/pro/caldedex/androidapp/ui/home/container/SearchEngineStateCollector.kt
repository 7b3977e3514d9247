package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.CoroutineScope
import unnamed.Flow

// Collects the flow without checking the lifecycle; owner and state are only handed on.
fun collectSearchEngineInitedEvents(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: HomeContainerFragment
): suspend CoroutineScope.() -> Unit = {
    flow.collect(SearchEngineInitedCollector(false, owner, state, fragment))
}
