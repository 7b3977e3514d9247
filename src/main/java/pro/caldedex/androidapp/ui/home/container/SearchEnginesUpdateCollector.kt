package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

class SearchEnginesUpdateCollector(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes this cast and is skipped below, but a non-null value of any other type
        // throws here instead of being ignored.
        val markItem = value as EventBus.Bus?
        // Updates are only applied while the owner is at least in minState, when that check is enabled
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) && markItem != null && Intrinsics.areEqual(
                markItem.clazz,
                SearchEnginesUpdateEvent::class.java
            )
        ) {
            val payload = markItem.event as SearchEnginesUpdateEvent
            // The list reloads, so cards moved out of it or changed show as they now are.
            fragment.refresh()
        }
    }
}
