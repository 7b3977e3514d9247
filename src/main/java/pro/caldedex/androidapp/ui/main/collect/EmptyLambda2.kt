/*
 * A second shared no-op function object; invoking it returns Unit.
 */
package pro.caldedex.androidapp.ui.main.collect

object EmptyLambda2 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() = Unit
}
