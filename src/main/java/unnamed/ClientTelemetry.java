/*
 * Declares the Play services CLIENT_TELEMETRY feature, version 1, as the sole entry of FEATURES.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ClientTelemetry {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
