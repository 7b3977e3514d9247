/*
 * Suspends while collecting the flow, forwarding each emitted value to a ReadEventCollectorInner.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun collectReadEvents(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: MainActivity
) {
    // Passing false disables the lifecycle check, which leaves owner and minState unused.
    flow.collect(ReadEventCollectorInner(false, owner, minState, activity))
}
