/*
 * Collects a bus flow for the content share fragment in one of two ways. It either reruns
 * collection inside repeatOnLifecycle each time the owner reaches the given state, or collects
 * once and continuously through a collector given true, so it drops events that arrive while
 * inactive.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.Flow

internal suspend fun ContentShareFragment.observeContentShareLifecycle(
        dropWhenInactive: Boolean,
        owner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<FlowBus.Bus?>,
        lifecycleOwner: LifecycleOwner) {
    // Unless inactive events are dropped, collection restarts each time the owner reaches lifecycleState
    if (!dropWhenInactive) {
        owner.repeatOnLifecycle(
            lifecycleState,
            ContentShareLifecycleRepeatBlock(flow, lifecycleOwner, lifecycleState, this@observeContentShareLifecycle)
        )
    } else {
        flow.collect(ContentShareLifecycleCollector(true, lifecycleOwner, lifecycleState, this))
    }
}
