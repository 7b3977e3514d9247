/*
 * Zero-argument callback that makes the card refresh its fonts through updateFonts.
 */
package pro.caldedex.androidapp.ui.reader

internal class ReaderFontModalCardReload(private val card: ReaderFontModalCard) : Function0<Unit> {
    override fun invoke() {
        reload()
    }
    private fun reload() { card.updateFonts() }
}
