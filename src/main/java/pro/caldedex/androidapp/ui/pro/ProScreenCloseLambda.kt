/*
 * Callback wrapper whose invocation simply forwards to the supplied onClose.
 */
package pro.caldedex.androidapp.ui.pro

internal class ProScreenCloseLambda(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose()
}
