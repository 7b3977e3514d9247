/*
 * Defines a source that builds a Session3 for each Request3, and a nested Factory that constructs
 * such sources from a context, configuration, callback, listener, executor, timeout and verbosity
 * flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface SessionFactory {

    interface Listener {}

    interface Factory {
        SessionFactory create(Context context,
                ConfigStore configStore,
                Callback7 callback7,
                Listener listener,
                Executor executor,
                long timeoutMillis,
                boolean verbose);
    }

    Session3 createSession(Request3 request);
}
