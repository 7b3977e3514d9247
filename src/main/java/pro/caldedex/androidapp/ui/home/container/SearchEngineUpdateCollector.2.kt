/*
 * Reselects the host fragment's current tab whenever a search engine update event arrives on the
 * bus, and can optionally skip emissions while the lifecycle is below a minimum state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

class SearchEngineUpdateCollector<T> (
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: HomeContainerFragment,
) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Any non-null value that is not an EventBus.Bus throws ClassCastException here, while
            // a null value passes through and is ignored below.
            val successValue = value as EventBus.Bus?
            if (checkLifecycle && !lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
                return
            }
            // Only a bus whose clazz equals SearchEngineUpdateEvent triggers the reselect.
            if (successValue != null
                && Intrinsics.areEqual(successValue.clazz, SearchEngineUpdateEvent::class.java)
            ) {
                with(host) {
                    val event = successValue.event as SearchEngineUpdateEvent
                    // Reselect the current tab so it picks up the new search engine
                    navigator.select(navigator.currentTab, true)
                }

            }
        }
}
