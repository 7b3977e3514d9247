/*
 * Sends each flow value to a collector that refreshes the reader's search engine when an update
 * event names it.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collectSearchEngineUpdates(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    readerActivity: ReaderActivity
) {
    // Passing false disables the lifecycle check, so matching events apply whatever the owner's
    // state is.
    collect(
        SearchEngineUpdateCollectorInLaunch(false, lifecycleOwner, minState, readerActivity)
    )
}
