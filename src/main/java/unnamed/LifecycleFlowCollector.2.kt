package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow right away, or only while the owner is at least in the given state.
suspend fun lifecycleFlowCollector(
    direct: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    fragment: ArticleFragment
) {
    if (!direct) {
        // Cancels collection below state and restarts it on return; suspends until the owner is
        // destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect(ScrollMarkCollectorAlt(false, lifecycleOwner, state, fragment))
        }
    } else {
        // Ignores lifecycle and runs until the flow ends or the calling coroutine is cancelled.
        flow.collect(ScrollMarkCollector(true, lifecycleOwner, state, fragment))
    }
}
