package com.caldedex.data.bean;

/**
 * The answer to a WeChat log-in, an envelope of its own: a code (200 is success), a message and the account.
 */
public class WechatLoginData {
    private int code;
    private String message;
    private UserInfo data;

    public WechatLoginData() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
