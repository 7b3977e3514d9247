/*
 * Abstract type that adds no members to Adapters.Base; subclasses supply all behavior.
 */
package unnamed;

public abstract class BaseAdapterWrapper extends Adapters.Base {
}
