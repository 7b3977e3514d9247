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

    val flow: Flow<Bus?> get() = events

    val instance: EventBus get() = this

    val get: EventBus get() = this

    @JvmName("eventsFlow")
    fun events(): Flow<Bus?> = events

    /**
     * Emits on scope, so this returns at once; join the Job to wait for delivery.
     */
    fun launch(event: Any, sticky: Boolean = false): Job = scope.launch {
        if (sticky) replayOne.emit(Bus(clazz = event::class.java, event = event))
        else dropLatest.emit(Bus(clazz = event::class.java, event = event))
    }

    fun post(event: Any, sticky: Boolean = false): Job = launch(event, sticky)

    fun postSticky(event: Any, sticky: Boolean = true): Job = launch(event, sticky)

    fun postEvent(event: Any): Job = launch(event)

    fun sendEvent(event: Any): Job = launch(event)

    /**
     * The sticky SuperProEvent has been shown: later collectors must not get it again.
     */
    fun consumeSuperProEvent() {
        reset()
    }

    /**
     * Emits null without suspending, so collectors must handle null and replayOne's cached event
     * becomes null; the null can be lost while a buffer is full.
     */
    fun reset() {
        dropLatest.tryEmit(null)
        replayOne.tryEmit(null)
    }

    /**
     * One posted event and its exact class, under each of the names its readers use.
     */
    interface Item {
        val clazz: Class<*>
        val event: Any?
        val type: Class<*> get() = clazz
        val eventClass: Class<*> get() = clazz
        val eventType: Class<*> get() = clazz
        val payload: Any? get() = event
        val data: Any? get() = event
        val item: Any? get() = event
        val value: Any? get() = event
        val eventData: Any? get() = event
    }

    interface MarkItem : Item

    interface Event : Item

    interface Message : Item

    data class Bus(override val clazz: Class<*>, override val event: Any?) : MarkItem, Event, Message,
        com.quaravex.flowbus.FlowBus.Bus,
        AppEventBus.Bus, AppEventBus.MarkItem, AppEventBus.Event, AppEventBus.Message,
        FlowEventBus.Bus, FlowEventBus.MarkItem, FlowEventBus.Event
}
