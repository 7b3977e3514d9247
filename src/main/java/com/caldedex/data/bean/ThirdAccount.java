/*
 * Describes one account from another platform linked to the user, with a nickname and, depending
 * on the platform, an Apple or Google email. The three string constants name platforms.
 */
package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A sign-in account of another platform bound to the user. type: 0 phone, 1 Apple, 2 WeChat or
 * Weibo, 3 Google.
 */
public class ThirdAccount implements Serializable {
    public static final String PlatformWechat = "wechat";
    public static final String PlatformWeibo = "weibo";
    public static final String PlatformGoogle = "google";

    /**
     * Platform code as listed above. Value 2 covers two platforms, so the type alone cannot tell
     * them apart.
     */
    private int type;
    private String nickName;
    private String appleEmail;
    private String googleEmail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAppleEmail() {
        return appleEmail;
    }

    public void setAppleEmail(String appleEmail) {
        this.appleEmail = appleEmail;
    }

    public String getGoogleEmail() {
        return googleEmail;
    }

    public void setGoogleEmail(String googleEmail) {
        this.googleEmail = googleEmail;
    }
}
