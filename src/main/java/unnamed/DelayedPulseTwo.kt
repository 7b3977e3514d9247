/*
 * Invoking runs the same suspending pulse animation toward 1f as DelayedPulseOne, but with the
 * shorter duration 75.
 */
package unnamed

internal class DelayedPulseTwo(private val pulseController: PulseController) {

    suspend operator fun invoke(scope: xa1){
        pulseController.pulseAnimator.animate(1f, ViewParams(duration=75, interpolator = Interpolators.standard()))
    }
}
