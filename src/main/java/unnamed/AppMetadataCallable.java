/*
 * Defers building an "internal.appMetadata" command result until the callable runs, wrapping the
 * stored config and session id in its payload.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable<Object> {

    public final AppConfig config;
    public final String sessionId;

    public AppMetadataCallable(AppConfig config, String sessionId) {
        this.config = config;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        return new CommandResult("internal.appMetadata", new MetadataPayload(config, sessionId));
    }
}
