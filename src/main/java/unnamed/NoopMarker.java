/*
 * Final implementation of MarkerInterface that declares no members of its own.
 */
package unnamed;

public final class NoopMarker implements MarkerInterface {}
