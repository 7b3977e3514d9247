/*
 * Chooses how atEmit is collected: either gated by the lifecycle through startActivityRepeatBlock,
 * or in the calling coroutine through a collector that startActivityCollector builds with true.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.Flow

// Collects atEmit right away when direct, otherwise each time atCollect reaches state.
suspend fun startActivityLifecycleBlock(
    direct: Boolean,
    atCollect: LifecycleOwner,
    state: Lifecycle.State,
    atEmit: Flow<Any?>,
    atRepeat: LifecycleOwner,
    block: StartActivity
) {
    if (!direct) {
        // Cancels the running block whenever atCollect falls below state and starts a fresh one
        // when it reaches state again.
        atCollect.repeatOnLifecycle(state) {
            startActivityRepeatBlock(atEmit, atRepeat, state, block)
        }
    } else {
        val c = startActivityCollector(
            true, atRepeat, state, block
        )
        atEmit.collect(c)
    }
}
