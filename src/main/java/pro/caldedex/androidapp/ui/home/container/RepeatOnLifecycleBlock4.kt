/*
 * Collects flow into an observer built from flowOwner, state and fragment, either once directly or
 * restarted each time owner reaches state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleBlock4(
    private val singleCollect: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val flowOwner: LifecycleOwner,
    private val fragment: HomeContainerFragment,
) {
    suspend operator fun invoke() {
        if (singleCollect) {
            flow.collect(SearchEngineArchiveObserver(true, flowOwner, state, fragment))
        } else {
            // Cancels collection when owner drops below state and restarts it on return,
            // suspending until owner is destroyed.
            owner.repeatOnLifecycle(state) {
                flow.collect(SearchEngineArchiveNestedObserver(false, flowOwner, state, fragment))
            }
        }
    }
}
