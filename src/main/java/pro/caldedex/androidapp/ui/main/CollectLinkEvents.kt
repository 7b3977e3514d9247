/*
 * Sends every item of an event flow to a LinkEventCollector, which shares link events through
 * MainActivity.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Flow

internal suspend fun collectLinkEvents(events: Flow<*>, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, mainActivity: MainActivity) {
    // Passing false turns off the lifecycle check, so minState has no effect here.
    events.collect(LinkEventCollector(false, lifecycleOwner, minState, mainActivity))
}
