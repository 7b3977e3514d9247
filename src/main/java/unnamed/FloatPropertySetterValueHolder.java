/*
 * Writes a float onto a ValueHolder's float value through a shared singleton, whose untyped invoke
 * casts both arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPropertySetterValueHolder extends x34 implements x03 {
   public static final FloatPropertySetterValueHolder INSTANCE = new FloatPropertySetterValueHolder();

   public FloatPropertySetterValueHolder() {
      super(2);
   }

   public final void set(ValueHolder receiver, float value) {
      receiver.setFloatValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // The receiver must be a ValueHolder, not a ListHolder, or the cast throws; a Long 7 arrives
      // as 7.0f, and a null value throws.
      this.set((ValueHolder)receiver, ((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
