package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * An image the user tapped in the article page (the androidAPI.imageClick(json) bridge call:
 * {"url": ...}); the reader opens it in the image viewer.
 */
public class ReaderUrlBean implements Serializable {
    private String url;

    public ReaderUrlBean() {
    }

    public ReaderUrlBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
