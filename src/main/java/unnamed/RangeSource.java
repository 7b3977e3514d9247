/*
 * Supplies the lower and upper bounds of a range as Comparable values.
 */
package unnamed;

public interface RangeSource {
    Comparable min();

    Comparable max();
}
