/*
 * Collects event-bus items from a flow and, for AddFontEvent items, adds the imported font to the
 * card, selects it and posts a view update; null items and other event classes are ignored.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

/**
 * Suspends for as long as the flow keeps emitting; with checkState, events arriving below the
 * given state are dropped, not queued.
 */
suspend fun <T> Flow<T>.collectFontEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    card: ReaderFontModalCard,
    checkState: Boolean = false,
) {
    // A non-null item that is not a EventBus.Bus throws ClassCastException and ends
    // collection.
    collect { event ->
        val busEvent = event as EventBus.Bus?
        // 不检查生命周期，或者当前状态大于等于目标状态时，才处理事件
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(state)) && busEvent != null) {
            // 只处理类型为 AddFontEvent 的事件
            if (busEvent.clazz == AddFontEvent::class.java) handleAddFont(busEvent.event as AddFontEvent, card)
        }
    }
}


/**
 * The posted runnable runs after this call returns, so it sees the new font key and selection.
 */
private fun handleAddFont(event: AddFontEvent, card: ReaderFontModalCard) {
    card.addImportedFont(event.font)
    card.fontKey = event.font.key
    card.selectFont(event.font.key)
    // 投递到视图，稍后执行一次
    card.scrollView.post(
        FontModalUpdateRunnable(
            card
        )
    )
}
