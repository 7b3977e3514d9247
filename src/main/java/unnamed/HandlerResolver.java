/*
 * Maps a ConfigProvider to a Handler by its runtime type, checking Duration, EmptyCombinerImpl,
 * CustomConfigProvider and ExtendedConfigProvider in that order. The first match wins. Any other
 * type, or null, fails every instanceof test and yields null.
 */
package unnamed;

public final class HandlerResolver {
   public static final HandlerResolver INSTANCE = new HandlerResolver();

   public final Handler resolve(ConfigProvider provider) {
      if (provider instanceof Duration) {
         return HandlerFactory.forDuration();
      } else {
         if (provider instanceof EmptyCombinerImpl) {
            return HandlerFactory.forEmptyCombiner();
         } else if (provider instanceof CustomConfigProvider) {
            return HandlerFactory.forCustomProvider();
         } else {
            return provider instanceof ExtendedConfigProvider ? HandlerFactory.forExtendedProvider() : null;
         }
      }
   }

   /**
    * Has the same body and check order as resolve, so both methods return the same kind of handler
    * for any provider.
    */
   public final Handler resolveFallback(ConfigProvider provider) {
      if (provider instanceof Duration) {
         return HandlerFactory.forDuration();
      } else {
         if (provider instanceof EmptyCombinerImpl) {
            return HandlerFactory.forEmptyCombiner();
         } else if (provider instanceof CustomConfigProvider) {
            return HandlerFactory.forCustomProvider();
         } else {
            return provider instanceof ExtendedConfigProvider ? HandlerFactory.forExtendedProvider() : null;
         }
      }
   }
}
