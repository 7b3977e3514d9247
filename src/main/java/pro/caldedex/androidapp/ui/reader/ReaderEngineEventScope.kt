/*
 * Suspends while collecting the event flow, handing each value to a reader collector that acts on
 * parse-done events.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Passing false for requireState makes the collector handle parse-done events whatever the owner's
 * lifecycle state.
 */
suspend fun ReaderEngineEventScope(
    eventFlow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: ReaderActivity
) = eventFlow.collect(
    ReaderEngineEventCollector(
        false,
        lifecycleOwner,
        minState,
        activity
    )
)
