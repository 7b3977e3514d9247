// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), not served here: the app's
// registration data for sign-in, which the stand-in's sign-in never reads (it answers cancelled).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
