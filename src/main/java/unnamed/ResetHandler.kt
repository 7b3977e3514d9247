/*
 * Zero-argument callback that deactivates its AnimationState by calling setActive(false).
 */
package unnamed

class ResetHandler(private val state: AnimationState) : () -> Unit {
    override fun invoke() { state.setActive(false) }
}
