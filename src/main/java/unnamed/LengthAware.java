/*
 * Declares length, emptiness, validity and capacity queries for implementers.
 */
package unnamed;

public interface LengthAware {

    int length();

    boolean isEmpty();

    boolean isValid();

    int capacity();
}
