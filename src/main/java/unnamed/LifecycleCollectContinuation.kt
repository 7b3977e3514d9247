/*
 * Forwards a flow's values to a collector only while the owner's lifecycle is active, keeping just
 * the newest value while inactive. Upstream runs in a producer coroutine. Each loop round selects
 * a lifecycle state or an upstream value, and the shared locals active, pending and done carry
 * decisions between rounds.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

class LifecycleCollectContinuation<T> constructor(
    private val owner: LifecycleOwner,
    private val collector: FlowCollector<T>,
    private val flow: Flow<T>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val lifecycleStates = lifecycleStateChannel(owner.lifecycle)

        // upstream values, handed over one by one
        val values = scope.produce<T> {
            flow.collect { send(it) }
        }

        // returned by a select round that has nothing to emit
        val signal = Any()
        // Null until the first state arrives, so earlier values are held rather than emitted.
        var active: Boolean? = null
        // latest value received while the lifecycle was inactive
        var pending: Any? = signal
        var done = false
        while (!done) {
            val result = select<Any?> {
                val onStateChanged: suspend (Boolean) -> Any? = { isActive ->
                    active = isActive
                    if (isActive && pending !== signal) {
                        val held = pending
                        pending = signal
                        held
                    } else {
                        signal
                    }
                }
                lifecycleStates.onReceiveCatching { state ->
                    val isActive = state.getOrNull()
                    // getOrNull gives null when the state channel is closed or failed.
                    if (isActive == null) {
                        // lifecycle is gone: stop upstream and finish
                        values.cancel()
                        done = true
                        signal
                    } else {
                        onStateChanged(isActive)
                    }
                }
                val onValue: suspend (T) -> Any? = { value ->
                    if (active == true) {
                        value
                    } else {
                        pending = value
                        signal
                    }
                }
                values.onReceiveCatching { received ->
                    if (received.isClosed) {
                        done = true
                        signal
                    } else {
                        onValue(received.getOrThrow())
                    }
                }
            }
            // signal equals nothing but itself, so any received value, null included, is emitted.
            if (result != signal) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(result as T)
            }
        }
    }
}
