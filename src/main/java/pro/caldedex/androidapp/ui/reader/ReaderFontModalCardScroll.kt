/*
 * Scrolls the card's scroll view to its end when run.
 */
package pro.caldedex.androidapp.ui.reader

internal class ReaderFontModalCardScroll(private val card: ReaderFontModalCard) : Runnable {
    // 130 is View.FOCUS_DOWN
    override fun run() { card.scrollView.fullScroll(130) }
}
