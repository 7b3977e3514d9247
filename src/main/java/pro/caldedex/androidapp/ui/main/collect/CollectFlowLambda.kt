/*
 * Holds a flow together with a lifecycle owner, state and fragment, so that one collection can be
 * handed to repeatOnLifecycle as a suspend function.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: CollectFragment
) {
    /**
     * Suspends until the flow completes or the enclosing coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        //这种嵌套的写法，在生命周期不可见的时候，就会取消订阅回调，如果是热流，那就接收不到消息了
        flow.collect(CollectSearchUpdateNestedObserver(false, owner, state, fragment))
    }
}
