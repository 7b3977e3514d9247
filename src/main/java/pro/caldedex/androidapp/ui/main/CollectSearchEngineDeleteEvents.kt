/*
 * Listens on an event-bus flow and, for each non-null event typed as SearchEngineDeleteEvent,
 * checks its payload and then has the activity's view model reload the tab. Because lifecycleAware
 * is false, the lifecycle state check short-circuits, so owner and minStateOnResume are never
 * read.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import unnamed.EventBus

/**
 * 收集搜索引擎删除事件，并在主界面刷新标签数据
 *
 * @receiver 事件 Flow
 * @param owner 生命周期所有者
 * @param activity [MainActivity] 实例
 * @param minStateOnResume 生命周期检查所用的最小状态
 */
inline suspend fun Flow<EventBus.Bus?>.collectSearchEngineDeleteEvents(owner: LifecycleOwner,
        activity: MainActivity,
        minStateOnResume: Lifecycle.State) {
    // 为 false 时不检查生命周期状态
    val lifecycleAware = false
    // collect suspends until the flow ends, handling events one at a time.
    collect(FlowCollector { markItem ->
        if ((!lifecycleAware || owner.lifecycle.currentState.isAtLeast(minStateOnResume))
                && markItem != null
                && markItem.eventType() == SearchEngineDeleteEvent::class.java) {
            // 负载必须是非空的 SearchEngineDeleteEvent，否则抛出异常
            markItem.payload() as SearchEngineDeleteEvent
            // Runs only after the cast succeeds, so a bad payload skips the reload and ends
            // collection.
            activity.viewModel5.reloadTab()
        }
    })
}
