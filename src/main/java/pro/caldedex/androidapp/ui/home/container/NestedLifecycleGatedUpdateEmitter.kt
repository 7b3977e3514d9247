/*
 * Refreshes the home fragment's navigator whenever a reader-type preference update arrives on the
 * event bus, but only while the owner's lifecycle is at least the given state, unless gating is
 * disabled.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.PreferenceReaderTypeUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class NestedLifecycleGatedUpdateEmitter(
  private val enabled: Boolean,
  private val owner: LifecycleOwner,
  private val state: Lifecycle.State,
  private val fragment: HomeContainerFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A null value is ignored below; a non-null value that is not a bus event throws a cast
    // exception.
    val event = value as EventBus.Bus?
    // When gating is enabled, only react while the owner is at least in the requested state.
    if ((!enabled || owner.lifecycle.currentState.isAtLeast(state)) && event != null) {
      if (event.clazz == PreferenceReaderTypeUpdateEvent::class.java) {
        // If the payload is not that update type, this cast throws and the refresh is skipped.
        val update = event.event as PreferenceReaderTypeUpdateEvent
        fragment.navigator.refresh()
      }
    }
  }
}
