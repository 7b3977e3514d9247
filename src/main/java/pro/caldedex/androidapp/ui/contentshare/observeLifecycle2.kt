/*
 * Picks one of two ways to feed the bus flow to the share fragment. It either restarts collection
 * with owner's lifecycle, or collects continuously through a collector told to drop inactive
 * events. It suspends the caller until that collection ends.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus.Bus

import kotlinx.coroutines.flow.Flow

/**
 * 抓取Bus事件
 *
 * @param lifecycleOwner：生命周期的宿主
 * @param activeState：生命周期状态
 * @param dropWhenInactive：true 为一直收集但丢弃非活跃状态下的事件，false 为仅在活跃状态下收集
 */
suspend inline fun observeLifecycle2(
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<Bus?>,
    lifecycleOwner: LifecycleOwner,
    fragment: ContentShareFragment
) {
    if (!dropWhenInactive) {
        // Runs the block each time owner reaches activeState and cancels it when owner falls
        // below. owner drives this, while lifecycleOwner is only passed on.
        owner.repeatOnLifecycle(activeState) {
            observeLifecycle2Repeat(flow, lifecycleOwner, activeState, fragment)
        }
    } else {
        // Passes true for dropWhenInactive, matching this branch.
        flow.collect(ObserveLifecycle2FontCollector(true, lifecycleOwner, activeState, fragment))
    }
}
