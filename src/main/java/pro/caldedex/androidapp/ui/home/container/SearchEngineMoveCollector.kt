/*
 * Collects MarkItem values and, when one carries a SearchEngineMoveEvent payload, asks the
 * fragment's homeNavigator to navigate to that event's engine; null items and other payloads are
 * ignored.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineMoveEvent

import unnamed.MarkEvents.MarkItem
import kotlin.jvm.internal.Intrinsics

class SearchEngineMoveCollector(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<MarkItem?> {
    override suspend fun emit(value: MarkItem?) {
        // With checkLifecycle false this state test is skipped, so events are handled even while
        // the owner sits below minState.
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
