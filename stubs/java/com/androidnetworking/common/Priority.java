// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served
// here: the request priority enum. Requests run on OkHttp's dispatcher, which has no priorities.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
