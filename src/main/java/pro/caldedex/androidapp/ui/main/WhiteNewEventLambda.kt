package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus
import unnamed.Flow2

suspend fun collectWhiteNewEvents(
    busFlow: Flow2<EventBus.MarkItem?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity
) {
    // Passing false handles events whatever the owner's lifecycle state.
    busFlow.collect(
        WhiteNewEventCollector(false, owner, state, activity)
    )
}
