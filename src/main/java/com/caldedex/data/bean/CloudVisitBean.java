package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A page visited on another device, as the cloud visit history lists it.
 */
public class CloudVisitBean implements Serializable {
    private String title;
    private String homeUrl;

    public CloudVisitBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }
}
