/*
 * Writes a float onto a ListHolder's second float value through a shared singleton, whose untyped
 * invoke casts both arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPropertySetterListHolderAlt extends x34 implements x03 {
   public static final FloatPropertySetterListHolderAlt INSTANCE = new FloatPropertySetterListHolderAlt();

   public FloatPropertySetterListHolderAlt() {
      super(2);
   }

   public final void set(ListHolder receiver, float value) {
      receiver.setSecondFloatValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // Any Number is accepted and narrowed to float, so an Integer 3 becomes 3.0f; Kotlin's Unit
      // is returned because the write yields nothing.
      this.set((ListHolder)receiver, ((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
