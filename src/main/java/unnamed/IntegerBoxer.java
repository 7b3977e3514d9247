/*
 * One-argument Kotlin function object that wraps an Integer in a new BoxedPoint; a non-Integer
 * argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntegerBoxer extends Lambda implements Function1 {
   public static final IntegerBoxer INSTANCE = new IntegerBoxer();

   public IntegerBoxer() {
      super(1);
   }

   @Override
   public final BoxedPoint invoke(Object instance) {
      return new BoxedPoint((Integer)instance);
   }
}
