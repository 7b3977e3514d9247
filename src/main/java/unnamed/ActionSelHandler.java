/*
 * Clears the controller's selection on every action, but on an event only when the controller
 * matches it, and then signals the change.
 */
package unnamed;

public class ActionSelHandler implements ActionSelController.ActionSelCallback {

	// ========== Action 처리 ==========
	@Override
	public void handleAction(final ActionSelController controller,
	                         final ActionSelEvent event) {
		controller.clearSelection();
	}


	@Override
	public void handleEvent(final ActionSelController controller,
	                        final ActionSelEvent event) {
		if (controller.matchesEvent(event)) {
			controller.clearSelection();
			// Only the event path sends a change notice; handleAction clears the selection without
			// one.
			controller.notifyChanged();
		}
	}
}
