/*
 * A shared singleton callback that does nothing when invoked, for use wherever a Function0 is
 * expected.
 */
package unnamed

object NoOpAction : Function0<Unit> {
    override fun invoke(): Unit {
        // intentionally empty
    }
}
