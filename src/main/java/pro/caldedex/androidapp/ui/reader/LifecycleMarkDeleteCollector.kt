package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MarkDeleteEvent
import unnamed.EventBus

class LifecycleMarkDeleteCollector(
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readerActivity: ReaderActivity,
) : FlowCollector<Any?> {
    /**
     * Null values are ignored; any other value that is not an EventBus.Bus makes the cast
     * throw.
     */
    override suspend fun emit(value: Any?) {
        (value as EventBus.Bus?)?.let {
            // The lifecycle state only matters when checking is enabled
            if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
                // Below minState the event is dropped, not deferred until the owner resumes.
                return
            }
            // Other payload types are ignored.
            if (it.clazz == MarkDeleteEvent::class.java) {
                val event = it.event as MarkDeleteEvent
                val readerViewModel = readerActivity.readerViewModel
                readerViewModel.loadMarkList()
            }
        }
    }
}
