/*
 * Stores a String on a ValueHolder through a shared singleton, whose untyped invoke casts both
 * arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class StringPropertySetterValueHolder extends x34 implements x03 {
   public static final StringPropertySetterValueHolder INSTANCE = new StringPropertySetterValueHolder();

   public StringPropertySetterValueHolder() {
      super(2);
   }

   public final void set(ValueHolder receiver, String value) {
      receiver.setStringValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // A non-String value throws ClassCastException, while a null value passes the cast and
      // reaches setStringValue as null.
      this.set((ValueHolder)receiver, (String)value);
      return Unit.INSTANCE;
   }
}
