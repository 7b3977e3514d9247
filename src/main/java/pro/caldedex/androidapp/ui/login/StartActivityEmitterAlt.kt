/*
 * Filters channel items the same way as StartActivityEmitter: only non-null ThirdCodeEvent items
 * reach the view model's handleThirdCode, with platform, code and extras taken from the payload.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ThirdCodeEvent
import unnamed.EventChannel
import unnamed.EventCollector

public class StartActivityEmitterAlt(
  @JvmField public val `$lifecycleAwareLazy`: Boolean,
  @JvmField public val `$lifeCycleOwner`: LifecycleOwner,
  @JvmField public val `$activeStateVal`: Lifecycle.State,
  @JvmField public val `$receiver`: StartActivity,
) : EventCollector<EventChannel.MarkItem?> {
  public override suspend fun emit(it: EventChannel.MarkItem?) {
    // If lifecycle gating is on, an owner in a state below the given one drops the item here.
    if ((!`$lifecycleAwareLazy` || `$lifeCycleOwner`.lifecycle.currentState.isAtLeast(`$activeStateVal`))
      && it != null && it.eventClass() == ThirdCodeEvent::class.java) {
      with(it.payload() as ThirdCodeEvent) {
        `$receiver`.viewModel.handleThirdCode(platform, code, extras)
      }
    }
  }
}
