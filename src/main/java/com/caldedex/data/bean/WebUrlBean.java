package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A link the in-app browser's page hands over (the androidAPI.onCollectionLinkClick /
 * onVisitLinkClick bridge calls: {"homeURL": ...}); the browser offers its actions for it.
 */
public class WebUrlBean implements Serializable {
    private String homeURL;

    public WebUrlBean() {
    }

    public WebUrlBean(String homeURL) {
        this.homeURL = homeURL;
    }

    public String getHomeURL() {
        return homeURL;
    }

    public void setHomeURL(String homeURL) {
        this.homeURL = homeURL;
    }
}
