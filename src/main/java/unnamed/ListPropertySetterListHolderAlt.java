/*
 * Writes a float onto a ListHolder's third float value through a shared singleton, whose untyped
 * invoke casts both arguments and forwards them to the typed set.
 */
package unnamed;

import kotlin.Unit;

public final class ListPropertySetterListHolderAlt extends x34 implements x03 {
   public static final ListPropertySetterListHolderAlt INSTANCE = new ListPropertySetterListHolderAlt();

   public ListPropertySetterListHolderAlt() {
      super(2);
   }

   public final void set(ListHolder receiver, float value) {
      receiver.setThirdFloatValue(value);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // Although the class name mentions List, the value must be a Number; a Double 0.1 is
      // narrowed to float, and null throws.
      this.set((ListHolder)receiver, ((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
