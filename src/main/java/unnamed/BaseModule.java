/*
 * Abstract base class that adds no members of its own to ModuleSupport.
 */
package unnamed;

public abstract class BaseModule extends ModuleSupport {
}
