// Stand-in for the Qiniu Android SDK (not served): the outcome of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;
    public static final int CANCELLED = -2;
    public static final int INVALID_ARGUMENT = -4;

    public final int statusCode;
    public final String message;
    public final String body;

    public ResponseInfo(int statusCode, String message, String body) {
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    public boolean isCancelled() {
        return statusCode == CANCELLED;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", message=" + message + "}";
    }
}
