/*
 * Chooses how font events follow the lifecycle: without dropping, repeatOnLifecycle on owner runs
 * collectExtraFonts only while at least activeState, cancelling and restarting collection on each
 * crossing; with dropping, the flow is collected continuously and a collector discards events
 * while lifecycleOwner is below activeState.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow

suspend fun observeExtraFonts(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<FlowBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    delegate: ArticleFragmentDelegate
) {
    if (!dropWhenInactive) {
        owner.repeatOnLifecycle(activeState) {
            collectExtraFonts(
                flow, lifecycleOwner, activeState, delegate
            )
        }
    } else {
        flow.collect(
            ExtraFontDropWhenInactiveCollector(
                dropWhenInactive = true,
                lifecycleOwner = lifecycleOwner,
                activeState = activeState,
                delegate = delegate
            )
        )
    }
}
