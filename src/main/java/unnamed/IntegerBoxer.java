package unnamed;

public final class IntegerBoxer extends LambdaBase implements Callback3 {
   public static final IntegerBoxer INSTANCE = new IntegerBoxer();

   public IntegerBoxer() {
      super(1);
   }

   @Override
   public final BoxedPoint invoke(Object instance) {
      // Casts, so a non-Integer argument throws ClassCastException.
      return new BoxedPoint((Integer)instance);
   }
}
