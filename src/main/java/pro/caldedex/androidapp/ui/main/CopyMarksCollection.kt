/*
 * Collects a bus flow until it completes, sending copy-marks events to the view model with
 * lifecycle checking turned off.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 收集事件流，把复制标注事件交给 MainViewModel 处理
 */
suspend fun CoroutineScope.collectCopyMarks(flow: Flow<Any?>, owner: LifecycleOwner, state: Lifecycle.State, model: MainViewModel) {
    // Because false is passed, owner and state are held but never checked.
    flow.collect(LifecycleCopyMarksFlowCollector(false, owner, state, model))
}
