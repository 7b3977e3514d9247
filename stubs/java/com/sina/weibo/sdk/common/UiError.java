// Stand-in for the Weibo SDK (not served): a failed sign-in.
package com.sina.weibo.sdk.common;

public class UiError {
    public final String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
