/*
 * Collects bus events from a flow and turns the activity's syncing state off when a
 * WhiteNewSyncFinishEvent arrives. Null values and events of other classes are ignored.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

class SyncFinishCollector(
    val requireState: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val activity: WhiteListActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus makes this cast throw, while null passes
        // and is ignored below.
        val event = value as EventBus.Bus?
        // Ends the syncing state when a sync-finish event arrives while the owner is active enough
        if ((!requireState || owner.lifecycle.currentState.isAtLeast(minState)) && event != null && Intrinsics.areEqual(
                event.clazz,
                WhiteNewSyncFinishEvent::class.java
            )
        ) {
            val e = event.event as WhiteNewSyncFinishEvent
            activity.setSyncing(false)
        }
    }
}
