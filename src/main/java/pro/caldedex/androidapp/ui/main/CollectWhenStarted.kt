package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import unnamed.EventBus
import unnamed.EventStream

/**
 * Without [checkLifecycle] the stream is collected again each time [owner] reaches [state];
 * otherwise it is collected once and the collector itself checks the lifecycle.
 */
private suspend fun collectWhenStarted(
    checkLifecycle: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: EventStream<EventBus.Bus?>,
    refreshOwner: LifecycleOwner,
    self: MainActivity
) {
    if (!checkLifecycle) {
        // repeatOnLifecycle cancels this block whenever owner drops below state and starts it
        // again on return, so each return begins a new collection.
        owner.repeatOnLifecycle(state) {
            flow.repeatCollector(refreshOwner, state, self = self)
        }
    } else {
        flow.collect(lifecycleCollector(true, refreshOwner, state, self))
    }
}
