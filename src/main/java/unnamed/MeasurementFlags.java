/*
 * Implements FlagProvider by reading one boolean flag, built once when the class loads with a
 * default of true, on every call.
 */
package unnamed;

public final class MeasurementFlags implements FlagProvider {
    public static final BooleanFlag RETRIEVE_DEEPLINK_FROM_BOW_FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .createFactory()
            .createBooleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isRetrieveDeeplinkFromBow() {
        return (Boolean) RETRIEVE_DEEPLINK_FROM_BOW_FLAG.get();
    }
}
