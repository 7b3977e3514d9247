/*
 * Static check for network connectivity; the private constructor prevents instances.
 */
package com.caldedex.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
        //No instance
    }

    /**
     * 检测网络是否连接
     *
     * @return 是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the connectivity service or the active network is missing. It returns
        // true while a connection is still being set up, since isConnectedOrConnecting covers that
        // state too.
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }



}
