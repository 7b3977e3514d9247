/*
 * Holds one boolean flag from the measurement flag source, default false, and reports its current
 * value through isEnabled.
 */
package unnamed;

public final class ClickIdentifierControlFlags implements FlagHolder2 {
  public static final BooleanFlag CLICK_IDENTIFIER_CONTROL_FLAG;

  @Override
  public final boolean isEnabled() {
    // Unboxing throws if get returns null.
    return (Boolean) CLICK_IDENTIFIER_CONTROL_FLAG.get();
  }

  static {
    CLICK_IDENTIFIER_CONTROL_FLAG =
        new FlagFactory(FlagSources.getSource("com.google.android.gms.measurement"))
            .setDefaults()
            .createBooleanFlag("measurement.client.click_identifier_control.dev", false);
  }
}
