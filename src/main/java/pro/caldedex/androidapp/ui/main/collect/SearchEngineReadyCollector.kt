/*
 * Filters event-bus emissions down to the search-engine-ready signal and then reloads the
 * fragment's items, with an optional lifecycle-state gate checked first on every emission.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.SearchEngineInitedEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

/**
 * Reloads the fragment's items once a [SearchEngineInitedEvent] arrives,
 * optionally only while the owner is at least in [minState].
 */
class SearchEngineReadyCollector(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: CollectFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this nullable cast and is then skipped by the null check; any other
        // non-Bus value throws a ClassCastException.
        val item = value as EventBus.Bus?
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState))
            && item != null && Intrinsics.areEqual(item.clazz, SearchEngineInitedEvent::class.java)
        ) {
            item.event as SearchEngineInitedEvent
            CollectFragment.onLoadItems(fragment)
        }
    }
}
