/*
 * Declares access to a current value and a separate default value, both untyped.
 */
package unnamed;

public interface ValueProvider {
    Object get();
    Object getDefault();
}
