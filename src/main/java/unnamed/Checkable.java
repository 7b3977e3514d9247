/*
 * Declares one boolean query that implementers answer through isChecked.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
