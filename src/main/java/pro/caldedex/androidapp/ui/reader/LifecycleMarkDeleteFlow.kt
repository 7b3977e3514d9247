/*
 * Collects the flow with a LifecycleMarkDeleteCollector, so each MarkDeleteEvent bus item makes
 * the activity's view model reload its mark list.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectMarkDeletes(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    readerActivity: ReaderActivity,
) {
    // With checkLifecycle false, minState is never checked, so events are handled whatever the
    // lifecycle state.
    collect(
        LifecycleMarkDeleteCollector(
            checkLifecycle = false,
            lifecycleOwner = lifecycleOwner,
            minState = minState,
            readerActivity = readerActivity
        )
    )
}
