/*
 * Reports throwables to Bugsnag with string key-value details in an "Extra" metadata section. When
 * Bugsnag has not been started through attach, it only prints the stack trace locally.
 */
package unnamed;

import android.content.Context;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Event;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Set;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    // Copies every entry of the map into the "Extra" section of the report
    public static final boolean addMetadata(Map map, Event metadata) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String.
            metadata.addMetadata("Extra", (String) entry.getKey(), (String) entry.getValue());
        }
        // Returning true keeps the event, so Bugsnag sends it.
        return true;
    }

    public final void notify(Throwable e, Map map) {
        if (Bugsnag.isStarted()) {
            Bugsnag.notify(e, metadata -> ErrorReporter.addMetadata(map, metadata));
        } else {
            e.printStackTrace();
        }
    }

    public final void notify(Throwable e, String s) {
        // A single message becomes a one-entry map keyed "simpleMessage".
        notify(e, MapsKt.mapOf(TuplesKt.to("simpleMessage", s)));
    }

    public final void attach(Context context) {
        Bugsnag.start(context);
    }
}
