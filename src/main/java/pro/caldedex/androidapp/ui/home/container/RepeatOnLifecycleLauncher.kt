package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow only while the owner is in the given state, unless isNew asks for a plain collect.
private suspend fun <T> Flow<T>.repeatOnLifecycleLauncher(
    isNew: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: (Boolean, T) -> Unit
) {
    // Collection is cancelled when the owner drops below state and restarted from scratch when it
    // returns.
    if (!isNew) owner.repeatOnLifecycle(state) {
        collect {
            block(false, it)
        }
    } else {
        // Runs until the caller's coroutine ends, ignoring lifecycle.
        collect {
            block(true, it)
        }
    }
}
