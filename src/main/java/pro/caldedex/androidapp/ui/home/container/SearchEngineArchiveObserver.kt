/*
 * Routes SearchEngineArchiveEvent buses from a coroutine flow to the fragment's home navigator,
 * which opens the event's engine. Values that are null or carry another clazz are ignored.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEngineArchiveEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * 搜索器存档事件观察
 */
class SearchEngineArchiveObserver(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<Any?> {

    /**
     * When checkState is set, an event seen below minState is lost rather than replayed later;
     * otherwise lifecycle state plays no part.
     */
    override suspend fun emit(value: Any?) {
        val item = value as EventBus.Bus?
        if ((!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && item != null
            && Intrinsics.areEqual(item.clazz, SearchEngineArchiveEvent::class.java)
        ) {
            // The clazz check above makes this cast match the bus's event type.
            val event = item.event as SearchEngineArchiveEvent
            fragment.homeNavigator().openSearchEngine(event.engine)
        }
    }
}
