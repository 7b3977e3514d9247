/*
 * Writes a float onto a ListHolder's float value through a shared singleton, whose untyped invoke
 * casts its two arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPropertySetterListHolder extends x34 implements x03 {
   public static final FloatPropertySetterListHolder INSTANCE = new FloatPropertySetterListHolder();

   public FloatPropertySetterListHolder() {
      super(2);
   }

   public final void set(ListHolder receiver, float value) {
      receiver.setFloatValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // A receiver that is not a ListHolder throws ClassCastException; any Number is narrowed, so
      // a Double 2.5 arrives as 2.5f, and a null value throws.
      this.set((ListHolder)receiver, ((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
