/*
 * Static helpers that wrap Android context calls so that failures become logged errors or null
 * results instead of thrown exceptions. Receiver registration and unregistration catch
 * SecurityException, RemoteException and IllegalArgumentException and pass them to an optional
 * ErrorLogger. Where a value is expected, they return null. The four system-service getters look
 * up a service by name and return it only when it has the expected manager type. Any
 * RuntimeException during the lookup becomes null, so callers must handle a null manager.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;

public abstract class ContextServices {
    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which
     * ends up here as a logged error rather than a crash; with a null logger the error is silently
     * dropped.
     */
    public static final void unregisterReceiver(Context context, BroadcastReceiver receiver, ErrorLogger logger) {
        try {
            // Lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            context.unregisterReceiver(receiver);
        } catch (SecurityException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
            }
        } catch (RemoteException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
            }
        } catch (IllegalArgumentException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
            }
        }
    }

    public static final Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, ErrorLogger logger) {
        try {
            // Lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            // From API level 34, receivers of non-system broadcasts need an export flag; 2 is
            // Context.RECEIVER_EXPORTED, so this receiver can also get broadcasts sent by other
            // apps.
            if (Build.VERSION.SDK_INT >= 34) {
                return context.registerReceiver(receiver, filter, 2);
            }
            // Older releases have no flag parameter, so the two-argument overload is used.
            return context.registerReceiver(receiver, filter);
        } catch (SecurityException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
                return null;
            }
            return null;
        } catch (RemoteException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
                return null;
            }
            return null;
        } catch (IllegalArgumentException e) {
            if (logger != null) {
                logger.logError("Failed to register receiver", e);
                return null;
            }
            return null;
        }
    }

    public static final StorageManager getStorageManager(Context context) {
        try {
            Object systemService = context.getSystemService("storage");
            // A service that is missing or of another type gives null instead of a
            // ClassCastException.
            return (StorageManager) (systemService instanceof StorageManager ? systemService : null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final LocationManager getLocationManager(Context context) {
        try {
            Object systemService = context.getSystemService("location");
            return (LocationManager) (systemService instanceof LocationManager ? systemService : null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final ConnectivityManager getConnectivityManager(Context context) {
        try {
            Object systemService = context.getSystemService("connectivity");
            return (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final ActivityManager getActivityManager(Context context) {
        try {
            Object systemService = context.getSystemService("activity");
            return (ActivityManager) (systemService instanceof ActivityManager ? systemService : null);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
