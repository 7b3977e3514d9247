/*
 * Reloads the activity's tab when a mark item arrives, but only if the lifecycle check allows it,
 * the item is non-null and its event class is exactly SearchEngineUpdateEvent.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.AppEvents.MarkItem

class MainActivityFlowCollector(
    private val `$checkLifecycle`: Boolean,
    private val `$owner`: LifecycleOwner,
    private val `$minState`: Lifecycle.State,
    private val `this$0`: MainActivity,
) : FlowCollector<MarkItem?> {
  override suspend fun emit(value: MarkItem?) {
    // The lifecycle state only matters when checkLifecycle is set
    if (!`$checkLifecycle` || `$owner`.lifecycle.currentState.isAtLeast(`$minState`)) {
      // The event class is compared for equality, so subclasses of SearchEngineUpdateEvent fall
      // through, as do null items.
      if (value != null && value.eventClass() == SearchEngineUpdateEvent::class.java) {
        val event = value.payload() as SearchEngineUpdateEvent
        `this$0`.viewModel.reloadTab()
      }
    }
  }
}
