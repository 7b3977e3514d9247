package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * The newest app version and where to download it.
 */
public class UpgradeBean implements Serializable {
    private String version;
    private String url;

    public UpgradeBean() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
