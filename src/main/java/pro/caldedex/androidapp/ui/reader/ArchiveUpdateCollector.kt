/*
 * Turns event-bus messages whose class is ArchiveUpdateEvent into a reader refresh: the view model
 * gets the new archive name first, then the activity redraws its UI.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ArchiveUpdateEvent
import unnamed.EventBus

class ArchiveUpdateCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val message = value as EventBus.Bus?
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) return
        if (message != null && message.clazz == ArchiveUpdateEvent::class.java) {
            val event = message.event as ArchiveUpdateEvent
            activity.readerViewModel.updateArchiveName(event.name)
            activity.updateReaderUi()
        }
    }
}
