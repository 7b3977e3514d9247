package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A web page about to be saved as a card: its address and what was read from it.
 */
public class WebInfo implements Serializable {
    private String url;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
