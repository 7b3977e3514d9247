/*
 * Listens on a flow of event-bus messages and reloads the reader activity's search engine whenever
 * one carries a ReaderEngineIdsChangeEvent payload. watch suspends as long as the flow keeps
 * emitting, so it must run inside a coroutine. Null emissions and other payload types are ignored.
 */
package pro.caldedex.androidapp.ui.reader

import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderEngineIdsChangeEvent

class ReaderEngineIdsWatcher(private val flow: Flow<EventBus.Bus?>, private val owner: LifecycleOwner, private val state: Lifecycle.State, private val activity: ReaderActivity) {
    suspend fun watch() {
        val job = false
        // collect passes each emission to emit in order and returns only when the flow completes
        // or the calling coroutine is cancelled.
        return flow.collect(object : FlowCollector<EventBus.Bus?> {
            override suspend fun emit(value: EventBus.Bus?) {
                if (!job || owner.lifecycle.currentState.isAtLeast(state)) {
                    if (value != null) {
                        // Reload the search engine when the reader engine ids change
                        if (Intrinsics.areEqual(value.payloadType(), ReaderEngineIdsChangeEvent::class.java)) {
                            val event = value.payload() as ReaderEngineIdsChangeEvent
                            activity.loadSearchEngine()
                        }
                    }

                }
            }

        })
    }
}
