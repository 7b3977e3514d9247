// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), not served here: upload
// progress callback, percent from 0.0 to 1.0.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
