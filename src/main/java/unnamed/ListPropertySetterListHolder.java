/*
 * Stores a List on a ListHolder through a shared singleton, whose untyped invoke casts both
 * arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ListPropertySetterListHolder extends x34 implements x03 {
   public static final ListPropertySetterListHolder INSTANCE = new ListPropertySetterListHolder();

   public ListPropertySetterListHolder() {
      super(2);
   }

   public final void set(ListHolder receiver, List value) {
      receiver.setListValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // The raw List cast does not check element types and lets null through, so null reaches
      // setListValue unchanged.
      this.set((ListHolder)receiver, (List)value);
      return Unit.INSTANCE;
   }
}
