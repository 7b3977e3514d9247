package unnamed;

public final class PointAccessor extends LambdaBase implements BinaryOperation {
   public static final PointAccessor INSTANCE = new PointAccessor();

   public PointAccessor() {
      super(2);
   }

   @Override
   public Object invoke(Object instance, Object oldValue) {
      return this.invoke((Point2)instance, (BoxedPoint)oldValue);
   }

   /**
    * Only the boxed value is returned; the point argument is unused.
    */
   public final Object invoke(Point2 instance, BoxedPoint oldValue) {
      return oldValue.getValue();
   }
}
