/*
 * Exposes one boolean flag, false by default, through Checkable; the flag is built once, at class
 * load, from a package-scoped source.
 */
package unnamed;

public final class SyntheticDataFlags implements Checkable {
    public static final BooleanFlag SYNTHETIC_DATA_FLAG =
            new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
                    .withDefaults()
                    .createBoolean("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isChecked() {
        return (Boolean) SYNTHETIC_DATA_FLAG.getValue();
    }
}
