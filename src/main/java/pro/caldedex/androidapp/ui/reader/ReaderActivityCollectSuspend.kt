/*
 * Collects the event stream into a ReaderActivityCollector with lifecycle checking disabled, so
 * each matching event refreshes the reader's URL actions whatever the owner's state.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventFlow

suspend fun Flow<EventFlow.Event?>.collectUrlActionUpdates(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: ReaderActivity
) {
    collect(ReaderActivityCollector(false, owner, minState, activity))
}
