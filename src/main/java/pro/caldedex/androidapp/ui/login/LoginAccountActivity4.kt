/*
 * Collects a flow for LoginAccountActivity, either at once or only while a lifecycle owner is
 * active enough.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LoginAccountActivity4 {
  constructor(immediate: Boolean, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<*>, flowOwner: LifecycleOwner, activity: LoginAccountActivity) {
    this.immediate = immediate
    this.lifecycleOwner = lifecycleOwner
    this.minState = minState
    this.flow = flow
    this.flowOwner = flowOwner
    this.activity = activity
  }

  suspend fun invoke(scope: CoroutineScope) {
    // Without the flag the flow is collected only while the owner is at least in minState
    if (!immediate) {
      // repeatOnLifecycle suspends until lifecycleOwner is destroyed, cancelling the block when
      // the state drops below minState and starting it again when the state reaches minState.
      lifecycleOwner.repeatOnLifecycle(minState, LoginAccountActivity4Lifecycle(flow, flowOwner, minState, activity))
    } else {
      // Here collection begins at once and lasts until the flow completes or the caller is
      // cancelled, whatever the lifecycle state.
      flow.collect(LoginAccountActivity4Collector(true, flowOwner, minState, activity))
    }
  }

  val immediate: Boolean

  val lifecycleOwner: LifecycleOwner

  val minState: Lifecycle.State

  val flow: Flow<*>

  val flowOwner: LifecycleOwner

  val activity: LoginAccountActivity
}
