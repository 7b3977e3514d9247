/*
 * Feeds Int usage values into a LifecycleCollector built from the host view lifecycle, state and
 * activity, either once in the calling coroutine or under the host lifecycle.
 */
package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow right away, or restarts collection each time the host reaches the given state.
internal suspend fun CoroutineScope.collectAccountUsage(
    shouldCollectDirectly: Boolean,
    hostLifecycleOwner: LifecycleOwner,
    hostLifecycleState: Lifecycle.State,
    usageFlow: Flow<Int>,
    hostViewLifecycleOwner: LifecycleOwner,
    onUsageChanged: AccountActivity
) {
    // The direct path collects until the flow completes or the caller's scope is cancelled.
    if (shouldCollectDirectly) {
        usageFlow.collect(LifecycleCollector<Int>(true, hostViewLifecycleOwner, hostLifecycleState, onUsageChanged))
    } else {
        // The block is cancelled when the host drops below the state and rerun with a fresh
        // collector on each return. This call suspends until the host is destroyed.
        hostLifecycleOwner.repeatOnLifecycle(hostLifecycleState) {
            usageFlow.collect(LifecycleCollector<Int>(false, hostViewLifecycleOwner, hostLifecycleState, onUsageChanged))
        }
    }
}
