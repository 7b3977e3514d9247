/*
 * Subscribes the article fragment to AddFontEvent emissions on a bus flow in one of two modes:
 * collection that is cancelled and restarted with the lifecycle, or one uninterrupted collection
 * whose collector drops events arriving below activeState. Either way the call suspends while
 * collection runs.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow

internal suspend inline fun Flow<FlowBus.Bus?>.observeAddFont(
    dropWhenInactive: Boolean = false,
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State = Lifecycle.State.STARTED,
    delegate: ArticleFragmentDelegate,
) {
    if (!dropWhenInactive) {
        // Collection is restarted each time the owner reaches activeState
        lifecycleOwner.repeatOnLifecycle(activeState) {
            // A fresh collector is built on every restart, and false skips its own state check
            // because repeatOnLifecycle already cancels this block below activeState.
            collect(
                AddFontCollector(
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
            AddFontDropCollector(
                true,
                lifecycleOwner,
                activeState,
                delegate
            )
        )
    }
}
