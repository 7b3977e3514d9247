// Stand-in for Bugsnag (com.bugsnag:bugsnag-android), not served here: the report an
// OnErrorCallback may add metadata to before it is dropped (crash reports are not sent).
package com.bugsnag.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final Throwable error;
    private final Map<String, Map<String, Object>> metadata = new LinkedHashMap<>();

    Event(Throwable error) {
        this.error = error;
    }

    public Throwable getOriginalError() {
        return error;
    }

    public void addMetadata(String section, String key, Object value) {
        Map<String, Object> tab = metadata.get(section);
        if (tab == null) {
            tab = new LinkedHashMap<>();
            metadata.put(section, tab);
        }
        tab.put(key, value);
    }

    public Object getMetadata(String section, String key) {
        Map<String, Object> tab = metadata.get(section);
        return tab != null ? tab.get(key) : null;
    }
}
