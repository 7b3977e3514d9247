/*
 * An abstract class that adds nothing to OrderedBase; it only inherits from it.
 */
package unnamed;

public abstract class AbstractBase
        extends OrderedBase {
}
