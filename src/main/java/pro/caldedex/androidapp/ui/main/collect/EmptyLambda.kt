/*
 * A shared function object that does nothing and returns Unit.
 */
package pro.caldedex.androidapp.ui.main.collect

object EmptyLambda : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() = Unit
}
