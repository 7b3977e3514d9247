/*
 * Writes a float onto a ListHolder's fourth float value through a shared singleton, whose untyped
 * invoke casts both arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class ListPropertySetterListHolderBeta extends x34 implements x03 {
   public static final ListPropertySetterListHolderBeta INSTANCE = new ListPropertySetterListHolderBeta();

   public ListPropertySetterListHolderBeta() {
      super(2);
   }

   public final void set(ListHolder receiver, float value) {
      receiver.setFourthFloatValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // Although the class name mentions List, the value must be a Number; an Integer 4 becomes
      // 4.0f, and null throws.
      this.set((ListHolder)receiver, ((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
