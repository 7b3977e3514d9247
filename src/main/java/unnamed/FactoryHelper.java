package unnamed;

public abstract class FactoryHelper {
   // Bit 0 of the mask marks the listener as omitted
   public static Binding2 wrapOptional(BaseListener listener, int mask, Object unused) {
      Object target;
      // Only bit 0 is read; other mask bits and the third argument are ignored.
      if ((mask & 1) != 0) {
         target = null;
      } else {
         target = listener;
      }

      return wrap((BaseListener)target);
   }

   public static final Binding2 wrap(BaseListener listener) {
      return new WrappedHandle(listener);
   }
}
