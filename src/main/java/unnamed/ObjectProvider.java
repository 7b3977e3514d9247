/*
 * Declares a single no-argument method that returns an object on demand.
 */
package unnamed;

public interface ObjectProvider {
    Object get();
}
