/*
 * Callback contract that checks a config and fetches one through a Kotlin-style continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteCallbackService extends ControllerProvider {
    boolean checkConfig(ConfigProvider config);

    Object fetchConfig(ConfigProvider currentConfig,
                       Continuation continuation);
}
