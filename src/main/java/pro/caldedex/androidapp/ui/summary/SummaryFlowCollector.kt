/*
 * Consumes an event flow and, for every bus entry whose class is SearchEnginesUpdateEvent,
 * refreshes search engines through the parent fragment's view model, optionally gated on the
 * owner's lifecycle state.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus

class SummaryFlowCollector(
  private val checkLifecycle: Boolean,
  private val lifecycleOwner: LifecycleOwner,
  private val minState: Lifecycle.State,
  private val parent: SummaryFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val it = value as EventBus.Bus? ?: return
    if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) return
    // Entries of any other class return here before the payload cast, so only
    // SearchEnginesUpdateEvent payloads reach it.
    if (it.clazz != SearchEnginesUpdateEvent::class.java) return
    // The payload must be a non-null SearchEnginesUpdateEvent
    val event = it.event as SearchEnginesUpdateEvent
    SummaryFragment.viewModelOf(parent).refreshSearchEngines(SummaryFragment.groupIdOf(parent))
  }
}
