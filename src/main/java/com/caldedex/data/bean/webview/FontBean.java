package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * A reader font offered for download: its key, shown name and file address (empty for the
 * system font).
 */
public class FontBean implements Serializable {
    private String key;
    private String name;
    private String url;

    public FontBean(String key, String name, String url) {
        this.key = key;
        this.name = name;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
