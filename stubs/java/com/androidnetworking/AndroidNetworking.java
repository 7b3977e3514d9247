// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served
// here: the entry point for downloads. Requests are run by the shared OkHttp client.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    /**
     * Runs every request on okHttpClient; a client without a cache gets a 10 MiB disk cache in
     * the app's cache dir ("cache_an").
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        if (okHttpClient != null && okHttpClient.cache() == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "cache_an");
            okHttpClient = okHttpClient.newBuilder().cache(new Cache(dir, 10 * 1024 * 1024)).build();
        }
        if (okHttpClient != null) {
            client = okHttpClient;
        }
    }

    /** Downloads url into the file dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
