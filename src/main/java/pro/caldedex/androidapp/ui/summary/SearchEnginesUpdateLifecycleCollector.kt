/*
 * Turns event-bus items into search-engine refreshes: each EventBus.Bus tagged with
 * SearchEnginesUpdateEvent makes the parent SummaryFragment's view model reload engines for that
 * fragment's group id.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus

class SearchEnginesUpdateLifecycleCollector(
  private val checkLifecycle: Boolean,
  private val lifecycleOwner: LifecycleOwner,
  private val minState: Lifecycle.State,
  private val parent: SummaryFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val it = value as EventBus.Bus? ?: return
    // With checkLifecycle on, events arriving below minState are dropped, not queued, so no
    // refresh happens for them later.
    if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) return
    if (it.clazz != SearchEnginesUpdateEvent::class.java) return
    // The payload must be a non-null SearchEnginesUpdateEvent
    val event = it.event as SearchEnginesUpdateEvent
    SummaryFragment.viewModelOf(parent).refreshSearchEngines(SummaryFragment.groupIdOf(parent))
  }
}
