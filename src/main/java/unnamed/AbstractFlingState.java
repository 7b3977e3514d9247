/*
 * Empty abstract subtype of FlingAnimatorBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFlingState extends FlingAnimatorBase {
}
