/*
 * Abstract base whose subclasses implement binding and unbinding for a connection key, while
 * connect builds a key with a fixed flag value and passes it to unbind. Static state guarded by
 * one lock lazily creates a single shared handler thread and a single shared connection manager.
 * The manager runs on the handler thread's looper when enabled is set, otherwise on the context's
 * main looper.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * Base for binding to and unbinding from GMS services, with a shared connection manager
 * instance and an optional shared handler thread.
 */
public abstract class GmsConnector {

    /**
     * Maintains a binding to the connected service.
     */
    public abstract boolean bind(
            ConnectionKey connectionKey,
            ServiceConnection serviceConnection,
            String logTag,
            Executor executor);

    /**
     * Unbinds from a {@link android.app.Service}.
     */
    public abstract void unbind(
            ConnectionKey connectionKey,
            ServiceConnection serviceConnection,
            String logTag);

    public final void connect(
            String callerPackageName,
            String targetPackageName,
            int flags,
            ServiceConnection connection,
            String logTag,
            boolean useAuth) {
        // The flags argument is ignored; a fixed flag value is always used.
        ConnectionKey connectionKey =
                new ConnectionKey(
                        callerPackageName,
                        targetPackageName,
                        4225,
                        useAuth);
        unbind(connectionKey, connection, logTag);
    }

    /**
     * Guards lazy creation of both handlerThread and connectionManager, so concurrent callers get
     * the same instances.
     */
    public static final Object lock = new Object();

    public static HandlerThread handlerThread;

    public static Executor executor;

    public static boolean enabled;

    public static ConnectionManager connectionManager;

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            // The thread is created and started once; later calls return that same running thread,
            // so callers can take its looper right away.
            if (handlerThread != null) {
                return handlerThread;
            }
            handlerThread =
                    new HandlerThread(
                            "GoogleApiHandler",
                            9);
            handlerThread.start();
            return handlerThread;
        }
    }

    /**
     * Reads enabled and executor only when the manager is first created, so changing them
     * afterwards has no effect on the existing manager.
     */
    public static GmsConnector getConnectionManager(Context context) {
        synchronized (lock) {
            if (connectionManager == null) {
                // Only the application context is kept, not the caller's context.
                connectionManager
                        = new ConnectionManager(context.getApplicationContext(),
                        (enabled
                                ? getHandlerThread().getLooper()
                                : context.getMainLooper()),
                        executor);
            }
            return connectionManager;
        }
    }
}
