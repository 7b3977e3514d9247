/*
 * Reacts to reader events carrying a new background: for a non-null item whose type is
 * OnReaderBackgroundChangedEvent, it casts the payload, reapplies the background through
 * ThemeHelper and reloads the activity's content. Other items are ignored.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent
import unnamed.ReaderEvents.MarkItem
import unnamed.ThemeHelper

class BackgroundChangeCollector(
    private val skipRepeat: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity
) : FlowCollector<MarkItem?> {
    override suspend fun emit(value: MarkItem?) {
        // With skipRepeat false every item passes. With skipRepeat true, items arriving while the
        // owner is below minState are dropped, not queued.
        if (!skipRepeat || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.type == OnReaderBackgroundChangedEvent::class.java) {
                // Fails if the payload is missing or of another type
                value.payload as OnReaderBackgroundChangedEvent
                ThemeHelper.applyBackground(activity)
                ReaderActivity.reloadContent2(activity)
            }
        }
    }
}
