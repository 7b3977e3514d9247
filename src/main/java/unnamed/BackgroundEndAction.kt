/*
 * Adapts a receiver into a no-argument callable that runs its onActiveFromBackgroundEnd and
 * discards the Unit result.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference to [BaseLoadingActivity.onActiveFromBackgroundEnd]; its result is dropped.
 */
class BackgroundEndAction(receiver: Any?) : AdaptedFunctionReference(
    0,
    receiver,
    BaseLoadingActivity::class.java,
    "onActiveFromBackgroundEnd",
    "onActiveFromBackgroundEnd()Lkotlin/Unit;",
    8
), () -> Unit {
    override fun invoke() {
        callReceiver()
    }

    /**
     * Throws ClassCastException if the constructor's receiver is not a BaseLoadingActivity.
     */
    fun callReceiver() {
        (receiver as BaseLoadingActivity).onActiveFromBackgroundEnd()
    }
}
