// Stand-in for Bugsnag (com.bugsnag:bugsnag-android), not served here. Crash reporting is not
// rebuilt: start only marks the client started, and notify builds the report, runs the callback
// on it and drops it (it is logged, never sent).
package com.bugsnag.android;

import android.content.Context;
import android.util.Log;

public final class Bugsnag {
    private static volatile boolean started;

    private Bugsnag() {
    }

    public static void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void notify(Throwable exception) {
        notify(exception, null);
    }

    public static void notify(Throwable exception, OnErrorCallback onError) {
        Event event = new Event();
        if (onError != null && !onError.onError(event)) {
            return;
        }
        Log.w("Bugsnag", "report dropped (crash reporting not available)", exception);
    }
}
