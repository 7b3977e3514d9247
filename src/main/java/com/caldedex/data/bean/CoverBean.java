/*
 * Holds a cover as two strings, a key and a source, each stored and returned unchanged through
 * plain accessors.
 */
package com.caldedex.data.bean;

// 封面
public class CoverBean {
    private String key;
    private String src;

    public String getKey() {
        return key;
    }

    public String getSrc() {
        return src;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
