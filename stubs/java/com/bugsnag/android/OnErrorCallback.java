// Stand-in for Bugsnag (not served): called with each report before it would be sent; returning
// false drops it.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
