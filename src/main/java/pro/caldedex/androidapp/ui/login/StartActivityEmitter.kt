/*
 * Passes ThirdCodeEvent payloads from an event channel to the start screen's view model, and skips
 * null items and items of any other event class.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ThirdCodeEvent
import unnamed.EventChannel
import unnamed.EventCollector

public class StartActivityEmitter(
  @JvmField public val `$lifecycleAwareLazy`: Boolean,
  @JvmField public val `$lifeCycleOwner`: LifecycleOwner,
  @JvmField public val `$activeStateVal`: Lifecycle.State,
  @JvmField public val `$receiver`: StartActivity,
) : EventCollector<EventChannel.MarkItem?> {
  public override suspend fun emit(it: EventChannel.MarkItem?) {
    // When the lifecycle flag is false the state check is skipped; when true, an item that arrives
    // before the owner reaches the required state is ignored by this call.
    if ((!`$lifecycleAwareLazy` || `$lifeCycleOwner`.lifecycle.currentState.isAtLeast(`$activeStateVal`))
      && it != null && it.eventClass() == ThirdCodeEvent::class.java) {
      with(it.payload() as ThirdCodeEvent) {
        `$receiver`.viewModel.handleThirdCode(platform, code, extras)
      }
    }
  }
}
