/*
 * Declares an abstract type that adds no members to BaseHolder.
 */
package unnamed;

public abstract class AbstractMenuHelper extends BaseHolder {
}
