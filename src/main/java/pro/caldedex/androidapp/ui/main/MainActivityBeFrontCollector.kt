package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.AppBeFrontEvent
import unnamed.EventBus

/**
 * Reacts to [AppBeFrontEvent] messages; when [checkState] is set, messages that arrive while
 * [owner] is below [state] are ignored.
 */
internal class MainActivityBeFrontCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a Message throws ClassCastException.
        val message = value as EventBus.Bus?
        if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) {
            // Skipped messages are dropped, not replayed when the state is reached again.
            return
        }
        // Exact class match, so subclasses of AppBeFrontEvent are ignored.
        if (message == null || message.clazz != AppBeFrontEvent::class.java) return
        // The payload must be an AppBeFrontEvent when the message declares that class.
        message.event as AppBeFrontEvent
        this.activity.viewModel.startSync(false)
        MainActivity.refreshSyncState(this.activity)
    }
}
