/*
 * Answers feature checks through one shared FeatureGates object: each static method calls get() on
 * INSTANCE, which casts whatever its delegate returns. The delegate wraps a DefaultFeatureGates
 * through ValueProviders.ofInstance, then ValueProviders.memoize.
 */
package unnamed;

public final class FeatureGateProvider implements ValueProvider {
  /**
   * Each static method reads through this instance only, so instances built with the public
   * constructor are bypassed.
   */
  public static final FeatureGateProvider INSTANCE = new FeatureGateProvider();

  public final ValueProvider delegate;

  public FeatureGateProvider() {
    final ValueProvider provider = ValueProviders.ofInstance(new DefaultFeatureGates());
    delegate = ValueProviders.memoize(provider);
  }

  public static boolean isAvailable() {
    return FeatureGateProvider.INSTANCE.get()
        .isAvailable();
  }

  public static boolean isEnabled() {
    return FeatureGateProvider.INSTANCE.get()
        .isEnabled();
  }

  public static boolean isSupported() {
    return FeatureGateProvider.INSTANCE.get()
        .isSupported();
  }

  public static boolean isActive() {
    return FeatureGateProvider.INSTANCE.get()
        .isActive();
  }

  public static boolean initialize() {
    // The flag is read only for its side effect; the result is always true.
    FeatureGateProvider.INSTANCE.get()
        .initialize();
    return true;
  }

  @Override
  public final FeatureGates get() {
    // Throws ClassCastException if the delegate returns a non-FeatureGates value.
    return (FeatureGates) delegate.get();
  }
}
