package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Flow2

suspend fun observeModifyEngineRead(
    event: Flow2,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity
) {
    // With requireState false, items are forwarded regardless of the owner's lifecycle state.
    event.collect(ModifyEngineReadCollector(false, owner, state, activity))
}
