package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineChooseNewParseEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

suspend fun LifecycleCollectContinuation(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: ReaderActivity
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(
        object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A non-null value that is not an EventBus.Bus makes this cast throw, so the
                // flow must carry only mark items or null; null is skipped below.
                val markItem = value as EventBus.Bus?
                if ((!false || owner.lifecycle.currentState.isAtLeast(state)) && markItem != null && Intrinsics.areEqual(
                        markItem.getPayload()?.javaClass,
                        SearchEngineChooseNewParseEvent::class.java
                    )
                ) {
                    val event: SearchEngineChooseNewParseEvent =
                        markItem.getPayload() as SearchEngineChooseNewParseEvent
                    activity.getReaderViewModel().handleSearchEngineChange();
                }
            }
        }
    )
    return
}
