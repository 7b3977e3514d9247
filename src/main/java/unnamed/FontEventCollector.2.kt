/*
 * Handles values collected from a flow: when one carries an AddFontEvent and the lifecycle check
 * passes, it adds that font to the picker, selects it by key and queues a list scroll.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.AddFontEvent

internal class FontEventCollector(
	private val requireActive: Boolean,
	private val owner: LifecycleOwner,
	private val minState: Lifecycle.State,
	private val fontPicker: FontPickerPopup,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Any non-null value that is not a Bus makes this cast throw ClassCastException.
		val bus = value as EventBus.Bus?
		// Only events whose declared type is exactly AddFontEvent are handled
		if (((!requireActive) || owner.lifecycle.currentState.isAtLeast(minState))
			&& ((bus != null) && (bus.getEventType() == AddFontEvent::class.java))
		) {
			val event = bus.getPayload() as AddFontEvent
			fontPicker.addFont(event.font)
			fontPicker.setSelectedFontKey(event.font.key)
			fontPicker.updateSelectionByKey(event.font.key)
			fontPicker.binding.recyclerView.post(ScrollToFontRunnable(fontPicker))
		}
	}
}
