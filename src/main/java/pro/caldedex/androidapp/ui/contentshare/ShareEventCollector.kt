/*
 * Collects EventBus.Bus items from a flow and passes the view of each OnClickInternalFontEvent
 * whose isShare is set to the fragment's onViewClicked.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class ShareEventCollector(
  val enabled: Boolean,
  val owner: LifecycleOwner,
  val minState: Lifecycle.State,
  val fragment: ContentShareFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val bus = value as EventBus.Bus?
    if ((!enabled || owner.lifecycle.currentState.isAtLeast(minState))) {
      if (bus != null) {
        if (bus.clazz == OnClickInternalFontEvent::class.java) {
          val e = bus.event as OnClickInternalFontEvent
          if(e.isShare){
            fragment.onViewClicked(e.v);
          }
        }
      }
    }
  }
}
