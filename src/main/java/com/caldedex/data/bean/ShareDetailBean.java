package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * The public share page of a card or highlight: whether it is open, its address, and whether it
 * shows the owner's other information.
 */
public class ShareDetailBean implements Serializable {
    private boolean open;
    private String url;
    private String title;
    private boolean showOtherInfo;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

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

    public boolean isShowOtherInfo() {
        return showOtherInfo;
    }

    public void setShowOtherInfo(boolean showOtherInfo) {
        this.showOtherInfo = showOtherInfo;
    }
}
