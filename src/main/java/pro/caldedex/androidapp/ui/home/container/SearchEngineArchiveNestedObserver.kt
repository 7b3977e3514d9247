/*
 * Opens a search engine in the HomeContainerFragment's home navigator when a coroutine flow emits
 * a matching event. Each value is cast to EventBus.Bus, and only a non-null bus whose clazz is
 * SearchEngineArchiveEvent is acted on.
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
class SearchEngineArchiveNestedObserver(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<Any?> {

    /**
     * With checkState true, events arriving below minState are dropped, not deferred; with
     * checkState false the lifecycle is never read.
     */
    override suspend fun emit(value: Any?) {
        // A null value passes this cast and is skipped by the null check below.
        val item = value as EventBus.Bus?
        if ((!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && item != null
            && Intrinsics.areEqual(item.clazz, SearchEngineArchiveEvent::class.java)
        ) {
            val event = item.event as SearchEngineArchiveEvent
            fragment.homeNavigator().openSearchEngine(event.engine)
        }
    }
}
