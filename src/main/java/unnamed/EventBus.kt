package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

object EventBus {

    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    // Holds no replay; one buffered slot, newer events are dropped while it is full.
    private val dropLatest = MutableSharedFlow<Bus?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    // Replays the most recent event to new collectors.
    private val replayOne = MutableSharedFlow<Bus?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    val dropLatestEvents get() = dropLatest

    val replayEvents get() = replayOne

    /**
     * Every event: the plain ones posted while collecting, and the last sticky one, which a new
     * collector gets first until it is reset.
     */
    val events: Flow<Bus?> = merge(dropLatest, replayOne)

    /**
     * Emits on scope, so this returns at once; join the Job to wait for delivery.
     */
    fun launch(event: Any, sticky: Boolean = false): Job = scope.launch {
        if (sticky) replayOne.emit(Bus(clazz = event::class.java, event = event))
        else dropLatest.emit(Bus(clazz = event::class.java, event = event))
    }

    fun post(event: Any, sticky: Boolean = false): Job = launch(event, sticky)

    /**
     * Emits null without suspending, so collectors must handle null and replayOne's cached event
     * becomes null; the null can be lost while a buffer is full.
     */
    fun reset() {
        dropLatest.tryEmit(null)
        replayOne.tryEmit(null)
    }

    data class Bus(override val clazz: Class<*>, override val event: Any?) : com.quaravex.flowbus.FlowBus.Bus
}
