/*
 * Holds one shared instance whose get() returns Settings2 from a DefaultConfigSource passed twice
 * through Providers.wrap; the static helpers read through that instance.
 */
package unnamed;

public final class ConfigRegistry implements Provider {
  public static final ConfigRegistry INSTANCE = new ConfigRegistry();

  public final Provider provider;

  public ConfigRegistry() {
    Provider provider = Providers.wrap(new DefaultConfigSource());
    this.provider = Providers.wrap(provider);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public static boolean verify() {
    ConfigRegistry.INSTANCE.get().verify();
    // Returns true whenever verify() returns normally.
    return true;
  }

  @Override public final Settings2 get() {
    return (Settings2) provider.get();
  }
}
