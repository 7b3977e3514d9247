/*
 * Adds the raw, untyped Comparable interface to ComparableBase2, declaring no members.
 */
package unnamed;

abstract public class ComparableBase extends ComparableBase2 implements Comparable {
}
