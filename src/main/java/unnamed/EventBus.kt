package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object EventBus {

    private val scope = ScopeFactory.create(DispatcherSource.get())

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
     * Emits on scope, so this returns at once; join the Job to wait for delivery.
     */
    fun launch(event: Any, sticky: Boolean = false): Job = scope.launch {
        if (sticky) dropLatest.emit(Bus(clazz = event::class.java, event = event))
        else replayOne.emit(Bus(clazz = event::class.java, event = event))
    }

    /**
     * Emits null without suspending, so collectors must handle null and replayOne's cached event
     * becomes null; the null can be lost while a buffer is full.
     */
    fun reset() {
        dropLatest.tryEmit(null)
        replayOne.tryEmit(null)
    }

    data class Bus(val clazz: Class<*>, val event: Any?)
}
