/*
 * Collects flow values and, for each Bus carrying an AddFontEvent, inserts the font into the
 * picker, marks it selected and posts a scroll; with requireActive set, events arriving below
 * minState are dropped.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.AddFontEvent

internal class FontEventCollectorAlt(
	private val requireActive: Boolean,
	private val owner: LifecycleOwner,
	private val minState: Lifecycle.State,
	private val fontPicker: FontPickerPopup,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val bus = value as EventBus.Bus?
		// Only events whose declared type is exactly AddFontEvent are handled
		if (((!requireActive) || owner.lifecycle.currentState.isAtLeast(minState))
			&& ((bus != null) && (bus.getEventType() == AddFontEvent::class.java))
		) {
			val event = bus.getPayload() as AddFontEvent
			fontPicker.addFont(event.font)
			fontPicker.setSelectedFontKey(event.font.key)
			fontPicker.updateSelectionByKey(event.font.key)
			// Posting runs the scroll later on the view's thread, not inside emit.
			fontPicker.binding.recyclerView.post(ScrollToFontRunnable(fontPicker))
		}
	}
}
