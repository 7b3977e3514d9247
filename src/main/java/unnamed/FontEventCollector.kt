/*
 * Routes font-click events from a flow into the reader's article fragment. Each value is cast to a
 * bus wrapper, and only wrappers tagged OnClickInternalFontEvent reach handleInternalFontClick.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickInternalFontEvent

internal class FontEventCollector(
    val checkState: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val article: ArticleFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here. A null value passes
        // the cast and is dropped after the lifecycle check.
        val ev = value as EventBus.Bus?
        // Events are dropped while the owner is below the required lifecycle state
        if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) return
        if (ev == null) return
        val event = when {
            ev.clazz == OnClickInternalFontEvent::class.java -> ev.event as OnClickInternalFontEvent
            else -> return
        }
        when {
            // Share and mark clicks stop here, so only plain clicks pass their v payload on.
            event.isShare -> return
            event.isMark -> return
        }
        article.handleInternalFontClick(event.v)
    }
}
