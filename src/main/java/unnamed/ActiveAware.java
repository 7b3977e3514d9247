/*
 * Lets an implementer report its current view state and whether it is active.
 */
package unnamed;

public interface ActiveAware {
   ViewState getViewState();

   boolean isActive();
}
