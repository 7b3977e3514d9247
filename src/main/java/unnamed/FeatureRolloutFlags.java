/*
 * Implements Config with a feature check that is always true and a rollout check backed by one
 * shared, cached boolean flag.
 */
package unnamed;

public final class FeatureRolloutFlags implements Config {
    public static final BooleanFlag ROLLOUT_FLAG = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).withCacheEnabled().getBoolean("measurement.client.firebase_feature_rollout.v1.enable", true);
    @Override
    public final boolean isFeatureEnabled() {
        return true;
    }
    @Override
    public final boolean isRolloutEnabled() {
        // Unboxes the static flag's current value on every call.
        return ((Boolean) FeatureRolloutFlags.ROLLOUT_FLAG.get()).booleanValue();
    }
}
