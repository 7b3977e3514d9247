/*
 * Starts collecting a flow for the reader screen in one of two ways, chosen by notEnabled. When it
 * is false, repeatOnLifecycle runs a ReaderActivityRepeatBlock each time lifecycleOwner reaches
 * minActiveState and cancels it when the state falls below that. When it is true, the flow is
 * collected once through a ReaderActivityEventCollector tied to viewLifecycleOwner.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 管理生命周期的收集器
 */
class ReaderActivityLifecycleCollector(
    private val notEnabled: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<*>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val activity: ReaderActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!notEnabled) {
            // 重复监听生命周期状态
            lifecycleOwner.repeatOnLifecycle(
                minActiveState,
                ReaderActivityRepeatBlock(
                    flow = flow,
                    owner = viewLifecycleOwner,
                    requiredState = minActiveState,
                    eventHandler = null,
                    activity = activity
                )
            )
        } else {
            // 使用FlowCollector进行状态检查
            val collector = ReaderActivityEventCollector(
                enabled = true,
                lifecycleOwner = viewLifecycleOwner,
                requiredState = minActiveState,
                activity = activity
            )

            // Suspends until the flow ends or the caller is cancelled, and is not restarted when
            // the lifecycle changes.
            flow.collect(collector)
        }
    }
}
