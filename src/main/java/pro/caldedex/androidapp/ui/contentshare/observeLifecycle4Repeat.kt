/*
 * Collects the bus flow into ObserveLifecycle4RepeatFontCollector with dropWhenInactive false.
 * Every share-page font event is applied while collection runs.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus.Bus

import kotlinx.coroutines.flow.Flow

suspend fun observeLifecycle4Repeat(
    flow: Flow<Bus?>,
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State,
    fragment: ContentShareFragment
) {
    // Returns only when the flow completes or the calling coroutine is cancelled.
    flow.collect(
        ObserveLifecycle4RepeatFontCollector(
            false,
            lifecycleOwner,
            activeState,
            fragment
        )
    )
}
