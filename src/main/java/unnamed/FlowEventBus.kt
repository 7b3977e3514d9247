package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The app's event bus under the name part of the app uses: the same bus as EventBus.
 */
object FlowEventBus {

    fun requestFlow(): Flow<EventBus.Bus?> = EventBus.events

    fun post(event: Any, sticky: Boolean = false): Job = EventBus.post(event, sticky)

    interface Bus : EventBus.Item

    interface MarkItem : EventBus.Item

    interface Event : EventBus.Item
}
