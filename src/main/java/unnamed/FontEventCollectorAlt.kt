/*
 * Applies the same filtering as the other collector. Each emitted value is cast to a bus wrapper.
 * An OnClickInternalFontEvent that is neither a share nor a mark click has its v payload handed to
 * the article fragment.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickInternalFontEvent

internal class FontEventCollectorAlt(
    val checkState: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val article: ArticleFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val ev = value as EventBus.Bus?
        // Events are dropped while the owner is below the required lifecycle state
        if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) return
        if (ev == null) return
        val event = when {
            // A wrapper carrying any other event class is ignored without error.
            ev.clazz == OnClickInternalFontEvent::class.java -> ev.event as OnClickInternalFontEvent
            else -> return
        }
        when {
            // The order of these checks does not matter, since either flag alone drops the event.
            event.isShare -> return
            event.isMark -> return
        }
        article.handleInternalFontClick(event.v)
    }
}
