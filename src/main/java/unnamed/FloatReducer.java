/*
 * Two-argument Kotlin function object, shared through INSTANCE, that ignores its Point2 argument
 * and turns a FloatArray2 into a list of its first and second values.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FloatReducer extends Lambda implements Function2 {
   public static final FloatReducer INSTANCE = new FloatReducer();

   public FloatReducer() {
      super(2);
   }

   @Override
   public Object invoke(Object instance, Object oldValue) {
      // Casts both untyped arguments, so a wrong argument type throws ClassCastException here.
      return this.reduce((Point2)instance, (FloatArray2)oldValue);
   }

   public final Object reduce(Point2 instance, FloatArray2 oldValue) {
      return ArrayHelpers.asList(new Float[]{oldValue.first(), oldValue.second()});
   }
}
