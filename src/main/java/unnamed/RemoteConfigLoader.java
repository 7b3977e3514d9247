/*
 * Defers building a ConfigSource named internal.remoteConfig until call() runs, using the
 * AppConfig and key captured at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigLoader implements Callable {
    public final AppConfig appConfig;
    public final String remoteKey;

    public RemoteConfigLoader(AppConfig appConfig, String str) {
        this.appConfig = appConfig;
        this.remoteKey = str;
    }

    @Override
    public final Object call() {
        AppConfig appConfig = this.appConfig;
        return new ConfigSource("internal.remoteConfig", new RemoteConfigProvider(appConfig, this.remoteKey));
    }
}
