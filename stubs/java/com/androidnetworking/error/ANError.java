// Stand-in for Fast Android Networking (not served): the error a request reports, either a
// connection failure (the cause) or an HTTP status that is not 2xx (status and body in the message).
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
    }
}
