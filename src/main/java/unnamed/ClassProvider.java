/*
 * Extends ClassSource with an accessor that returns a raw Class object.
 */
package unnamed;

public interface ClassProvider extends ClassSource {
    Class getType();
}
