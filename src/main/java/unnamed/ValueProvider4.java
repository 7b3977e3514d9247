/*
 * Declares a single accessor returning an untyped Object value.
 */
package unnamed;

public interface ValueProvider4 {
   Object getValue();
}
