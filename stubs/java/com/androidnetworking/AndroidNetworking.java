// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served
// here: the entry point for downloads. Requests are run by the shared OkHttp client.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static final OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    /** Downloads url into the file dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
