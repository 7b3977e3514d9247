package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * The newest app version, its build number and where to download it.
 */
public class UpgradeBean implements Serializable {
    private String version;
    private String url;
    /**
     * The build number (version code) of that version; the app compares it with its own.
     */
    private int build;

    public UpgradeBean() {
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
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
