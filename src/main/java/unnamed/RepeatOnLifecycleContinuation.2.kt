package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until collection ends; on the repeatOnLifecycle path that means until the owner's
 * lifecycle is destroyed.
 */
suspend fun repeatOnLifecycle(
    checkCurrentState: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    host: LifecycleOwner,
    self: ArticleFragment
): Unit {
    if (!checkCurrentState) {
        // Collection is restarted each time the lifecycle reaches the given state
        owner.repeatOnLifecycle(state) {
            // False skips the collector's own state check, because repeatOnLifecycle already
            // cancels collection below the state.
            flow.collect(AddFontEventCollector(false, host, state, self))
        }
    } else {
        // Collects continuously; the collector skips events while below the given state
        flow.collect(AddFontEventCollector(true, host, state, self))
    }
}
