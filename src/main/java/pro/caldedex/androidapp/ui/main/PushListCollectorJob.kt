/*
 * Collects the flow with a PushListCollector whose lifecycle check is off, suspending until the
 * flow completes or the caller is cancelled.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun PushListCollectorJob(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity,
) {
    flow.collect(PushListCollector(
        false,
        owner,
        state,
        activity,
    ))
}
