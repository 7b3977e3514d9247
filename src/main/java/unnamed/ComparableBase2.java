/*
 * Abstract base implementing raw Comparable, leaving compareTo to concrete subclasses.
 */
package unnamed;

public abstract class ComparableBase2 implements Comparable {}
