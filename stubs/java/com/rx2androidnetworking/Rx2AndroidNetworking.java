// Stand-in for Rx2 Fast Android Networking (com.amitshekhar.android:rx2-android-networking), not
// served here: the entry point for GET and POST requests that parse into RxJava2 Observables.
// The requests run on OkHttp and are parsed with Gson.
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }
}
