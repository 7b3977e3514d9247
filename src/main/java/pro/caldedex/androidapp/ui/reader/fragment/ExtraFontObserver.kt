/*
 * Subscribes the article fragment to extra-font click events on a bus flow in one of two modes:
 * restartable collection tied to activeState, or a single long collection that drops events
 * received below activeState. The call suspends while collection runs.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<FlowBus.Bus?>.observeExtraFont(
    dropWhenInactive: Boolean = false,
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State = Lifecycle.State.STARTED,
    delegate: ArticleFragmentDelegate,
) {
    if (!dropWhenInactive) {
        // Collection is restarted each time the owner reaches activeState
        lifecycleOwner.repeatOnLifecycle(activeState) {
            // Each restart creates a new collector with dropWhenInactive false, because
            // repeatOnLifecycle already cancels this block when the owner falls below activeState.
            collect(
                ExtraFontCollector(
                    false,
                    lifecycleOwner,
                    activeState,
                    delegate
                )
            )
        }
    } else {
        // Collects continuously; events received below activeState are dropped
        collect(
            ExtraFontDropCollector(
                true,
                lifecycleOwner,
                activeState,
                delegate
            )
        )
    }
}
