/*
 * Wraps flow collection as a suspending function of a coroutine scope, so a caller can launch it,
 * and sends each mark item to an activity-bound collector.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.AppEvents.MarkItem

class CollectSearchEngineUpdates(
  private val flow: Flow<MarkItem?>,
  private val lifecycleOwner: LifecycleOwner,
  private val state: Lifecycle.State,
  private val mainActivity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Passing false turns off the collector's lifecycle check, so it handles every item in any
    // state.
    flow.collect(MainActivityFlowCollector(false, lifecycleOwner, state, mainActivity))
  }
}
