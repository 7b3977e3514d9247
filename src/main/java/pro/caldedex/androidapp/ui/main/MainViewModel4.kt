/*
 * Runs one coroutine body that, depending on useFlow, either re-runs a block each time
 * lifecycleOwner reaches minState or collects flow directly with a collector. invoke makes a fresh
 * copy through create and starts it, so each call has its own label. invokeSuspend then suspends
 * until that work ends and finishes when resumed.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CoroutineScope
import unnamed.Flow
import unnamed.ResultKt
import unnamed.SuspendLambda

class MainViewModel4(
  val useFlow: Boolean,
  val lifecycleOwner: LifecycleOwner,
  val minState: Lifecycle.State,
  val flow: Flow<*>,
  val collectOwner: LifecycleOwner,
  completion: Continuation<Any?>?,
  val viewModel: MainViewModel,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * Resume point: 0 before starting, 1 while waiting on repeatOnLifecycle, 2 while waiting on
   * collect.
   */
  var label: Int = 0
  override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
      (create(p1, p2) as MainViewModel4).invokeSuspend(Unit)
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, `$completion`: Continuation<*>): Continuation<Unit> =
      MainViewModel4(useFlow, lifecycleOwner, minState, flow, collectOwner,
      `$completion` as Continuation<Any?>, viewModel)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        if (!useFlow) {
        val block = MainViewModel4Repeat(flow, collectOwner, minState, null, viewModel)
          // Set before the suspending call so that a later resume enters branch 1 instead of
          // starting over.
          label = 1
          if (lifecycleOwner.repeatOnLifecycle(minState, block, this)
              === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
        val collector = MainViewModel4Collect(useFlow, collectOwner, minState, viewModel)
          label = 2
          if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        Unit
      }
      // Resumed after repeatOnLifecycle or collect has finished; a failure it resumed with is
      // rethrown.
      1 -> { ResultKt.throwOnFailure(result); Unit }
      2 -> { ResultKt.throwOnFailure(result); Unit }
      else -> error("call to \'resume\' before \'invoke\' with coroutine")
    }
  }
}
