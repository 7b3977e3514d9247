package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Re-emits the values of this flow, collecting it only while [owner] is started.
 */
fun <T> Flow<T>.lifecycleFlow(owner: LifecycleOwner): Flow<T> =
    flow {
        // Inside coroutineScope, this is the scope, so the collector is captured first.
        val collector = this
        coroutineScope {
            this@lifecycleFlow
                .flowWithLifecycle(owner.lifecycle)
                .collect { collector.emit(it) }
        }
    }

fun Lifecycle.lifecycleState(): Channel<Boolean> =
    createLifecycleState()

/**
 * Returns a conflated channel that receives `true` on start and `false` on stop.
 * The channel is closed when the lifecycle is destroyed, and the observer is
 * removed once the channel is closed.
 */
fun Lifecycle.createLifecycleState(): Channel<Boolean> {
    // Only the latest state is kept, so trySend never fails for lack of room.
    val channel = Channel<Boolean>(Channel.CONFLATED)
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            channel.close()
        }

        override fun onStart(owner: LifecycleOwner) {
            channel.trySend(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            channel.trySend(false)
        }
    }
    // addObserver replays earlier events, so an already started lifecycle sends true at once.
    addObserver(observer)
    // Any close, including the one in onDestroy, detaches the observer.
    channel.invokeOnClose { removeObserver(observer) }
    return channel
}
