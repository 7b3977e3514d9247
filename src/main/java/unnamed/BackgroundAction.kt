/*
 * Adapts a receiver into a no-argument callable whose invoke runs the receiver's
 * onActiveFromBackground through callReceiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [BaseLoadingActivity.onActiveFromBackground].
 */
class BackgroundAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    BaseLoadingActivity::class.java,
    "onActiveFromBackground",
    "onActiveFromBackground()V",
    0
), () -> Unit {
    override fun invoke() {
        callReceiver()
    }

    /**
     * Throws ClassCastException when the receiver is not a BaseLoadingActivity.
     */
    fun callReceiver() {
        (receiver as BaseLoadingActivity).onActiveFromBackground()
    }
}
