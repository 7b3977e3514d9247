/*
 * Suspends while the flow is collected, passing every item to a single FontListEmitter.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun collectFontList(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: FontListActivity
) {
    // Passing false turns off the emitter's lifecycle check, so owner and state never block
    // handling.
    flow.collect(FontListEmitter(false, owner, state, activity))
}
