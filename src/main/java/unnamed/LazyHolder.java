/*
 * Holds one static factory, built at class load through LazyUtils.lazy with FactoryInitializer.
 */
package unnamed;

public abstract class LazyHolder {

   public static final AbstractWrapperFactory FACTORY =
         LazyUtils.lazy(null, FactoryInitializer.INSTANCE, 1, null);

   public static AbstractWrapperFactory getFactory() {
      return FACTORY;
   }
}
