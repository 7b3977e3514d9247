/*
 * Reports whether the app runs as an instant app, caching the answer in static fields shared by
 * all callers under a class-wide lock. A call with a different application context recomputes the
 * answer and replaces the cache.
 */
package unnamed;

import android.content.Context;

public abstract class InstantAppChecker {
    public static Boolean cachedResult;
    public static Context cachedContext;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Compares by identity, so the cache is reused only for the very same application context
        // object.
        if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
            return cachedResult.booleanValue();
        }
        cachedResult = null;
        if (VersionUtil.isOreoOrLater()) {
            cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            // Older platforms: the instant apps runtime class is only present inside an instant app
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedResult = Boolean.FALSE;
            }
        }
        // Recorded last so the next call can match it against its own context.
        cachedContext = applicationContext;
        return cachedResult.booleanValue();
    }
}
