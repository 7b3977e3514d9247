/*
 * Holds a tag exactly as the server answered after adding it, as plain fields with one getter and
 * one setter each. Nothing is computed or checked, so a field the answer leaves out stays null for
 * the strings or 0 for the two stamps.
 */
package com.caldedex.data.bean;

/**
 * A tag as the server returns it after adding it.
 */
public class AddTagBean {
    private String tagID;
    private String name;
    private String parentId;
    /**
     * Times are kept twice, as text here and as numeric stamps below. The class does not keep them
     * in step, so setting one leaves the other as it was.
     */
    private String createTime;
    private String updateTime;
    private long createTimeStamp;
    private long updateTimeStamp;
    private String status;

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
