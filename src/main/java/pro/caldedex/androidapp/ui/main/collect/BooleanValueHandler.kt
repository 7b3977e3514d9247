/*
 * Boolean callback that ignores its argument, for wherever a handler is required.
 */
package pro.caldedex.androidapp.ui.main.collect

object BooleanValueHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
