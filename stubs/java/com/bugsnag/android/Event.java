// Stand-in for Bugsnag (com.bugsnag:bugsnag-android), not served here: the report an
// OnErrorCallback may add metadata to before it is dropped (crash reports are not sent, so the
// metadata goes nowhere).
package com.bugsnag.android;

public class Event {
    Event() {
    }

    public void addMetadata(String section, String key, Object value) {
    }
}
