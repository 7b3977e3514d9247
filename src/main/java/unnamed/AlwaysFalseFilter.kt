/*
 * Provides a single shared focus-event predicate that returns false for every event it receives.
 */
package unnamed

object AlwaysFalseFilter : Function1<FocusEvent, Boolean> {
    override fun invoke(focusEvent: FocusEvent): Boolean = false
}
