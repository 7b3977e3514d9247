/*
 * Collects the event stream into one of two reader collectors, chosen by isRepeatOnLifecycle.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.EventStream

private suspend fun CollectOnLifecycle(
  isRepeatOnLifecycle:Boolean,
  owner : LifecycleOwner,
  state:Lifecycle.State,
  flow:EventStream<Any?>,
  activity: LifecycleOwner,
  readerActivity: ReaderActivity) {
if (!isRepeatOnLifecycle) {
// A false flag restarts collection each time owner reaches state, and cancels it when owner drops
// below that state.
owner.repeatOnLifecycle(state) {
flow.collect(
ActionSelectUpdateLauncher(
flow,
activity,
state,
readerActivity
)
)
}
} else {
flow.collect(
ReaderLifecycleCollector(
true,
activity,
state,
readerActivity
)
)
}
}
