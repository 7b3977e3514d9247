/*
 * Supplies a DataFlow to any caller through getFlow.
 */
package unnamed;

public interface ControllerProvider {
   DataFlow getFlow();
}
