package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A site on the article list: its address, favicon and whether it is kept or left out (type).
 */
public class WhiteBean implements Serializable {
    private String id;
    private String url;
    private int type;
    private String favicon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }
}
