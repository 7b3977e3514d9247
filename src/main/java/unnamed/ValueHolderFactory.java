/*
 * Shares one factory instance that hands out ValueHolder objects on demand.
 */
package unnamed;

public final class ValueHolderFactory extends x34 implements h03 {
   public static final ValueHolderFactory INSTANCE = new ValueHolderFactory();

   public ValueHolderFactory() {
      super(0);
   }

   @Override
   public final ValueHolder invoke() {
      // Each call builds a fresh ValueHolder, so no two calls share state.
      return new ValueHolder();
   }
}
