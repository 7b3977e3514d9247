/*
 * Runs a resumable coroutine body that collects flow into an ArchiveUpdateCollector built with
 * checkState false, so events are handled whatever the lifecycle state. invoke builds a fresh
 * instance through create and starts it. label records progress, so a resume after suspension only
 * rethrows any failure and then finishes.
 */
package pro.caldedex.androidapp.ui.reader

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Continuation
import unnamed.EventBus
import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResultKt
import unnamed.SuspendLambda

internal class ArchiveUpdateSuspendLambda(
  private val flow: Flow<EventBus.Bus?>,
  private val owner: LifecycleOwner,
  private val minState: Lifecycle.State,
  completion: Continuation<in Unit>?,
  private val activity: ReaderActivity,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * 0 means the body has not started, and 1 means collection has begun.
   */
  private var label: Int = 0

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as ArchiveUpdateSuspendLambda).invokeSuspend(Unit)
  }

  override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> {
    return ArchiveUpdateSuspendLambda(flow, owner, minState, completion, activity)
  }

  override fun invokeSuspend(`$result`: Any): Any {
    val suspended = COROUTINE_SUSPENDED
    if (this.label != 0) {
      if (this.label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      } else {
        ResultKt.throwOnFailure(`$result`)
        return Unit
      }
    } else {
      ResultKt.throwOnFailure(`$result`)
      // Passing false disables the collector's lifecycle gate, so minState has no effect there.
      val archiveUpdateCollector: FlowCollector<EventBus.Bus?> = ArchiveUpdateCollector(
        false,
        owner,
        minState,
        activity
      )
      // label is set before collect so that, if collect suspends, the resumed call takes the
      // label-1 branch instead of starting a second collection.
      this.label = 1
      if (flow.collect(archiveUpdateCollector, this) == suspended) {
        return suspended
      } else {
        return Unit
      }
    }
  }
}
