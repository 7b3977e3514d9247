/*
 * Two-argument Kotlin function object that ignores its Point2 argument and returns the value held
 * by the BoxedPoint.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PointAccessor extends Lambda implements Function2 {
   public static final PointAccessor INSTANCE = new PointAccessor();

   public PointAccessor() {
      super(2);
   }

   @Override
   public Object invoke(Object instance, Object oldValue) {
      // Routes the untyped call to the typed overload; mismatched argument types throw
      // ClassCastException.
      return this.invoke((Point2)instance, (BoxedPoint)oldValue);
   }

   public final Object invoke(Point2 instance, BoxedPoint oldValue) {
      return oldValue.getValue();
   }
}
