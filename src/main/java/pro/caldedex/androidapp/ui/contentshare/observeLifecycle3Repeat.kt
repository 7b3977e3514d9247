/*
 * Collects the bus flow into the repeat font collector with lifecycle checks off.
 * observeLifecycle3 calls it inside repeatOnLifecycle, which already limits when it runs.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus.Bus

import kotlinx.coroutines.flow.Flow

suspend fun observeLifecycle3Repeat(
    flow: Flow<Bus?>,
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State,
    fragment: ContentShareFragment
) {
    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(
        ObserveLifecycle3RepeatFontCollector(
            false,
            lifecycleOwner,
            activeState,
            fragment
        )
    )
}
