/*
 * Supplies a FocusState on demand, re-read on every invoke call: the state passed at construction
 * if non-null, otherwise one derived from the machine's current event.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class FocusStateProvider extends FunctionBase implements Invokable {
   public final FocusState state;
   public final StateMachine machine;

   public FocusStateProvider(FocusState state, StateMachine machine) {
      // Passes 0 to the base constructor, matching the zero-argument invoke.
      super(0);
      this.state = state;
      this.machine = machine;
   }

   @Override
   public final FocusState invoke() {
      Object result = this.state;
      if (result == null) {
         Event5 event = this.machine.getEvent();
         // without an explicit state, derive one from the event's size
         result = event != null ? FocusStates.fromSize(SizeConversions.convert(event.getSize())) : null;
      }

      // Yields null when no state was given and the machine has no event.
      return (FocusState)result;
   }
}
