package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * The public share page of a card or highlight: whether it is open, its address, whether it
 * shows the owner's other information, how often it was visited and when it was made.
 */
public class ShareDetailBean implements Serializable {
    private boolean open;
    private String url;
    private String title;
    private boolean showOtherInfo;
    private int visitCount;
    private long createTime;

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

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
