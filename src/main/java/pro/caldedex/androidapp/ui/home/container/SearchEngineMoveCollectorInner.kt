/*
 * Reacts to MarkItem values from a flow by navigating through the fragment's homeNavigator to the
 * engine named in a SearchEngineMoveEvent payload, skipping null items and any other payload type.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineMoveEvent

import unnamed.MarkEvents.MarkItem
import kotlin.jvm.internal.Intrinsics

class SearchEngineMoveCollectorInner(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<MarkItem?> {
    override suspend fun emit(value: MarkItem?) {
        // An item arriving below minState, such as CREATED against STARTED, is dropped rather than
        // delayed, and this applies only when checkLifecycle is true.
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (null != value) {
            if (value.payload is SearchEngineMoveEvent) {
                val searchEngineMoveEvent = value.payload as SearchEngineMoveEvent
                fragment.homeNavigator.navigateToEngine(searchEngineMoveEvent.engine)
            }
        }
    }
}
