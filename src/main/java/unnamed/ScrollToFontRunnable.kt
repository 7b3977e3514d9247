/*
 * Runnable that scrolls the font picker's list to a fixed position when run.
 */
package unnamed

internal class ScrollToFontRunnable(private val fontPicker: FontPickerPopup) : Runnable {
	override fun run() {
		fontPicker.binding.recyclerView.scrollToPosition(130)
	}
}
