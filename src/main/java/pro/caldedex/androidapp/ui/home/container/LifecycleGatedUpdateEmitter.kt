package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.PreferenceReaderTypeUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class LifecycleGatedUpdateEmitter(
  private val enabled: Boolean,
  private val owner: LifecycleOwner,
  private val state: Lifecycle.State,
  private val fragment: HomeContainerFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null is ignored below; a non-null value that is not an EventBus.Bus throws
    // ClassCastException.
    val event = value as EventBus.Bus?
    // When gating is enabled, only react while the owner is at least in the requested state.
    if ((!enabled || owner.lifecycle.currentState.isAtLeast(state)) && event != null) {
      if (event.clazz == PreferenceReaderTypeUpdateEvent::class.java) {
        // A mismatched payload throws here, before the new reader type is taken.
        val update = event.event as PreferenceReaderTypeUpdateEvent
        fragment.homeViewModel().updateReaderType()
      }
    }
  }
}
