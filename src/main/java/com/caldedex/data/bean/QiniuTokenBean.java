package com.caldedex.data.bean;

/**
 * The upload token and the key a file is stored under.
 */
public class QiniuTokenBean {
    private String token;
    private String key;

    public QiniuTokenBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
