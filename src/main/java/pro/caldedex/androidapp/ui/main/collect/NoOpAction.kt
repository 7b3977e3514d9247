/*
 * Provides a zero-argument callback whose invocation performs no work and returns Unit.
 */
package pro.caldedex.androidapp.ui.main.collect

public object NoOpAction : Function0<Unit> {
    override fun invoke() {
        noOp()
    }

    private fun noOp() {}
}
