/*
 * Collects the flow with an ActionSelectUpdateCollector, suspending until the flow ends or the
 * coroutine is cancelled.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * 收集标注操作选择更新事件，交由 ActionSelectUpdateCollector 处理（不检查生命周期）。
 */
suspend fun Flow<*>.launchActionSelectUpdate(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    readerActivity: ReaderActivity
) {
    // With false here, lifecycleOwner and lifecycleState never block delivery.
    collect(ActionSelectUpdateCollector(false, lifecycleOwner, lifecycleState, readerActivity))
}
