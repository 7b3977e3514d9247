/*
 * Reloads the activity's reader view model whenever a sync-finish item reaches emit. The lifecycle
 * state is checked only when requireResumedLifecycle is true.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import unnamed.EventBus

/**
 * Reloads the reader when a [WhiteNewSyncFinishEvent] is emitted, optionally only while
 * [lifecycleOwner] is at least in [lifecycleMinState].
 */
internal class ReaderActivityEventCollector(
    private val requireResumedLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleMinState: Lifecycle.State,
    private val activity: ReaderActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value stays null and is ignored by the check below. A non-null value that is not
        // a Bus throws ClassCastException.
        val markItem = value as EventBus.Bus?
        if ((!requireResumedLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(lifecycleMinState)) &&
            markItem != null &&
            markItem.item() == WhiteNewSyncFinishEvent::class.java
        ) {
            // The result is unused, but a payload of another type throws here, so reload never
            // runs for it.
            markItem.data() as WhiteNewSyncFinishEvent
            activity.readerViewModel.reload()
        }
    }
}
