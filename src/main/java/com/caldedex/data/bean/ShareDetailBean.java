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
    /** The share record's id (share/delete/{id}) and the card or highlight it shows. */
    private String id;
    private String engineId;
    private String markId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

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
