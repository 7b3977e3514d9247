package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The app's event bus under the name part of the app uses: the same bus as EventBus.
 */
object AppEventBus {

    val instance: AppEventBus get() = this

    val events: Flow<EventBus.Bus?> get() = EventBus.events

    @JvmName("eventsFlow")
    fun events(): Flow<EventBus.Bus?> = EventBus.events

    fun eventFlow(): Flow<EventBus.Bus?> = EventBus.events

    fun post(event: Any, sticky: Boolean = false): Job = EventBus.post(event, sticky)

    interface Bus : EventBus.Item

    interface MarkItem : EventBus.Item

    interface Event : EventBus.Item

    interface Message : EventBus.Item
}
