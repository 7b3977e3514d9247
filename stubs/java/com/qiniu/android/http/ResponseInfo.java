// Stand-in for the Qiniu Android SDK (not served): the outcome of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;
    public static final int CANCELLED = -2;
    public static final int INVALID_ARGUMENT = -4;

    public final int statusCode;
    public final String message;

    public ResponseInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
