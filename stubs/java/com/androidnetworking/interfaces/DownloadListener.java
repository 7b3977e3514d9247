// Stand-in for Fast Android Networking (not served): completion callback of a download,
// delivered on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError error);
}
