/*
 * Singleton no-argument callback that performs no action when invoked.
 */
package pro.caldedex.androidapp.ui.pro

object ProScreenLambda : () -> Unit {
    override fun invoke() = Unit
}
