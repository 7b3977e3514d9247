/*
 * Keeps one state value that changes only as queued messages are handled, one at a time. update
 * queues a reducer and collect queues an action that reads the state, both into unbounded
 * channels. Normally a loop on a shared thread pool handles them; when StateHolderUtils.isRunning
 * is set, each update or collect call handles one message on its own thread instead.
 */
package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlin.coroutines.CoroutineContext

class StateFlowHost(
    initialState: CoroutineScope,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : StateSource {

    companion object {
        /**
         * Shared by every instance, so all hosts' loops run on the same cached threads.
         */
        private val DISPATCHER = Executors.newCachedThreadPool().asCoroutineDispatcher()
    }
    private val stateChannel = Channel<(CoroutineScope) -> CoroutineScope>(Integer.MAX_VALUE)
    private val valueChannel = Channel<(CoroutineScope) -> Unit>(Integer.MAX_VALUE)
    /**
     * Replay of one gives new subscribers the latest state; the creation-time tryEmit fills that
     * slot because nothing is subscribed yet.
     */
    private val flowState = MutableSharedFlow<CoroutineScope>(1, 63, BufferOverflow.SUSPEND).also {
        it.tryEmit(initialState)
    }

    @Volatile
    override var state: CoroutineScope = initialState

    override val flow: SharedFlow<CoroutineScope> = flowState.asSharedFlow()

    init {
        startCollecting(scope)
    }

    // When the flag is set, queued messages are handled by the caller instead of by this loop.
    fun startCollecting(scope: CoroutineScope) {
        if (StateHolderUtils.isRunning) {
            return
        }
        scope.launch(context + DISPATCHER) {
            while (isActive) {
                collectState()
            }
        }
    }

    fun processNext() {
        if (scope.isActive) {
            // Blocks the caller until one message is taken, waiting if none is queued.
            runBlocking {
                collectState()
            }
        }
    }

    // Handles one pending reducer or state action.
    private suspend fun collectState() {
        select<Unit> {
            stateChannel.onReceive { reducer ->
                val newState = reducer(state)
                // A reducer returning an equal state, such as { it }, neither changes state nor
                // emits.
                if (newState != state) {
                    state = newState
                    // With a slow subscriber this suspends once the 63 extra buffer slots are
                    // full, stalling all further message handling.
                    flowState.emit(newState)
                }
            }
            valueChannel.onReceive { action ->
                action(state)
            }
        }
    }

    override fun update(callback: (CoroutineScope) -> CoroutineScope) {
        // Capacity Integer.MAX_VALUE makes the channel unbounded, so this does not fail for lack
        // of room.
        stateChannel.trySend(callback)
        if (StateHolderUtils.isRunning) {
            processNext()
        }
    }

    override fun collect(callback: (CoroutineScope) -> Unit) {
        valueChannel.trySend(callback)
        if (StateHolderUtils.isRunning) {
            processNext()
        }
    }
}
