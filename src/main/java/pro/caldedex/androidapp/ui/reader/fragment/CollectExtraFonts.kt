/*
 * Collects the flow with an ExtraFontCollector whose lifecycle check is off, so dropping is left
 * to the caller; suspends until the flow completes or is cancelled.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow

suspend fun collectExtraFonts(
    flow: Flow<FlowBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State,
    delegate: ArticleFragmentDelegate
) {
    val collector = ExtraFontCollector(
        dropWhenInactive = false,
        lifecycleOwner = lifecycleOwner,
        activeState = activeState,
        delegate = delegate
    )
    flow.collect(collector)
}
