/*
 * Sealed base type whose subclasses each hold one EventDelegate, exposed as delegate.
 */
package unnamed

sealed class DelegatingHolder(val delegate: EventDelegate)
