/*
 * Declares a final subclass of BaseBuilder that adds no members of its own.
 */
package unnamed;

public final class DefaultRangeListener extends BaseBuilder {
}
