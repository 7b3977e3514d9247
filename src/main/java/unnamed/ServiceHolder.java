/*
 * Exposes one shared provider whose get returns a Checkable from a delegate built around a new
 * SyntheticDataFlags object; the static isEnabled reads the flag through INSTANCE.
 */
package unnamed;

public final class ServiceHolder implements Provider {
   public static final ServiceHolder INSTANCE = new ServiceHolder();

   /**
    * Returns the flag value of the shared instance.
    */
   public static boolean isEnabled() {
      return INSTANCE.get().isEnabled();
   }

   public final Provider delegate;

   public ServiceHolder() {
      delegate = Providers.memoize(Providers.ofInstance(new SyntheticDataFlags()));
   }

   @Override
   public final Checkable get() {
      // The cast throws ClassCastException if the delegate yields a non-Checkable value.
      return (Checkable) delegate.get();
   }
}
