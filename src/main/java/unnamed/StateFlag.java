/*
 * Declares a single query for whether something is currently active.
 */
package unnamed;

public interface StateFlag {
    boolean isActive();
}
