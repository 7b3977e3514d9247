/*
 * Invoking runs a suspending animation of the controller's pulse animator toward 1f, with duration
 * 225 and the standard interpolator.
 */
package unnamed

internal class DelayedPulseOne(private val pulseController: PulseController) {

    suspend operator fun invoke(scope: xa1){
        pulseController.pulseAnimator.animate(1f, ViewParams(duration=225, interpolator = Interpolators.standard()))
    }
}
