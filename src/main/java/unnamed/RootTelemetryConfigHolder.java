/*
 * Holds one process-wide root telemetry configuration in a lazily created singleton. updateConfig
 * sets it under the instance lock, and getConfig returns null until updateConfig first runs.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigHolder {
    public static RootTelemetryConfigHolder instance;
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public RootTelemetryConfiguration config;

    public RootTelemetryConfiguration getConfig() {
        return config;
    }

    /**
     * Class-level synchronization means concurrent first callers share a single instance.
     */
    public static synchronized RootTelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new RootTelemetryConfigHolder();
        }
        return instance;
    }

    // A null configuration resets to the default; otherwise only a newer version replaces the current one.
    public final synchronized void updateConfig(RootTelemetryConfiguration newConfig) {
        if (newConfig == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration current = this.config;
        // Equal versions are rejected too: with version 3 stored, a new version 3 is ignored and
        // version 4 replaces it.
        if (current != null && current.getVersion() >= newConfig.getVersion()) {
            return;
        }
        this.config = newConfig;
    }
}
