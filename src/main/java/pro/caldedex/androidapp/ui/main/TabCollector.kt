/*
 * Starts collecting tab events for the main activity in one of two modes, chosen by
 * lifecycleAware.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal object TabCollector {
    suspend fun collect(
        lifecycleAware: Boolean,
        target: LifecycleOwner,
        resumedState: Lifecycle.State,
        flow: EventFlow,
        owner: LifecycleOwner,
        activity: MainActivity
    ) {
        // 未指定时交给 repeatOnLifecycle；否则直接收集，由收集器自行检查生命周期状态
        if (!lifecycleAware) {
            // Suspends until target is destroyed, rerunning the block each time it reaches
            // resumedState.
            target.repeatOnLifecycle(
                resumedState,
                TabCollectBlock(flow, owner, resumedState, activity)
            )
        } else {
            // Collects once on the caller's coroutine, with no restart or cancellation tied to
            // target.
            flow.collect(
                TabEventCollector(true, owner, resumedState, activity)
            )
        }
    }
}
