/*
 * Immutable value holding a name, an enabled flag and a timeout, each set once by the constructor.
 */
package unnamed;

public final class SettingsSnapshot {
  public final String name;
  public final boolean enabled;
  public final long timeout;

  public SettingsSnapshot(
      String name,
      boolean enabled,
      long timeout) {
    this.name = name;
    this.enabled = enabled;
    this.timeout = timeout;
  }
}
