/*
 * Single-method contract for supplying a long value on demand.
 */
package unnamed;

public interface LongProvider {
    long getValue();
}
