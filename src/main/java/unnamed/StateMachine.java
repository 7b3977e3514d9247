/*
 * Tracks a current BringIntoViewHandler and keeps this machine in that handler's attached
 * collection while it is an ActiveState. enterState unregisters from the old handler before
 * registering with the new one, and awaitState forwards a focus request to the coordinator.
 */
package unnamed;

public final class StateMachine extends StateHolderBase {
   public BringIntoViewHandler state;

   public StateMachine(BringIntoViewHandler state) {
      this.state = state;
   }

   /**
    * Only removes this machine from an ActiveState's attached set; the state field itself is left
    * unchanged.
    */
   public final void exitState() {
      BringIntoViewHandler current = this.state;
      if (current instanceof ActiveState) {
         ((ActiveState)current).getAttached().remove(this);
      }

   }

   public final void enterState(BringIntoViewHandler state) {
      // Leaving first stops this machine from staying registered with the old handler after
      // switching.
      this.exitState();
      if (state instanceof ActiveState) {
         ((ActiveState)state).getAttached().add(this);
      }

      this.state = state;
   }

   public final Object awaitState(FocusState focusState, ResumeCallback callback) {
      StateCoordinator coordinator = this.getCoordinator();
      Event5 event = this.getEvent();
      if (event == null) {
         // With no event, returns at once without contacting the coordinator.
         return Done.INSTANCE;
      }
      Object result = coordinator.request(event, new FocusStateProvider(focusState, this), callback);
      // only the suspension marker is passed through; any other result completes the call
      return result == Suspension.marker() ? result : Done.INSTANCE;
   }

   @Override
   public void restore() {
      // Re-registers this machine with the same handler after release removed it.
      this.enterState(this.state);
   }

   @Override
   public void release() {
      this.exitState();
   }
}
