/*
 * Handles logout items from an event bus flow, checking the lifecycle only when useFlow is true.
 * Events are throttled by the view model's last sync time.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.LogoutEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MarkReviewScheduler
import unnamed.SearchView

class MainViewModel51(
  val useFlow: Boolean,
  val lifecycleOwner: LifecycleOwner,
  val minState: Lifecycle.State,
  val viewModel: MainViewModel,
) : FlowCollector<EventBus.Bus?> {
  override suspend fun emit(value: EventBus.Bus?) {
    if ((!useFlow || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
        value != null && value.clazz == LogoutEvent::class.java) {
      val logoutEvent = value.event as LogoutEvent
      // Runs before the throttle check, so even dropped events reach it.
      MarkReviewScheduler.onLogout()
      val time = System.currentTimeMillis()
      val interval = 3000L
      // With a last sync at 10000 and now 12000, the gap of 2000 is under 3000, so the event is
      // dropped.
      val needsSync = time - viewModel.getLastSyncTime()
      // Logout events arriving within the interval after the last handled one are ignored.
      if (needsSync < interval) return
      viewModel.setLastSyncTime(System.currentTimeMillis())
      if (logoutEvent.tokenInvalid) {
        (viewModel.getNavigator() as SearchView?)?.refresh()
      } else {
        viewModel.loadData()
      }
    }
  }
}
