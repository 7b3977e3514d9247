/*
 * Collects event-bus values and, if the owner's lifecycle allows, handles an AddFontEvent by
 * adding that font to the card, selecting it and scrolling to the bottom.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus.Bus

internal class ReaderFontModalCardEvents(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val card: ReaderFontModalCard
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        val event = value
        // If checkState is false, the lifecycle check is skipped; null values and other event
        // classes are ignored.
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(minState)) && event != null &&
                event.clazz == AddFontEvent::class.java) {
                val fontEvent = event.event as AddFontEvent
                card.addFontItem(fontEvent.font)
                card.fontKeyDelegate = fontEvent.font.key
                card.selectFont(fontEvent.font.key)
                card.scrollView.post(ReaderFontModalCardScroll(card))
        }
    }
}
