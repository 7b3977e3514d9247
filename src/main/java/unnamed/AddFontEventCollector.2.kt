/*
 * Watches bus messages for font-add events and, for each one, registers the key of the fragment's
 * current font with the fragment's controller. When checkState is set, messages that arrive while
 * the owner is below minState are discarded rather than queued. Each message is handled on its
 * own, with no state kept between calls.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.caldedex.data.bean.webview.FontBean

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.AddFontEvent

class AddFontEventCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ArticleFragment,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // Events are dropped while the owner is below the required state
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        // The class must match AddFontEvent exactly, so subclasses and null messages are ignored.
        if (value != null && value.eventClass == AddFontEvent::class.java) {
            value.event as AddFontEvent
            val controller = fragment.getController()
            // Throws NullPointerException if the fragment has no font bean at this point.
            val fontBean: FontBean = fragment.getFontBean()!!
            controller.registerFont(fontBean.key)
        }
    }
}
